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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.CommercialCarFragment;
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.ApplicableModelsDetailsActivity;
import com.cyradex.autoparts.module.enquiry.local_price.BrandPriceListActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryFilterActivity;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostImageEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity;

import com.cyradex.backend.VehicleRoutes;

import org.junit.After;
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

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** Main screen → Me tab "再制造单": the remanufacture orders. */
    private static Activity openReproduceList(Activity main) throws Exception {
        Activity list = AppDriver.openMeItem(main, "再制造单");
        assertTrue(list instanceof ReproduceListActivity);
        return list;
    }

    /**
     * Main screen → centre publish button → 商用车 tab: the VIN typed and the brand picked from
     * the brand list; the commercial-vehicle page's view (on the car screen, answered in screen).
     */
    private static View commercialCar(Activity main, Activity[] screen) throws Exception {
        tap(main.findViewById(R.id.tab_post_icon));
        Activity select = follow(main, 10_000);
        assertTrue(select instanceof NewSelectCarModelActivity);
        tap(clickable(findText(select.findViewById(R.id.tab_model), "商用车及其自定义")));
        View page = null;
        for (Fragment f : ((FragmentActivity) select).getSupportFragmentManager().getFragments()) {
            page = f instanceof CommercialCarFragment ? f.requireView() : page;
        }
        type((TextView) page.findViewById(R.id.et_vin_code), "LSVAU2180M2654321");
        AppDriver.pick(select, page.findViewById(R.id.et_car_brand), "上汽大众");
        assertEquals("上汽大众", ((TextView) page.findViewById(R.id.et_car_brand)).getText().toString());
        screen[0] = select;
        return page;
    }

    /** The repair shop picked in its picker (SelectRepairListActivityX) from screen's repair shop row. */
    private static void pickRepairShop(Activity screen) throws Exception {
        AppDriver.pick(screen, screen.findViewById(R.id.ll_repair_org), "滨江示例汽修中心");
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

    /** The orders list shows the user's orders; an enquiring order opens its detail, which voids it. */
    @Test
    public void reproduceOrdersListDetailAndVoid() throws Exception {
        Activity list = openReproduceList(logIn("13800000001", "secret1"));
        View root = list.getWindow().getDecorView();
        assertTrue("list shows the orders", waitFor(() -> findText(root, "ZZ202612080001") != null
                && findText(root, "ZZ202612100002") != null, 10_000));

        // a completed order opens the detail with its part and the supplier's quote
        tap(clickable(findText(root, "ZZ202612100002")));
        Activity completed = follow(list, 2_000);
        assertTrue(completed instanceof ReproduceDetailActivity);
        View quoted = completed.getWindow().getDecorView();
        assertTrue("quote shown", waitFor(() -> findText(quoted, "报价信息(沪东再制造中心)") != null, 10_000));
        assertNotNull(findText(quoted, "变速箱总成×1"));
        assertNotNull(findText(quoted, "¥15800.0"));
        // its supplier panel: the quote in its own state (已完成), not the order's
        tap(completed.findViewById(R.id.view_gys_info));
        View panel = ((androidx.fragment.app.DialogFragment) ((FragmentActivity) completed).getSupportFragmentManager()
                .findFragmentByTag("supplier info dialog")).requireView();
        assertEquals("已完成", ((TextView) AppDriver.rowOf(findText(panel, "沪东再制造中心")).findViewById(R.id.tv_state)).getText().toString());
        completed.finish();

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

    /** A search key shorter than two characters is refused and sends no search. */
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
     * Home "再制造发布" → the typed VIN's car → the publish screen; an empty accident number is refused,
     * a filled form is published and ends on the orders list, which shows the new order.
     */
    @Test
    public void publishReproduceTask() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        View home = main.getWindow().getDecorView();
        assertTrue("home grid", waitFor(() -> findText(home, "再制造发布") != null, 10_000));
        tap(clickable(findText(home, "再制造发布")));
        Activity select = follow(main, 5_000);
        type((TextView) select.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        TextView model = select.findViewById(R.id.tv_car_model);
        assertTrue("car shown", waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(model.getText()), 15_000));
        tap(select.findViewById(R.id.btn_reproduce));
        Activity publish = follow(select, 5_000);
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
        assertEquals("滨江示例汽修中心", ((TextView) publish.findViewById(R.id.tv_repair_org)).getText().toString());

        tap(publish.findViewById(R.id.btn_submit));
        assertTrue("published", waitFor(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        Activity list = follow(publish, 2_000);
        assertTrue(list instanceof ReproduceListActivity);
        assertTrue(publish.isFinishing());
        View listRoot = list.getWindow().getDecorView();
        assertTrue("new order listed", waitFor(() -> findText(listRoot, "沪A12345") != null, 10_000));
    }

    /**
     * A parts enquiry from the commercial-vehicle page's 精准询价, for a VIN and a brand from the brand list: a
     * part typed; on the next page the brand's suppliers are matched, a photo is picked and
     * uploaded, the plate and repair shop given. Without a report number it is refused; with one it
     * is published, the main screen follows and its enquiry tab lists the new enquiry.
     */
    @Test
    public void publishPartsEnquiry() throws Exception {
        // the photo the camera takes
        photoForCamera("enquiry-left-side.png", Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Activity[] select = new Activity[1];
        View car = commercialCar(logIn("13800000001", "secret1"), select);
        tap(car.findViewById(R.id.btnPrecisionInquiry));
        Activity parts = follow(select[0], 5_000);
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
        assertEquals("滨江示例汽修中心", ((TextView) filter.findViewById(R.id.et_repair_org)).getText().toString());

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
     * A photo enquiry from the commercial-vehicle page's 拍照询价 (brand from the brand list): the brand's suppliers
     * matched; without a photo it is refused; with a photo taken, the case, plate and repair shop
     * given, the photo is uploaded and the enquiry sent, the main screen follows and its enquiry tab
     * lists it.
     */
    @Test
    public void publishPhotoEnquiry() throws Exception {
        // the photo the camera takes
        photoForCamera("enquiry-parts-list.png", Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Activity[] select = new Activity[1];
        View car = commercialCar(logIn("13800000001", "secret1"), select);
        tap(car.findViewById(R.id.btnPicInquiry));
        Activity post = follow(select[0], 5_000);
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

        // the invoice rate, from its dictionary
        tap(post.findViewById(R.id.ll_invoice_rate));
        assertTrue("rates offered", waitFor(() -> findText(root, "含税13%") != null, 5_000));
        tap(clickable(findText(root, "含税13%")));
        tap(root.findViewById(R.id.btnConfirm));
        assertEquals("含税13%", ((TextView) post.findViewById(R.id.tv_invoice_rate)).getText().toString());

        sendAndFindListed(post, "sent", "沪B67890", "RPT20261215000789");
        java.util.List<com.google.gson.JsonObject> sent = StartBackend.get().area(VehicleRoutes.class).postedEnquiries();
        assertEquals("13", sent.get(sent.size() - 1).getAsJsonObject("inquiryParam").get("invoiceType").getAsString());
    }

    /**
     * A part found in the catalogue by name (查看详情, then 查看更多 on the part) opens its details:
     * the car makers it fits, its prices (no suit price: 暂无), the suppliers' stock for this car's
     * maker (one added to the cart) and the brands' prices.
     */
    @Test
    public void partDetailsShowModelsStockAndBrandPrices() throws Exception {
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

        // parts found by name; the part's details list it with its picture's parts
        EditText search = ming.findViewById(R.id.etSearch);
        assertTrue("catalogue ready", waitFor(() -> search.isShown(), 10_000));
        type(search, "前照灯");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = ming.getWindow().getDecorView();
        assertTrue("found", waitFor(() -> findText(root, "左前照灯") != null, 10_000));
        View lookDetail = row(findText(root, "左前照灯")).findViewById(R.id.btn_look_detail);
        assertTrue("priced", waitFor(lookDetail::isShown, 10_000));
        tap(lookDetail);
        assertTrue("part details", waitFor(() -> findText(root, "查看更多") != null, 10_000));
        tap(findText(root, "查看更多"));
        Activity quote = follow(ming, 5_000);
        assertTrue(quote instanceof ApplicableModelsDetailsActivity);
        View page = quote.getWindow().getDecorView();

        // the car makers the part fits (models tab), the part and its prices
        assertTrue("models", waitFor(() -> findText(page, "上汽大众") != null, 10_000));
        assertNotNull(findText(page, "一汽-大众"));
        assertEquals("左前照灯", ((TextView) quote.findViewById(com.cyradex.cloud.R.id.tv_name)).getText().toString());
        assertEquals("4S:¥\u00A04650.00", ((TextView) quote.findViewById(R.id.tv_4s)).getText().toString());
        assertEquals("品:¥\u00A02900.00", ((TextView) quote.findViewById(R.id.tv_pingpai)).getText().toString());
        assertEquals("适:暂无", ((TextView) quote.findViewById(R.id.tv_shiyong)).getText().toString());

        // the stock tab: the suppliers' stock of this car's maker; one added to the cart
        tap(clickable(findText(quote.findViewById(com.cyradex.cloud.R.id.tablayout), "库存价格")));
        assertTrue("stock", waitFor(() -> findText(page, "一汽-大众 原厂件 大众原厂") != null, 10_000));
        assertNotNull(findText(page, "浦江配件有限公司"));
        assertNull("other maker's stock", findText(page, "闵行别克配件"));
        tap(row(findText(page, "一汽-大众 原厂件 大众原厂")).findViewById(R.id.btn_action));
        assertTrue("added", waitFor(() -> "添加购物车成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        java.util.List<com.google.gson.JsonObject> cart = StartBackend.get().area(VehicleRoutes.class).cart();
        assertEquals("the part's picture reference", "1", cart.get(cart.size() - 1).get("partImg").getAsString());

        // the brand price opens the brands' prices for this car's maker and part
        tap(quote.findViewById(R.id.tv_pingpai));
        Activity brands = follow(quote, 2_000);
        assertTrue(brands instanceof BrandPriceListActivity);
        View list = brands.getWindow().getDecorView();
        assertTrue("brand prices", waitFor(() -> findText(list, "品牌名称：海拉") != null, 10_000));
        assertNotNull(findText(list, "品牌名称：法雷奥"));
        assertNull("other part's brand", findText(list, "品牌名称：拓普"));
    }

    /** The row of a list (the child of a RecyclerView) that holds view. */
    private static View row(View view) {
        View at = view;
        while (!(at.getParent() instanceof RecyclerView)) {
            at = (View) at.getParent();
        }
        return at;
    }

    /** Lets a second pass (app clock and real time), past EventSmart's guard against double taps. */
    private static void clickGuardPassed() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_100));
        settle(1_100);
    }
}
