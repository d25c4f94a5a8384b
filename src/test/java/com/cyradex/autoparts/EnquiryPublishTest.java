package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.logIn;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.photoForCamera;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.takePhoto;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.module.enquiry.local_price.BrandPriceListActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryFilterActivity;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostImageEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Area EP (publish enquiries, remanufacture) against the backend stand-in (data: backend-data.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnquiryPublishTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    /** Opens the remanufacture orders the way the Me tab's "再制造单" entry does. */
    private static Activity openReproduceList(Activity main) throws Exception {
        ReproduceListActivity.Companion.launch(main);
        Activity list = follow(main, 5_000);
        assertTrue(list instanceof ReproduceListActivity);
        return list;
    }

    /** The bundle the commercial-vehicle page starts an enquiry with, for a VIN of brand 大众. */
    private static Bundle commercialBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("vinCode", "LSVAU2180M2654321");
        bundle.putString("brand", "大众");
        bundle.putString("carBrand", "上汽大众");
        bundle.putString("vinType", "2");
        bundle.putBoolean("isFromCommercial", true);
        bundle.putBoolean("isShow", true);
        return bundle;
    }

    /** The repair shop, as its picker (SelectRepairListActivityX) comes back from screen's repair shop row with code 999. */
    private static void pickRepairShop(Activity screen) {
        tap(screen.findViewById(R.id.ll_repair_org));
        Intent picker = nextStarted(screen, 2_000);
        assertNotNull(picker);
        shadowOf(screen).receiveResult(picker, 999, new Intent()
                .putExtra("id", "R-77").putExtra("name", "浦东示例汽修厂").putExtra("definePhone", "021-55550000"));
        AppDriver.idle();
    }

    /**
     * Sends the enquiry form (the sent toast checked with message); the main screen follows, and its
     * enquiry tab lists the enquiry with plate and report number.
     */
    private static void sendAndFindListed(Activity form, String message, String plate, String report) throws Exception {
        clickGuardPassed();
        tap(form.findViewById(R.id.btn_submit));
        assertTrue(message, waitFor(() -> "已经成功发起询价".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        Activity after = follow(form, 2_000);
        assertTrue(after instanceof MainActivity);
        tap(clickable(findText(after.findViewById(R.id.mainTabBar), after.getString(R.string.nav_enquiry))));
        View list = after.getWindow().getDecorView();
        assertTrue("listed", waitFor(() -> findText(list, plate) != null, 10_000));
        assertNotNull(findText(list, after.getString(R.string.text_home_report_no, report)));
    }

    /** J33: the orders list shows the user's orders; an enquiring order opens its detail, which voids it. */
    @Test
    public void reproduceOrdersListDetailAndVoid() throws Exception {
        Activity list = openReproduceList(logIn("13800000001", "secret1"));
        View root = list.getWindow().getDecorView();
        assertTrue("list shows the orders", waitFor(() -> findText(root, "ZZ202612080001") != null
                && findText(root, "ZZ202612100002") != null, 10_000));

        // a completed order opens the detail with quotes
        tap(clickable(findText(root, "ZZ202612100002")));
        Intent completed = nextStarted(list, 2_000);
        assertNotNull(completed);
        assertEquals(ReproduceDetailActivity.class.getName(), completed.getComponent().getClassName());

        // an enquiring one opens the detail before quotes
        tap(clickable(findText(root, "ZZ202612080001")));
        Activity detail = follow(list, 2_000);
        assertTrue(detail instanceof ReproduceDetailEmptyActivity);
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue("detail loaded", waitFor(() -> findText(detailRoot, "询价中") != null, 10_000));
        assertNotNull(findText(detailRoot, "沪C·R2468"));
        assertNotNull(findText(detailRoot, "发动机总成"));

        // void it: the confirmation, then the backend marks it voided and the screen closes
        tap(detail.findViewById(R.id.tv_cancel));
        Dialog confirm = showingDialog();
        assertNotNull("confirmation shown", confirm);
        tap(confirm.findViewById(android.R.id.button1));
        assertTrue("voided", waitFor(() -> "作废成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(detail.isFinishing());

        // the list (reloaded on the success event) now shows it under 已作废
        assertTrue("list reloaded", waitFor(() -> findText(root, "已作废") != null, 10_000));
    }

    /** J33: a search key shorter than two characters is refused and sends no search. */
    @Test
    public void reproduceSearchNeedsTwoCharacters() throws Exception {
        Activity list = openReproduceList(logIn("13800000001", "secret1"));
        View root = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "ZZ202612100002") != null, 10_000));
        type((TextView) list.findViewById(R.id.et_search), "Z");
        tap(list.findViewById(R.id.tv_search));
        assertEquals("至少输入2个字符", String.valueOf(ShadowToast.getTextOfLatestToast()));

        type((TextView) list.findViewById(R.id.et_search), "沪D");
        tap(list.findViewById(R.id.tv_search));
        assertTrue("search applied", waitFor(() -> findText(root, "ZZ202612080001") == null, 10_000));
        assertNotNull(findText(root, "ZZ202612100002"));
        assertNull(nextStarted(list, 200));
    }

    /**
     * J32: the publish screen as the car model screen opens it; an empty accident number is refused,
     * a filled form is published and ends on the orders list, which shows the new order.
     */
    @Test
    public void publishReproduceTask() throws Exception {
        Activity main = logIn("13800000001", "secret1");
        ReproduceEnquiryActivity.Companion.enterStart(main, 4369, "LSGZJ5357JS123456", "上汽通用别克",
                "别克 英朗 2018款 18T 自动精英型", "别克", "别克", null);
        Activity publish = follow(main, 5_000);
        assertTrue(publish instanceof ReproduceEnquiryActivity);
        View root = publish.getWindow().getDecorView();

        // nothing typed: the accident number is asked for and nothing is posted
        tap(publish.findViewById(R.id.btn_submit));
        // (the submit button acts once its 2 s throttle has passed)
        EditText accident = publish.findViewById(R.id.et_shiguhao);
        assertTrue("accident number asked for",
                waitFor(() -> "请输入事故号".equals(String.valueOf(accident.getError())), 5_000));
        settle(2_200);

        type((TextView) publish.findViewById(R.id.et_shiguhao), "RPT20261215000088");
        type((TextView) publish.findViewById(R.id.et_car_no), "沪A12345");
        tap(publish.findViewById(R.id.ll_org_type));
        assertTrue("factory types offered", waitFor(() -> findText(root, "一类维修厂") != null, 5_000));
        tap(clickable(findText(root, "一类维修厂")));
        assertEquals("一类维修厂", ((TextView) publish.findViewById(R.id.tv_value_org_type)).getText().toString());

        pickRepairShop(publish);
        assertEquals("浦东示例汽修厂", ((TextView) publish.findViewById(R.id.tv_repair_org)).getText().toString());

        tap(publish.findViewById(R.id.btn_submit));
        assertTrue("published", waitFor(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        Activity list = follow(publish, 2_000);
        assertTrue(list instanceof ReproduceListActivity);
        assertTrue(publish.isFinishing());
        View listRoot = list.getWindow().getDecorView();
        assertTrue("new order listed", waitFor(() -> findText(listRoot, "沪A12345") != null, 10_000));
    }

    /**
     * J25: a parts enquiry as the commercial-vehicle page's 精准询价 starts it for a VIN and brand: a
     * part typed; on the next page the brand's suppliers are matched, a photo is picked and
     * uploaded, the plate and repair shop given. Without a report number it is refused; with one it
     * is published, the main screen follows and its enquiry tab lists the new enquiry.
     */
    @Test
    public void publishPartsEnquiry() throws Exception {
        // the photo the camera takes
        photoForCamera("enquiry-left-side.png", Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Activity main = logIn("13800000001", "secret1");
        main.startActivity(new Intent(main, EnquirysActivity.class).putExtra("bundle", commercialBundle()));
        Activity parts = follow(main, 5_000);
        assertTrue(parts instanceof EnquirysActivity);

        // the blank row for a part of one's own: its name
        RecyclerView custom = parts.findViewById(R.id.ll_custom_parts);
        assertEquals(1, custom.getAdapter().getItemCount());
        assertTrue(AppDriver.dump(parts.getWindow().getDecorView()), waitFor(() -> custom.getChildCount() == 1, 2_000));
        type((TextView) custom.getChildAt(0).findViewById(R.id.et_name), "左前翼子板");
        clickGuardPassed();
        tap(parts.findViewById(R.id.btn_submit));
        Intent next = nextStarted(parts, 5_000);
        assertNotNull(next);
        assertEquals(SelectEnquiryFilterActivity.class.getName(), next.getComponent().getClassName());

        Activity filter = AppDriver.start(next);
        View root = filter.getWindow().getDecorView();
        assertTrue("suppliers matched", waitFor(() -> findText(root, "沪东汽配商行") != null
                && findText(root, "浦江配件有限公司") != null, 10_000));
        assertNull("other brand's supplier", findText(root, "闵行别克配件"));

        // a photo taken (the camera stand-in gives the newest picture), uploaded
        RecyclerView pics = filter.findViewById(R.id.recycler);
        takePhoto(pics);
        assertTrue("photo uploaded", waitFor(() -> "上传图片成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(2, pics.getAdapter().getItemCount());

        type((TextView) filter.findViewById(R.id.et_car_no), "沪A12345");
        pickRepairShop(filter);
        assertEquals("浦东示例汽修厂", ((TextView) filter.findViewById(R.id.et_repair_org)).getText().toString());

        // no report number: refused, nothing published
        EditText caseCode = filter.findViewById(R.id.et_baoanhao);
        clickGuardPassed();
        assertTrue(filter.findViewById(R.id.btn_submit).performClick());
        assertEquals("请填写报案号", String.valueOf(caseCode.getError()));
        settle(700);
        assertNull(nextStarted(filter, 200));

        type(caseCode, "RPT20261215000456");
        sendAndFindListed(filter, "published", "沪A12345", "RPT20261215000456");
    }

    /**
     * J26: a photo enquiry as the commercial-vehicle page's 拍照询价 starts it: the brand's suppliers
     * matched; without a photo it is refused; with a photo taken, the case, plate and repair shop
     * given, the photo is uploaded and the enquiry sent, the main screen follows and its enquiry tab
     * lists it.
     */
    @Test
    public void publishPhotoEnquiry() throws Exception {
        // the photo the camera takes
        photoForCamera("enquiry-parts-list.png", Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Activity main = logIn("13800000001", "secret1");
        Bundle bundle = commercialBundle();
        bundle.putInt("inquiryType", 41);
        main.startActivity(new Intent(main, PostImageEnquiryActivity.class).putExtra("bundle", bundle));
        Activity post = follow(main, 5_000);
        assertTrue(post instanceof PostImageEnquiryActivity);
        View root = post.getWindow().getDecorView();
        assertTrue("suppliers matched", waitFor(() -> findText(root, "沪东汽配商行") != null, 10_000));
        assertNull("other brand's supplier", findText(root, "闵行别克配件"));

        type((TextView) post.findViewById(R.id.et_baoanhao), "RPT20261215000789");
        type((TextView) post.findViewById(R.id.et_car_no), "沪B67890");
        pickRepairShop(post);

        // no photo: refused
        clickGuardPassed();
        tap(post.findViewById(R.id.btn_submit));
        assertEquals("请至少上传一张图片", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // a photo taken (the camera stand-in gives the newest picture); sending uploads it first
        RecyclerView pics = post.findViewById(R.id.recycler);
        takePhoto(pics);
        assertTrue("photo added", waitFor(() -> pics.getAdapter().getItemCount() == 2, 5_000));

        sendAndFindListed(post, "sent", "沪B67890", "RPT20261215000789");
    }

    /** J24: a part the catalogue found in stock opens its stock and price details (QuoteDetailsActivity). */
    @Test
    public void partInStockShowsItsPriceDetails() throws Exception {
        // main screen -> centre publish button -> the typed VIN's car -> precision inquiry opens the catalogue
        Activity main = logIn("13800000002", "secret2");
        tap(main.findViewById(R.id.tab_post_icon));
        Activity select = follow(main, 10_000);
        assertTrue(select instanceof NewSelectCarModelActivity);
        type((TextView) select.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        TextView model = select.findViewById(R.id.tv_car_model);
        assertTrue("car shown", waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(model.getText()), 15_000));
        tap(select.findViewById(R.id.btnPrecisionInquiry));
        Activity ming = follow(select, 10_000);
        assertTrue(ming instanceof MingActivity);

        // parts found by name; the one with stock offers its quotes
        EditText search = ming.findViewById(R.id.etSearch);
        assertTrue("catalogue ready", waitFor(() -> search.isShown(), 10_000));
        type(search, "前保险杠");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = ming.getWindow().getDecorView();
        assertTrue("found", waitFor(() -> findText(root, "前保险杠皮") != null, 10_000));
        View row = findText(root, "前保险杠皮");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View hadPrice = row.findViewById(R.id.btn_had_price);
        assertTrue("in stock", waitFor(hadPrice::isShown, 10_000));
        tap(hadPrice);
        Activity quote = follow(ming, 5_000);
        assertTrue(quote instanceof QuoteDetailsActivity);

        // the part and the prices the backend gave for it
        assertEquals("前保险杠皮", ((TextView) quote.findViewById(com.cyradex.cloud.R.id.tv_name)).getText().toString());
        assertEquals(quote.getString(R.string.ljh_X, "3GD807221"), ((TextView) quote.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("4S:¥1280.00", ((TextView) quote.findViewById(R.id.tv_4s)).getText().toString());
        assertEquals("原:¥1150.00", ((TextView) quote.findViewById(R.id.tv_yuanchang)).getText().toString());
        assertEquals("品:¥860.00", ((TextView) quote.findViewById(R.id.tv_pingpai)).getText().toString());
        assertEquals("适:¥520.00", ((TextView) quote.findViewById(R.id.tv_shiyong)).getText().toString());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.tv_zongcheng).getVisibility());
        assertEquals(View.GONE, quote.findViewById(R.id.tv_jubu).getVisibility());

        // the brand price opens the brands' prices for this car's brand and part
        tap(quote.findViewById(R.id.tv_pingpai));
        Intent brands = nextStarted(quote, 2_000);
        assertNotNull(brands);
        assertEquals(BrandPriceListActivity.class.getName(), brands.getComponent().getClassName());
        assertEquals("3GD807221", brands.getStringExtra("extra_param_oem"));
        assertEquals(ming.getIntent().getStringExtra(MingActivity.EXTRA_CAR_BRAND), brands.getStringExtra("extra_param_maker"));
        assertNotNull(brands.getStringExtra("extra_param_maker"));
    }

    /** Lets a second pass (app clock and real time), past EventSmart's guard against double taps. */
    private static void clickGuardPassed() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_100));
        settle(1_100);
    }
}
