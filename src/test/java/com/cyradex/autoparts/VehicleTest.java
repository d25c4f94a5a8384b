package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.rowOf;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.LocalTextRegistry;
import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.sanparts.PartsBean;
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity;
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.ming.SelectPriceCoefficientActivity;
import com.cyradex.autoparts.module.ming.SingletonLiveDataPartBean;
import com.cyradex.autoparts.module.ming.share.SharePartListActivity;
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity;
import com.cyradex.autoparts.module.scanparts.ScanPartsAdapter;
import com.cyradex.autoparts.view.SwitchView;
import com.cyradex.backend.AutopartsBackend;
import com.cyradex.cmr.SelectCarModelsActivity;
import com.cyradex.backend.VehicleRoutes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Identifying the car and picking parts in the catalogue against the backend stand-in
 * (data: backend-data.json "vehicle").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VehicleTest {

    private static final String VIN = "LFV3A23C0J3012345";

    private AutopartsBackend backend;
    /** The main screen selectCarModel went through. */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** launcher -> login -> main screen -> centre publish button. */
    private Activity selectCarModel(String phone, String password) throws Exception {
        main = AppDriver.logIn(phone, password);
        tap(main.findViewById(R.id.tab_post_icon));
        Activity select = follow(main, 10_000);
        assertTrue(select instanceof NewSelectCarModelActivity);
        return select;
    }

    private boolean requested(String path) {
        return requestedSince(0, path);
    }

    private boolean requestedSince(int from, String path) {
        List<String> requests = backend.requests();
        for (String request : requests.subList(from, requests.size())) {
            if (request.contains(" " + path + " ")) {
                return true;
            }
        }
        return false;
    }

    /** Car model selection as the insurer user, with the VIN typed and its car shown. */
    private Activity carShown() throws Exception {
        Activity select = selectCarModel("13800000002", "secret2");
        type((TextView) select.findViewById(R.id.et_vin_code), VIN);
        TextView model = select.findViewById(R.id.tv_car_model);
        assertTrue("car shown", waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(model.getText()), 15_000));
        return select;
    }

    // A typed VIN passes the decode-quota check and shows the car the backend knows
    @Test
    public void typedVinShowsTheCar() throws Exception {
        Activity select = carShown();
        assertTrue(requested("/api/user/app/user/getUserDataTips"));
        assertTrue(select.findViewById(R.id.btnPrecisionInquiry).isEnabled());
        // the VIN and its car are kept in the user's records
        assertTrue("record kept", waitFor(() -> requested("/api/auto/app/carInfoTemp/update/carInfo"), 5_000));

        // Precision inquiry opens the catalogue (MingActivity) for that car
        tap(select.findViewById(R.id.btnPrecisionInquiry));
        Intent ming = AppDriver.nextStarted(select, 10_000);
        assertEquals(MingActivity.class.getName(), ming.getComponent().getClassName());
        assertEquals(VIN, ming.getStringExtra("vin code"));
        assertEquals("一汽-大众 迈腾 2018款 1.8T 双离合", ming.getStringExtra("car info"));
    }

    // No decode left -> the quota gate stops the lookup and tells the user
    @Test
    public void noDecodeLeftStopsTheLookup() throws Exception {
        Activity select = selectCarModel("13800000001", "secret1");
        int before = backend.requests().size();
        type((TextView) select.findViewById(R.id.et_vin_code), VIN);

        assertTrue(waitFor(() -> requestedSince(before, "/api/user/app/user/getUserDataTips"), 10_000));
        assertTrue("limit told", waitFor(() -> AppDriver.showingDialog() != null && AppDriver.findText(
                AppDriver.showingDialog().getWindow().getDecorView(), "您的当日VIN码查询次数已到上限") != null, 5_000));
        assertFalse(requestedSince(before, "/api/auto/web/standardData/getVinInfoAndSalesVinInfo"));
    }

    // A VIN of the wrong length disables the inquiry buttons and asks nothing
    @Test
    public void shortVinAsksNothing() throws Exception {
        Activity select = selectCarModel("13800000002", "secret2");
        int before = backend.requests().size();
        type((TextView) select.findViewById(R.id.et_vin_code), VIN.substring(0, 10));
        AppDriver.settle(1_000);
        for (String request : backend.requests().subList(before, backend.requests().size())) {
            assertFalse(request, request.contains("getUserDataTips"));
        }
        assertFalse(select.findViewById(R.id.btnPrecisionInquiry).isEnabled());
    }

    // A VIN the decode doesn't know opens 选择车系 with no sales models; giving up there asks the
    // second catalogue's lookup, whose car for that VIN is shown
    @Test
    public void unknownVinGivenUpFallsBackToTheSecondLookup() throws Exception {
        Activity select = selectCarModel("13800000002", "secret2");
        type((TextView) select.findViewById(R.id.et_vin_code), "LVGBE40K2NG654321");
        Intent series = AppDriver.nextStarted(select, 15_000);
        assertEquals(SelectCarModelsActivity.class.getName(), series.getComponent().getClassName());
        Activity models = AppDriver.start(series);
        View giveUp = models.findViewById(R.id.btn_give_up);
        assertTrue("选择车系 shown", waitFor(giveUp::isShown, 5_000));
        assertFalse(requested("/api/auto/web/standardData/getLyVinInfoAndSalesVinInfo"));
        tap(giveUp);
        assertTrue(models.isFinishing());
        shadowOf(select).receiveResult(series, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        TextView model = select.findViewById(R.id.tv_car_model);
        assertTrue("car shown: " + model.getText(),
                waitFor(() -> "广汽丰田 雷凌 2022款 1.5L 自动".contentEquals(model.getText()), 10_000));
        assertTrue(requested("/api/auto/web/standardData/getLyVinInfoAndSalesVinInfo"));
    }

    /** The typed VIN's car opened in the catalogue (MingActivity) as precision inquiry does. */
    private MingActivity catalogue() throws Exception {
        Activity select = carShown();
        tap(select.findViewById(R.id.btnPrecisionInquiry));
        Intent intent = AppDriver.nextStarted(select, 10_000);
        assertEquals(MingActivity.class.getName(), intent.getComponent().getClassName());
        MingActivity ming = (MingActivity) AppDriver.start(intent);
        // the organisation's coefficients are on: the answer puts the ratio in place of "next"
        // (canInquiry isn't awaited: the ratio request started after it disposes it, at times before it is sent)
        View next = ming.findViewById(R.id.tv_next);
        boolean offered = waitFor(() -> requested("/api/ins/app/ratio/isOpenRatioForOrg")
                && next.getVisibility() == View.GONE, 15_000);
        List<String> asked = backend.requests();
        assertTrue("ratio offered; last asked: " + asked.subList(Math.max(0, asked.size() - 20), asked.size()), offered);
        assertEquals(View.VISIBLE, ming.findViewById(R.id.tv_ratio).getVisibility());
        return ming;
    }

    /** The visible text in root, waited for; fails after timeoutMillis. */
    private static TextView shown(View root, String text, long timeoutMillis) {
        TextView[] found = new TextView[1];
        assertTrue("shows " + text + "\n" + AppDriver.dump(root),
                waitFor(() -> (found[0] = AppDriver.findText(root, text)) != null, timeoutMillis));
        return found[0];
    }

    // Structure tree -> group -> picture -> its parts with prices -> pick one -> inquiry next
    @Test
    public void treeGroupPicturePartsPicked() throws Exception {
        MingActivity ming = catalogue();
        View root = ming.getWindow().getDecorView();
        View treeIcon = ming.findViewById(R.id.iv_struct_tree);
        assertEquals(View.VISIBLE, treeIcon.getVisibility());
        tap(treeIcon);

        // the groups the backend holds; the second level of the one tapped
        tap(AppDriver.clickable(shown(root, "车身", 10_000)));
        tap(AppDriver.clickable(shown(root, "前保险杠", 5_000)));
        assertTrue(requested("/api/auto/app/standardData/partTree"));
        // that group's pictures for this car, then the parts of the picture tapped
        shown(root, "前保险杠支架", 10_000);
        tap(AppDriver.clickable(shown(root, "前保险杠总成", 1_000)));
        TextView bumper = shown(root, "前保险杠皮", 10_000);
        assertTrue(requested("/api/auto/app/standardData/partTreePart"));
        View row = rowOf(bumper);
        TextView fourS = row.findViewById(R.id.tv_4s);
        assertTrue("price shown: " + fourS.getText(), waitFor(() -> fourS.getText().toString().contains("1280"), 10_000));
        // a part of the picture with no price (前牌照板): its reference prices open all the same
        tap(rowOf(shown(root, "前牌照板", 1_000)).findViewById(R.id.view_3price));
        androidx.fragment.app.DialogFragment prices = (androidx.fragment.app.DialogFragment) ming.getSupportFragmentManager()
                .findFragmentByTag(MingActivity.FRAG_PART_DETAIL).getChildFragmentManager().findFragmentByTag("PartReferencePriceDialog");
        assertTrue("reference prices shown", prices != null && prices.getDialog().isShowing());
        prices.dismiss();

        tap(row.findViewById(R.id.icon_add_cart));
        assertTrue(waitFor(() -> AppDriver.findText(root, "已选1件配件") != null, 5_000));
        List<PartBean> picked = SingletonLiveDataPartBean.Companion.get().getValue();
        assertEquals(1, picked.size());
        assertEquals("3GD807221", picked.get(0).getPartNumber());

        // the picked part goes on to the inquiry
        tap(ming.getSupportFragmentManager().findFragmentByTag(MingActivity.FRAG_PART_DETAIL).requireView()
                .findViewById(com.cyradex.cloud.R.id.btn_commit));
        Intent next = AppDriver.nextStarted(ming, 5_000);
        assertEquals(EnquirysActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(VIN, next.getBundleExtra("bundle").getString("vinCode"));
    }

    // Parts found by name, one picked, the picked list shared and saved as an image
    @Test
    public void pickedPartsSharedAndSaved() throws Exception {
        MingActivity ming = catalogue();
        View root = ming.getWindow().getDecorView();
        EditText search = ming.findViewById(R.id.etSearch);
        type(search, "前保险杠");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        TextView skin = shown(root, "前保险杠皮", 10_000);
        shown(root, "前保险杠下格栅", 1_000);
        assertNull("other parts not found", AppDriver.findText(root, "左前照灯"));
        TextView add = rowOf(skin).findViewById(R.id.btn_add_select);
        tap(add);
        assertEquals("已在列表", add.getText().toString());

        tap(ming.findViewById(R.id.icon_share));
        Intent intent = AppDriver.nextStarted(ming, 5_000);
        assertEquals(SharePartListActivity.class.getName(), intent.getComponent().getClassName());
        Activity share = AppDriver.start(intent);
        View list = share.getWindow().getDecorView();
        shown(list, "前保险杠皮", 5_000);
        assertNull(AppDriver.findText(list, "前保险杠下格栅"));
        shown(list, VIN, 1_000);
        shown(list, "一汽-大众 迈腾 2018款 1.8T 双离合", 1_000);

        File pictures = share.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] before = pictures.listFiles();
        int count = before == null ? 0 : before.length;
        assertTrue(shadowOf(share).clickMenuItem(R.id.action_save));
        File[] after = pictures.listFiles();
        assertEquals(count + 1, after == null ? 0 : after.length);
    }

    // A part picked in the catalogue saved as a draft ("保存草稿"): the enquiry tab lists the
    // draft, which opens again on its detail with its car (year, engine, gearbox too) and part
    @Test
    public void draftSavedAndReopened() throws Exception {
        MingActivity ming = catalogue();
        EditText search = ming.findViewById(R.id.etSearch);
        type(search, "前保险杠");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(rowOf(shown(ming.getWindow().getDecorView(), "前保险杠皮", 10_000)).findViewById(R.id.btn_add_select));
        tap(ming.findViewById(R.id.btn_save_inquiry));
        assertTrue("saved: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> "保存草稿成功~".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(ming.isFinishing());

        tap(AppDriver.clickable(shown(main.getWindow().getDecorView(), "草稿", 10_000)));
        Activity draft = follow(main, 10_000);
        assertTrue(draft instanceof EnquiryDetailEmptyActivity);
        View page = draft.getWindow().getDecorView();
        shown(page, "前保险杠皮", 10_000);
        assertEquals(VIN, ((TextView) draft.findViewById(R.id.tv_car_type_no)).getText().toString());
        assertEquals("一汽-大众 迈腾 2018款 1.8T 双离合", ((TextView) draft.findViewById(R.id.tv_car_info)).getText().toString());
    }

    // A coefficient of the organisation's list is taken by the catalogue
    @Test
    public void priceCoefficientPicked() throws Exception {
        MingActivity ming = catalogue();
        TextView ratio = ming.findViewById(R.id.tv_ratio);
        tap(ratio);
        Intent intent = AppDriver.nextStarted(ming, 5_000);
        assertEquals(SelectPriceCoefficientActivity.class.getName(), intent.getComponent().getClassName());
        Activity coefficients = AppDriver.start(intent);
        View root = coefficients.getWindow().getDecorView();
        shown(root, "示例汽车修理厂", 10_000);
        tap(AppDriver.clickable(shown(root, "一汽-大众", 1_000)));

        assertTrue(coefficients.isFinishing());
        assertTrue("ratio taken: " + ratio.getText(), waitFor(() -> "Ratio: 0.85".contentEquals(ratio.getText()), 5_000));
        assertEquals(0.85f, ming.getRatio(), 0.0001f);

        // the catalogue's prices are shown at that coefficient: 1280 x 0.85
        EditText search = ming.findViewById(R.id.etSearch);
        type(search, "杠皮");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView price = rowOf(shown(ming.getWindow().getDecorView(), "前保险杠皮", 10_000)).findViewById(R.id.tv_part_price);
        assertTrue("price at the coefficient: " + price.getText(),
                waitFor(() -> price.getText().toString().contains("1088.00"), 10_000));

        // picked and saved as a draft, the part keeps that price as its reference price: 1088.0
        tap(rowOf(price).findViewById(R.id.btn_add_select));
        tap(ming.findViewById(R.id.btn_save_inquiry));
        assertTrue(waitFor(ming::isFinishing, 10_000));
        tap(AppDriver.clickable(shown(main.getWindow().getDecorView(), "草稿", 10_000)));
        shown(follow(main, 10_000).getWindow().getDecorView(), "¥1088.0", 10_000);
    }

    // The photo taken of a parts list becomes the inquiry's parts, one a line
    @Test
    public void photoOfPartsListBecomesParts() throws Exception {
        Activity select = carShown();
        tap(select.findViewById(R.id.btnPicInquiry_pic));
        Intent intent = AppDriver.nextStarted(select, 10_000);
        assertEquals(ScanPartsActivity.class.getName(), intent.getComponent().getClassName());
        Activity scan = AppDriver.start(intent);
        assertEquals(VIN, ((TextView) scan.findViewById(R.id.tvVIN)).getText().toString());

        // the camera stand-in hands over the newest picture of a folder; the OCR stand-in reads these lines on it
        File album = Files.createTempDirectory("camera").toFile();
        File photo = new File(album, "parts-list.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalTextRegistry.register(photo, "前保险杠皮", "左前照灯", "散热器");
        System.setProperty("picture.selector.dir", album.getPath());
        // the user has let the app use the camera
        shadowOf(scan.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try {
            Dialog sheet = AppDriver.showingDialog();
            assertTrue("pick sheet shown", sheet != null);
            tap(sheet.findViewById(R.id.tv_scan));
            View root = scan.getWindow().getDecorView();
            shown(root, "前保险杠皮", 10_000);
            shown(root, "左前照灯", 1_000);
            assertEquals(scan.getString(R.string.X_jian, 3),
                    ((TextView) scan.findViewById(R.id.tv_parts_total)).getText().toString());
            List<PartsBean> read = ((ScanPartsAdapter) ((androidx.recyclerview.widget.RecyclerView)
                    scan.findViewById(com.cyradex.cloud.R.id.recycler)).getAdapter()).getData();
            assertEquals("散热器", read.get(2).getPartsName());
            assertEquals("1", read.get(2).getPartsCount());
        } finally {
            System.clearProperty("picture.selector.dir");
            LocalTextRegistry.clear();
        }

        // a line read wrongly is corrected by hand
        TextView second = AppDriver.findText(scan.getWindow().getDecorView(), "左前照灯");
        type(second, "左前照灯总成");
        List<PartsBean> parts = ((ScanPartsAdapter) ((androidx.recyclerview.widget.RecyclerView)
                scan.findViewById(com.cyradex.cloud.R.id.recycler)).getAdapter()).getData();
        assertEquals("左前照灯总成", parts.get(1).getPartsName());

        // saved as an enquiry with the typed report number: the screens close, the enquiry tab lists it
        type((TextView) scan.findViewById(R.id.et_carno), "沪A67890");
        type((TextView) scan.findViewById(R.id.et_baoanno), "RPT20261215000789");
        int before = backend.requests().size();
        tap(scan.findViewById(com.cyradex.cloud.R.id.btn_submit));
        assertTrue("saved: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> "保存报价成功~".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(requestedSince(before, "/api/ins/app/inquiry/saveInquiry"));
        assertTrue(scan.isFinishing());
        assertTrue(select.isFinishing());
        View list = main.getWindow().getDecorView();
        shown(list, "沪A67890", 10_000);
        shown(list, main.getString(R.string.text_home_report_no, "RPT20261215000789"), 1_000);
        // what the backend received: the VIN, the plate and the parts as read and corrected, in order
        JsonObject saved = last(backend.area(VehicleRoutes.class).postedEnquiries());
        assertEquals("RPT20261215000789", saved.getAsJsonObject("fixedLossInfoAddParam").get("caseCode").getAsString());
        assertEquals(VIN, saved.getAsJsonObject("inquiryParam").get("vin").getAsString());
        assertEquals("沪A67890", saved.getAsJsonObject("inquiryParam").get("plateNum").getAsString());
        JsonArray sent = saved.getAsJsonArray("inquiryDetailDOList");
        assertEquals(3, sent.size());
        assertEquals("前保险杠皮", sent.get(0).getAsJsonObject().get("standardName").getAsString());
        assertEquals("左前照灯总成", sent.get(1).getAsJsonObject().get("standardName").getAsString());
        assertEquals("散热器", sent.get(2).getAsJsonObject().get("standardName").getAsString());
    }

    private static JsonObject last(List<JsonObject> bodies) {
        assertFalse("nothing posted", bodies.isEmpty());
        return bodies.get(bodies.size() - 1);
    }

    // A blank search asks nothing; a photo of a part's name searches the catalogue; a part
    // picked and dropped again leaves nothing to inquire about
    @Test
    public void photoSearchPickAndDrop() throws Exception {
        MingActivity ming = catalogue();
        View root = ming.getWindow().getDecorView();
        EditText search = ming.findViewById(R.id.etSearch);
        int before = backend.requests().size();
        type(search, "   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle(1_000);
        assertFalse(requestedSince(before, "/api/auto/app/standardData/queryPartByKey"));

        File album = Files.createTempDirectory("gallery").toFile();
        File photo = new File(album, "name.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalTextRegistry.register(photo, "前照", "灯");
        System.setProperty("picture.selector.dir", album.getPath());
        shadowOf(ming.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        TextView lamp;
        try {
            tap(ming.findViewById(R.id.ivSearchByImg));
            lamp = shown(root, "左前照灯", 10_000);
        } finally {
            System.clearProperty("picture.selector.dir");
            LocalTextRegistry.clear();
        }
        assertEquals("前照灯", search.getText().toString());
        assertNull("other parts not found", AppDriver.findText(root, "前保险杠皮"));

        TextView add = rowOf(lamp).findViewById(R.id.btn_add_select);
        TextView total = ming.findViewById(com.cyradex.cloud.R.id.tv_total);
        tap(add);
        assertTrue(waitFor(() -> "已有1件配件在列表".contentEquals(total.getText()), 5_000));
        tap(add);
        assertEquals("加入列表", add.getText().toString());
        assertTrue(waitFor(() -> ming.getString(R.string.no_part_in_list).contentEquals(total.getText()), 5_000));

        tap(ming.findViewById(com.cyradex.cloud.R.id.btn_commit));
        assertEquals("您还未选择任何配件", ShadowToast.getTextOfLatestToast());
        assertNull("nothing started", shadowOf(ming).getNextStartedActivity());
    }

    // The catalogue's segment toggle laid out with its middle segment shows that segment's own text
    @Test
    public void switchMiddleSegmentShowsItsOwnText() throws Exception {
        MingActivity ming = catalogue();
        SwitchView toggle = new SwitchView(ming, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textViewLeftText, "原厂件")
                .addAttribute(R.attr.textViewMidText, "品牌件")
                .addAttribute(R.attr.textViewRightText, "拆车件")
                .addAttribute(R.attr.switch_showmid, "true")
                .build());
        assertEquals(View.VISIBLE, toggle.getTextViewMid().getVisibility());
        assertEquals("品牌件", toggle.getTextViewMid().getText().toString());
        assertEquals("拆车件", toggle.getTextViewRight().getText().toString());
    }

    // The same part (same name and number) picked at another price or count is one part in a set
    @Test
    public void samePartAtAnotherPriceIsOnePartInASet() {
        PartBean first = new PartBean();
        first.setStandardPartName("前保险杠皮");
        first.setPartNumber("3GD807221");
        first.setPartPrice("1280");
        PartBean again = new PartBean();
        again.setStandardPartName("前保险杠皮");
        again.setPartNumber("3GD807221");
        again.setPartPrice("1100");
        again.setBuyNum(2);
        assertEquals(first, again);
        assertEquals(1, new HashSet<>(Arrays.asList(first, again)).size());
        assertTrue(new HashSet<>(Collections.singletonList(first)).contains(again));
    }
}
