package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.logIn;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity;
import com.cyradex.autoparts.lc_repair.publish.SelectRepairListActivity;
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity;
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity;
import com.cyradex.autoparts.module.repair.BidOpenActivity;
import com.cyradex.autoparts.module.repair.WinBidActivity;
import com.cyradex.autoparts.recovery.PublishRecycleActivity;
import com.cyradex.backend.AutopartsBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** External-repair bills against the backend stand-in (data: backend-data.json "repairTasks"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairTaskTest {

    private AutopartsBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** The number of requests to path answered since the from-th request. */
    private int requestsSince(int from, String path) {
        List<String> requests = backend.requests();
        int count = 0;
        for (String request : requests.subList(from, requests.size())) {
            if (request.contains(" " + path + " ")) {
                count++;
            }
        }
        return count;
    }

    /**
     * As a keyboard does: the field's text all selected, then text typed over it a character at a time, each put in
     * place of the selection and the cursor put after it.
     */
    private static void retype(EditText field, String text) {
        field.requestFocus();
        field.selectAll();
        for (char c : text.toCharArray()) {
            int start = field.getSelectionStart();
            field.getText().replace(start, field.getSelectionEnd(), String.valueOf(c));
            field.setSelection(Math.min(start + 1, field.length()));
        }
        AppDriver.idle();
    }

    /** Main → Me "外修单" → the bill list; the bill with caseCode, once listed, tapped open. The list. */
    private static Activity openBill(Activity main, String caseCode) throws Exception {
        Activity bills = AppDriver.openMeItem(main, "外修单");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, caseCode) != null, 10_000));
        tap(clickable(findText(root, caseCode)));
        return bills;
    }

    /** Main → Me "外修单" → the bill list, scrolled to its bill at position once loaded; that bill (caseCode) tapped open. The list. */
    private static Activity openBill(Activity main, int position, String caseCode) throws Exception {
        Activity bills = AppDriver.openMeItem(main, "外修单");
        View root = bills.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycle);
        assertTrue(AppDriver.dump(root), waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= position + 1, 10_000));
        list.scrollToPosition(position);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, caseCode) != null, 5_000));
        tap(clickable(findText(root, caseCode)));
        return bills;
    }

    /** Taps the home grid's label, once shown; the screen it opens (of type expected), started. */
    private static Activity openFromHome(Activity main, String label, Class<?> expected) throws Exception {
        View mainRoot = main.getWindow().getDecorView();
        assertTrue(AppDriver.dump(mainRoot), waitFor(() -> findText(mainRoot, label) != null, 10_000));
        tap(clickable(findText(mainRoot, label)));
        Intent next = nextStarted(main, 5_000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppDriver.start(next);
    }

    /** The form's repair shop row opens the shop list (of type expected), where 滨江示例汽修中心 is tapped. The list. */
    private static Activity pickShop(Activity form, Class<?> expected) throws Exception {
        tap(form.findViewById(R.id.ll_repair_org));
        Intent next = nextStarted(form, 5_000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity shops = AppDriver.start(next);
        View shopsRoot = shops.getWindow().getDecorView();
        assertTrue(AppDriver.dump(shopsRoot), waitFor(() -> findText(shopsRoot, "滨江示例汽修中心") != null, 10_000));
        tap(clickable(findText(shopsRoot, "滨江示例汽修中心")));
        return shops;
    }

    /** Taps button of screen; the screen it opens within timeoutMillis (of type expected), started. */
    private static Activity tapOpens(Activity screen, int button, long timeoutMillis, Class<?> expected) throws Exception {
        tap(screen.findViewById(button));
        Intent next = nextStarted(screen, timeoutMillis);
        assertNotNull(AppDriver.dump(screen.getWindow().getDecorView()), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppDriver.start(next);
    }

    /** Me "外修单" opens the bill list, which shows the user's bills (only theirs). */
    @Test
    public void billListShowsTheUsersBills() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity bills = AppDriver.openMeItem(main, "外修单");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root),
                waitFor(() -> findText(root, "报案号：RPT20261208000311") != null, 10_000));
        assertTrue(findText(root, "车牌号：浙A·9K771") != null);
        assertNull("another user's bill", findText(root, "报案号：RPT20261211000520"));

        // a tap on the bill opens its detail
        tap(AppDriver.clickable(findText(root, "报案号：RPT20261208000311")));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root,
                "报案号：RPT20261208000311 / 保单号：PDAA202633010000012345") != null, 10_000));
        assertTrue(findText(root, "杭州示例汽车维修厂") != null);
    }

    /** A user with 11 bills: the bill list's second page fails to load once, the footer offers a retry, the retry loads it. */
    @Test
    public void billListPageFailsThenRetried() throws Exception {
        StringBuilder bills = new StringBuilder();
        for (int i = 10; i <= 20; i++) {
            bills.append(i > 10 ? "," : "").append("{\"owner\":\"13800000040\",\"id\":\"76").append(i)
                    .append("\",\"caseCode\":\"RPT").append(i).append("\",\"inquiryStatus\":1}");
        }
        backend.addUser("13800000040", "secret40", "冯涛", "示例财产保险公司", "1");
        backend.area(com.cyradex.backend.RepairTaskRoutes.class).load(com.google.gson.JsonParser.parseString(
                "{\"repairTasks\":{\"bills\":[" + bills + "]}}").getAsJsonObject());
        backend.failOnce("getInquiryExternalPage?current=2");
        View root = AppDriver.openMeItem(logIn("13800000040", "secret40"), "外修单").getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycle);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT10") != null, 10_000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "加载失败，请点我重试") != null, 10_000));
        tap(clickable(findText(root, "加载失败，请点我重试")));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20") != null, 10_000));
    }

    /**
     * Me "外修配件" opens the parts by status, counted from the user's parts; a status lists its parts, and a part
     * opens its detail.
     */
    @Test
    public void partsByStatusShowCounts() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity parts = AppDriver.openMeItem(main, "外修配件");
        assertEquals(RepairPartClassifyActivity.class, parts.getClass());
        View root = parts.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "待指派") != null, 10_000));
        View assign = AppDriver.clickable(findText(root, "待指派"));
        assertTrue(findText(assign, "2") != null);
        assertTrue(findText(AppDriver.clickable(findText(root, "已结束")), "1") != null);

        tap(assign);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "车牌号：浙A·9K771") != null, 10_000));
        assertNull("a part in another status", findText(root, "右后视镜"));
        tap(clickable(findText(root, "车牌号：浙A·9K771")));
        androidx.lifecycle.LiveData<com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean> detail =
                ((com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity) parts).getPartDetailViewModel().getPartDetailData();
        assertTrue(AppDriver.dump(root), waitFor(() -> detail.getValue() != null, 10_000));
        assertEquals("前保险杠皮", detail.getValue().getPartBaseVO().getPartName());
        assertEquals("RPT20261208000311", detail.getValue().getInquiryBaseVO().getCaseCode());
    }

    /**
     * Home "外修询价" (accident party) opens the publish form; filled as a user would (the VIN's
     * decode refused by the quota gate, so the model typed; a car photo picked and uploaded; a shop
     * picked from its list, which also gives the pick-up address; the factory type from its sheet).
     * Publishing without parts is refused and posts nothing; "添加配件" opens the part picker, whose chosen part is
     * filled in (matched to the repairers serving the shop's district) and added. Saving posts the draft, and the
     * bill list that follows shows it; opened again, the draft comes back as it was posted, and is published
     * with its part (附加费用 left empty). With decodes left, a precisely decoded car's (vinType 1) part gets its
     * platform price. Me → 外修单 → the published bill shows its part.
     */
    @Test
    public void publishRepairTaskSavesDraft() throws Exception {
        cameraAndLocation();
        Activity main = logIn("13800000001", "secret1");
        Activity publish = openFromHome(main, "外修询价", PublishRepairActivity.class);
        View root = publish.getWindow().getDecorView();

        type((TextView) publish.findViewById(R.id.et_case_code), "RPT20261215000777");
        type((TextView) publish.findViewById(R.id.et_car_code), "浙A12345");
        int before = backend.requests().size();
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        // this user has no decode left: the quota gate says so and the VIN isn't looked up
        assertTrue("limit told", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "您的当日VIN码查询次数已到上限") != null, 10_000));
        assertEquals(0, requestsSince(before, "/api/auto/web/standardData/getVinInfoAndSalesVinInfo"));
        showingDialog().dismiss();
        type((TextView) publish.findViewById(R.id.et_car_innfo), "一汽-大众 迈腾 2018款 1.8T 双离合");

        // car photo: the add tile, "take a photo", taken and uploaded
        RecyclerView pics = publish.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
        AppDriver.takePhoto(pics);
        assertTrue("photo uploaded", waitFor(() -> pics.getAdapter().getItemCount() == 2, 10_000));
        assertEquals(1, requestsSince(before, "/api/user/qiniu/getUploadToken"));

        // repair shop, from its list
        Activity shops = pickShop(publish, SelectRepairListActivity.class);
        assertTrue(shops.isFinishing());
        TextView address = publish.findViewById(R.id.et_pickup_address);
        assertTrue(waitFor(() -> "浙江省-杭州市-滨江区".contentEquals(address.getText()), 5_000));
        assertEquals("江南大道 1200 号",
                ((TextView) publish.findViewById(R.id.et_pickup_address_detail)).getText().toString());

        // factory type, from its sheet
        tap(publish.findViewById(R.id.ll_repair_org_type));
        assertTrue("types offered", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "合作维修厂") != null, 10_000));
        tap(clickable(findText(showingDialog().getWindow().getDecorView(), "合作维修厂")));
        assertEquals("合作维修厂", ((TextView) publish.findViewById(R.id.et_repair_org_type)).getText().toString());

        type((TextView) publish.findViewById(R.id.et_receptionist_name), "陈刚");
        type((TextView) publish.findViewById(R.id.et_receptionist_tell), "13900000009");

        // publishing needs parts: refused, nothing posted
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue(waitFor(() -> "请添加配件！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5_000));
        assertEquals(0, requestsSince(before, "/api/recycle/app/inquiry/publishInquiry"));

        // a part: picked, filled in and added
        Activity picker = tapOpens(publish, R.id.btn_add_part, 5_000, com.cyradex.autoparts.lc_repair.publish.SelectPartActivity.class);
        Activity part = pickPart(picker, "左前大灯");
        View partRoot = part.getWindow().getDecorView();
        assertTrue(AppDriver.dump(partRoot), waitFor(() -> findText(partRoot, "文三示例钣喷中心") != null, 10_000));
        assertEquals("左前大灯", ((TextView) part.findViewById(R.id.et_part_name)).getText().toString());
        type((TextView) part.findViewById(R.id.et_part_new_price), "860");
        type((TextView) part.findViewById(R.id.et_change_time), "3");
        type((TextView) part.findViewById(R.id.et_part_warranty), "6");
        assertTrue(AppDriver.dump(partRoot), takePhoto(part.findViewById(R.id.recy_add_part).findViewById(R.id.rv_list), 2));
        tap(part.findViewById(R.id.btn_add_part));
        assertTrue(AppDriver.dump(partRoot), waitFor(part::isFinishing, 10_000));
        picker.onBackPressed();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "左前大灯") != null, 5_000));

        // saving posts the draft; the bill list follows and shows it
        tap(publish.findViewById(R.id.btn_save));
        assertTrue("saved", waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(publish.isFinishing());
        Intent next = nextStarted(publish, 2_000);
        assertEquals(RepairBillListActivity.class.getName(), next.getComponent().getClassName());
        Activity bills = AppDriver.start(next);
        View billsRoot = bills.getWindow().getDecorView();
        // the user's earlier bill, then the draft (scrolled to)
        RecyclerView list = billsRoot.findViewById(R.id.recycle);
        assertTrue(AppDriver.dump(billsRoot), waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() >= 2, 10_000));
        list.scrollToPosition(1);
        assertTrue(AppDriver.dump(billsRoot),
                waitFor(() -> findText(billsRoot, "报案号：RPT20261215000777") != null, 5_000));
        assertNotNull(findText(billsRoot, "车牌号：浙A12345"));
        assertNotNull(findText(billsRoot, "草稿"));

        // the draft opens in the publish form again, as it was saved
        tap(clickable(findText(billsRoot, "报案号：RPT20261215000777")));
        next = nextStarted(bills, 5_000);
        assertEquals(PublishRepairActivity.class.getName(), next.getComponent().getClassName());
        Activity draft = AppDriver.start(next);
        TextView plate = draft.findViewById(R.id.et_car_code);
        assertTrue(waitFor(() -> "浙A12345".contentEquals(plate.getText()), 10_000));
        assertEquals("LFV3A23C0J3012345", ((TextView) draft.findViewById(R.id.et_vin_code)).getText().toString());
        assertEquals("合作维修厂", ((TextView) draft.findViewById(R.id.et_repair_org_type)).getText().toString());
        assertEquals("陈刚", ((TextView) draft.findViewById(R.id.et_receptionist_name)).getText().toString());
        assertEquals("江南大道 1200 号",
                ((TextView) draft.findViewById(R.id.et_pickup_address_detail)).getText().toString());
        assertTrue(waitFor(() -> findText(draft.getWindow().getDecorView(), "左前大灯") != null, 5_000));
        if (showingDialog() != null) {
            showingDialog().dismiss();
        }

        // published with its part
        int published = backend.requests().size();
        tap(draft.findViewById(R.id.btn_publish));
        assertTrue(AppDriver.dump(draft.getWindow().getDecorView()),
                waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && draft.isFinishing(), 10_000));
        assertEquals(1, requestsSince(published, "/api/recycle/app/inquiry/publishInquiry"));
        com.google.gson.JsonObject posted = backend.area(com.cyradex.backend.RepairTaskRoutes.class)
                .posted(next.getStringExtra("extra_inquiry_id"));
        assertEquals("2", posted.get("operationType").getAsString());
        com.google.gson.JsonObject postedPart = posted.getAsJsonArray("inquiryPartAddParamList").get(0).getAsJsonObject();
        assertEquals("左前大灯", postedPart.get("partName").getAsString());
        assertEquals("860", postedPart.get("referencePrice").getAsString());
        assertEquals(1, postedPart.getAsJsonArray("imgList").size());

        // with decodes left, a precisely decoded car (vinType 1): its part's platform price fills the new-part price;
        // the backend is shared by the test classes, so the user is left without decodes again, as the data gives
        com.cyradex.backend.VehicleRoutes vehicles = backend.area(com.cyradex.backend.VehicleRoutes.class);
        vehicles.setDecodesLeft("13800000001", 10);
        try {
            Activity precise = openFromHome(main, "外修询价", PublishRepairActivity.class);
            type((TextView) precise.findViewById(R.id.et_vin_code), "LFV3A23C9K3056789");
            TextView car = precise.findViewById(R.id.et_car_innfo);
            assertTrue(waitFor(() -> "一汽-大众 迈腾 2019款  1.8T 双离合".contentEquals(car.getText()), 10_000));
            pickShop(precise, SelectRepairListActivity.class);
            TextView price = pickPart(tapOpens(precise, R.id.btn_add_part, 5_000,
                    com.cyradex.autoparts.lc_repair.publish.SelectPartActivity.class), "前保险杠皮").findViewById(R.id.et_part_new_price);
            assertTrue(AppDriver.dump(price.getRootView()), waitFor(() -> "1280".contentEquals(price.getText()), 10_000));
        } finally {
            vehicles.setDecodesLeft("13800000001", 0);
        }

        // published without 附加费用: Me → 外修单 → the bill shows its part
        View billRoot = openBill(main, 1, "报案号：RPT20261215000777").getWindow().getDecorView();
        assertTrue(AppDriver.dump(billRoot), waitFor(() -> findText(billRoot, "左前大灯  ") != null, 10_000));
        assertNotNull(findText(billRoot, "6年质保"));
    }

    /** In the external-repair part picker: the part name tapped, then 确定; the add-part screen it opens. */
    private static Activity pickPart(Activity picker, String name) throws Exception {
        View pickerRoot = picker.getWindow().getDecorView();
        assertTrue(AppDriver.dump(pickerRoot), waitFor(() -> findText(pickerRoot, name) != null, 10_000));
        tap(clickable(findText(pickerRoot, name)));
        return tapOpens(picker, R.id.tv_sure, 5_000, com.cyradex.autoparts.lc_repair.publish.AddPartActivityNew.class);
    }

    /** The repair shop list searched by name, then the search cleared: the list shows every shop once. */
    @Test
    public void shopSearchCleared() throws Exception {
        cameraAndLocation();
        Activity publish = openFromHome(logIn("13800000001", "secret1"), "外修询价", PublishRepairActivity.class);
        Activity shops = tapOpens(publish, R.id.ll_repair_org, 5_000, SelectRepairListActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_list);
        java.util.function.IntSupplier rows = () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        assertTrue(waitFor(() -> rows.getAsInt() == 2, 10_000));
        TextView search = shops.findViewById(R.id.et_search);
        type(search, "滨江");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> rows.getAsInt() == 1, 10_000));
        type(search, "");
        settle(2000);
        assertEquals(2, rows.getAsInt());
    }

    /** The part picker's 自定义配件: a name and two rows left blank; 确定 drops the blank rows and returns the name. */
    @Test
    public void customPartBlankRowsDropped() throws Exception {
        cameraAndLocation();
        Activity publish = openFromHome(logIn("13800000001", "secret1"), "外修询价", PublishRepairActivity.class);
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        assertTrue("limit told", waitFor(() -> showingDialog() != null, 10_000));
        showingDialog().dismiss();
        pickShop(publish, SelectRepairListActivity.class);
        Activity picker = tapOpens(publish, R.id.btn_add_part, 5_000, com.cyradex.autoparts.lc_repair.publish.SelectPartActivity.class);
        Activity custom = tapOpens(picker, R.id.tv_custom, 5_000, com.cyradex.autoparts.lc_repair.publish.UserDefinedPartActivity.class);
        RecyclerView rows = custom.findViewById(R.id.recy_user_defined);
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 5_000));
        type((TextView) rows.getChildAt(0).findViewById(R.id.et_part_user_defined_name), "后视镜");
        tap(custom.findViewById(R.id.tv_continue));
        tap(custom.findViewById(R.id.tv_continue));
        assertTrue(waitFor(() -> rows.getChildCount() == 3, 5_000));
        tap(custom.findViewById(R.id.tv_sure));
        assertTrue(custom.isFinishing());
        List<com.cyradex.autoparts.lc_repair.publish.SelectPartInfo> parts =
                shadowOf(custom).getResultIntent().getExtras().getParcelableArrayList("selectPart");
        assertEquals(1, parts.size());
        assertEquals("后视镜", parts.get(0).getPartName());
    }

    /** The recycle part picker opens 自定义配件 through its launch function: the name confirmed there comes back to it. */
    @Test
    public void customPartLaunchReturnsRows() throws Exception {
        Activity main = logIn("13800000001", "secret1");
        com.cyradex.autoparts.recovery.SelectPartActivity.Companion.launch(main);
        Activity picker = AppDriver.follow(main, 5_000);
        com.cyradex.autoparts.recovery.UserDefinedPartActivity.Companion.launch(picker);
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
        assertTrue("started for a result", next.requestCode >= 0);
        Activity custom = AppDriver.start(next.intent);
        RecyclerView rows = custom.findViewById(R.id.recy_user_defined);
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 5_000));
        type((TextView) rows.getChildAt(0).findViewById(R.id.et_part_user_defined_name), "后视镜");
        tap(custom.findViewById(R.id.tv_sure));
        assertTrue(custom.isFinishing());
        shadowOf(picker).receiveResult(next.intent, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        assertEquals("自定义配件( 1)", ((TextView) picker.findViewById(R.id.tv_custom)).getText().toString());
    }

    /**
     * Batch assign: the auditor's bill detail "指派" opens the batch assignment with the bill's parts awaiting
     * assignment, each matched (all checked) to the repairers serving the bill's district; a part's "指派公司"
     * shows its repairers; one unchecked, "指派" sends the assignment and the parts go out to quote, each to the
     * repairers checked for it.
     */
    @Test
    public void batchAssignBill() throws Exception {
        backend.addUser("13800000052", "secret52", "钱军", "示例财产保险公司", "8");
        Activity bills = openBill(logIn("13800000052", "secret52"), "报案号：RPT20261214000901");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "指派") != null, 10_000));
        tap(findText(root, "指派"));
        Intent next = nextStarted(bills, 5_000);
        assertEquals(com.cyradex.autoparts.lc_repair.repair_bill.RepairBatchAssignActivity.class.getName(),
                next.getComponent().getClassName());
        int before = backend.requests().size();
        Activity assign = AppDriver.start(next);
        View assignRoot = assign.getWindow().getDecorView();
        RecyclerView rows = assign.findViewById(R.id.rv_batch_list);
        assertTrue(AppDriver.dump(assignRoot), waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10_000));
        assertEquals(1, requestsSince(before, "/api/recycle/app/inquiry/batchMatchRepair"));
        if (showingDialog() != null) {
            showingDialog().dismiss();
        }

        // the first part's repairers
        tap(rows.getChildAt(0).findViewById(R.id.btn_assign_company));
        next = nextStarted(assign, 5_000);
        assertEquals(com.cyradex.autoparts.lc_repair.repair_bill.AssignSupplierItemActivity.class.getName(),
                next.getComponent().getClassName());
        Activity suppliers = AppDriver.start(next);
        RecyclerView supplierRows = suppliers.findViewById(R.id.rv_batch_list);
        assertTrue(waitFor(() -> supplierRows.getAdapter() != null && supplierRows.getAdapter().getItemCount() == 2, 5_000));
        suppliers.finish();
        // the first part's first repairer unchecked
        tap(clickable(findText(rows.getChildAt(0), "西湖示例外修厂")));

        tap(assign.findViewById(R.id.btn_assign));
        // (the toast isn't asserted: detail screens of earlier tests, still subscribed to the update event, reload and toast)
        com.cyradex.backend.RepairTaskRoutes routes = backend.area(com.cyradex.backend.RepairTaskRoutes.class);
        assertTrue(backend.requests().subList(before, backend.requests().size()).toString(),
                waitFor(() -> assign.isFinishing() && "10".equals(routes.partStatus("7032", "8051")), 10_000));
        assertEquals(1, requestsSince(before, "/api/recycle/app/inquiry/assign"));
        assertEquals("10", routes.partStatus("7032", "8052"));
        // each part keeps the repairers checked for it
        assertEquals(java.util.Arrays.asList("文三示例钣喷中心"), routes.assignedRepairers("7032", "8051"));
        assertEquals(java.util.Arrays.asList("西湖示例外修厂", "文三示例钣喷中心"), routes.assignedRepairers("7032", "8052"));
    }

    /**
     * The auditor's bill detail (待指派): a part's picture opens the picture edit, where a photo is added and
     * saved (the part then shows it); "退回" with a reason returns the bill, its parts waiting for the inquiry again.
     */
    @Test
    public void editPartPicturesAndReturnBill() throws Exception {
        cameraAndLocation();
        backend.addUser("13800000053", "secret53", "周敏", "示例财产保险公司", "8");
        Activity bills = openBill(logIn("13800000053", "secret53"), "报案号：RPT20261214000935");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "退回") != null && findText(root, "0张照片") != null, 10_000));

        tap(((RecyclerView) root.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.iv_part_img));
        Activity edit = AppDriver.follow(bills, 5_000);
        assertEquals(com.cyradex.autoparts.lc_repair.repair_bill.RepairImageEditActivity.class, edit.getClass());
        assertTrue(AppDriver.dump(edit.getWindow().getDecorView()), takePhoto(edit.findViewById(R.id.rv_list), 2));
        tap(edit.findViewById(R.id.tv_commit));
        assertTrue(waitFor(edit::isFinishing, 10_000));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "1张照片") != null, 10_000));

        tap(findText(root, "退回"));
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        type((TextView) pop.getContentView().findViewById(R.id.et_remark), "配件需重新定损");
        tap(pop.getContentView().findViewById(R.id.tv_confirm));
        // (the toast isn't asserted: list screens of earlier tests, still subscribed to the refresh event, reload and toast)
        com.cyradex.backend.RepairTaskRoutes routes = backend.area(com.cyradex.backend.RepairTaskRoutes.class);
        assertTrue(waitFor(() -> !pop.isShowing() && "1".equals(routes.partStatus("7033", "8061")), 10_000));
    }

    /** Grants the app camera and location (as the user would when asked) and puts a photo where the camera stand-in takes it from. */
    private static void cameraAndLocation() throws Exception {
        AppDriver.photoForCamera("car-front.png", Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Taps the add tile of the picture list and "take a photo"; true once the photo is uploaded (n pictures shown + tile). */
    private static boolean takePhoto(RecyclerView pics, int shownAfter) {
        tap(pics.getChildAt(pics.getChildCount() - 1).findViewById(R.id.imageView));
        if (!waitFor(() -> showingDialog() != null && showingDialog().findViewById(R.id.tv_take_photo) != null, 5_000)) {
            return false;
        }
        tap(showingDialog().findViewById(R.id.tv_take_photo));
        return waitFor(() -> pics.getAdapter().getItemCount() == shownAfter, 10_000);
    }

    /**
     * Home "回收发布" opens the recycle task form; filled as a user would (shop from its list, which gives the
     * pick-up address; the recycler from its sheet; a car photo), it goes on to the part picker, the chosen part is
     * priced and photographed, and the task is published; the shop then reports the task's pick-up data, and the
     * user's recycle orders list the task.
     */
    @Test
    public void publishRecycleTask() throws Exception {
        cameraAndLocation();
        Activity main = logIn("13800000001", "secret1");
        View mainRoot = main.getWindow().getDecorView();
        // the second page of the home grid (swiped to)
        ViewPager2 pages = main.findViewById(R.id.vp_menu);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2, 10_000));
        pages.setCurrentItem(1, false);
        Activity publish = openFromHome(main, "回收发布", PublishRecycleActivity.class);
        View root = publish.getWindow().getDecorView();

        type((TextView) publish.findViewById(R.id.et_case_code), "RPT20261215000888");
        type((TextView) publish.findViewById(R.id.et_car_code), "浙A67890");
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        assertTrue("limit told", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "您的当日VIN码查询次数已到上限") != null, 10_000));
        showingDialog().dismiss();
        type((TextView) publish.findViewById(R.id.et_car_innfo), "一汽-大众 迈腾 2018款 1.8T 双离合");
        RecyclerView pics = publish.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
        assertTrue("photo uploaded", takePhoto(pics, 2));

        // the shop, from its list
        Activity shops = pickShop(publish, com.cyradex.autoparts.recovery.SelectRepairListActivity.class);
        assertTrue(waitFor(shops::isFinishing, 5_000));
        TextView detail = publish.findViewById(R.id.et_pickup_address_detail);
        assertTrue(AppDriver.dump(root), waitFor(() -> "江南大道 1200 号".contentEquals(detail.getText()), 5_000));

        // no recycler yet: refused, the parts don't open (the button acts when its 2 s throttle has passed)
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue(waitFor(() -> "请选择回收商".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5_000));
        assertNull(nextStarted(publish, 200));
        settle(2_100);

        // the recycler, from its sheet (those serving the shop's district)
        tap(publish.findViewById(R.id.view_hss));
        assertTrue("recyclers offered", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "杭州示例再生资源回收公司") != null, 10_000));
        assertNull(findText(showingDialog().getWindow().getDecorView(), "上海示例回收中心"));
        tap(clickable(findText(showingDialog().getWindow().getDecorView(), "杭州示例再生资源回收公司")));
        assertEquals("杭州示例再生资源回收公司", ((TextView) publish.findViewById(R.id.tv_hss_info)).getText().toString());

        type((TextView) publish.findViewById(R.id.et_receptionist_name), "林海");
        type((TextView) publish.findViewById(R.id.et_receptionist_tell), "13900000010");

        // on to the parts; published from their list
        Activity parts = partPicked(publish);
        View partsRoot = parts.getWindow().getDecorView();
        int before = backend.requests().size();
        tap(parts.findViewById(R.id.btn_publish));
        assertTrue(AppDriver.dump(partsRoot),
                waitFor(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(1, requestsSince(before, "/api/recycle/app/ins/recycleOrder/publish"));
        Intent next = nextStarted(parts, 2_000);
        assertEquals(com.cyradex.autoparts.recovery.PublishSuccessActivity.class.getName(), next.getComponent().getClassName());

        // a new task for the same shop: the shop's pick-up data kept with the task is offered, and taken
        tap(clickable(findText(mainRoot, "回收发布")));
        next = nextStarted(main, 5_000);
        assertEquals(PublishRecycleActivity.class.getName(), next.getComponent().getClassName());
        Activity again = AppDriver.start(next);
        tap(again.findViewById(R.id.ll_repair_org));
        Activity shops2 = AppDriver.start(nextStarted(again, 5_000));
        View shops2Root = shops2.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(shops2Root, "滨江示例汽修中心") != null, 10_000));
        tap(clickable(findText(shops2Root, "滨江示例汽修中心")));
        assertTrue("earlier data offered", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "检测到该维修厂存在历史取件地址信息，是否采用？") != null, 10_000));
        tap(((android.app.AlertDialog) showingDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TextView receptionist = again.findViewById(R.id.et_receptionist_name);
        assertTrue(waitFor(() -> "林海".contentEquals(receptionist.getText()), 5_000));
        assertEquals("13900000010", ((TextView) again.findViewById(R.id.et_receptionist_tell)).getText().toString());
        assertEquals("滨江示例汽修中心", ((TextView) again.findViewById(R.id.et_repair_org)).getText().toString());

        // the published task is among the user's recycle orders (Me "高价值回收单" → "回收单")
        Activity menu = AppDriver.openMeItem(main, "高价值回收单");
        tap(menu.findViewById(R.id.rela_recycle_order));
        Activity orders = AppDriver.follow(menu, 5_000);
        View ordersRoot = orders.getWindow().getDecorView();
        TextView[] row = new TextView[1];
        assertTrue(AppDriver.dump(ordersRoot), waitFor(() -> (row[0] = findText(ordersRoot,
                shown -> shown.toString().startsWith("浙A67890(HS"))) != null, 10_000));
        // its detail opens, showing the part posted (its photo kept with a numeric id)
        tap(clickable(row[0]));
        View orderRoot = AppDriver.follow(orders, 5_000).getWindow().getDecorView();
        assertTrue(AppDriver.dump(orderRoot), waitFor(() -> findText(orderRoot, "左前大灯") != null, 10_000));
    }

    /** The recycle form's 自动识别 after a shop was picked from the list: the shop stays chosen, so 添加配件 opens the picker. */
    @Test
    public void recycleShopKeptAfterAutoMatch() throws Exception {
        cameraAndLocation();
        Activity main = logIn("13800000001", "secret1");
        ViewPager2 pages = main.findViewById(R.id.vp_menu);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2, 10_000));
        pages.setCurrentItem(1, false);
        Activity publish = openFromHome(main, "回收发布", PublishRecycleActivity.class);
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        assertTrue("limit told", waitFor(() -> showingDialog() != null, 10_000));
        showingDialog().dismiss();
        Activity shops = pickShop(publish, com.cyradex.autoparts.recovery.SelectRepairListActivity.class);
        // a shop with an earlier task asks whether to take its earlier pick-up data: its own is kept
        assertTrue(waitFor(() -> shops.isFinishing() || showingDialog() != null, 10_000));
        if (!shops.isFinishing()) {
            tap(((android.app.AlertDialog) showingDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        }
        TextView shop = publish.findViewById(R.id.et_repair_org);
        assertTrue(waitFor(() -> "滨江示例汽修中心".contentEquals(shop.getText()), 5_000));

        tap(publish.findViewById(R.id.btn_auto_match));
        androidx.fragment.app.DialogFragment match = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) publish).getSupportFragmentManager().findFragmentByTag("AutoMatchDialog");
        assertTrue(waitFor(() -> match.getView() != null, 5_000));
        type((TextView) match.requireView().findViewById(R.id.et_content), "滨江示例汽修中心 联系人：王五 13900000011");
        tap(match.requireView().findViewById(R.id.tv_confirm));
        TextView receptionist = publish.findViewById(R.id.et_receptionist_name);
        assertTrue(waitFor(() -> "王五".contentEquals(receptionist.getText()), 10_000));
        settle(500);

        assertEquals("滨江示例汽修中心", shop.getText().toString());
        tapOpens(publish, R.id.btn_add_part, 5_000, com.cyradex.autoparts.recovery.SelectPartActivity.class);
    }

    /**
     * From a recycle form filled and sent on (发布): the part picker, 左前大灯 chosen, priced, counted and photographed in
     * the part form; the parts list that follows, showing it.
     */
    private static Activity partPicked(Activity form) throws Exception {
        Activity picker = tapOpens(form, R.id.btn_publish, 10_000, com.cyradex.autoparts.recovery.SelectPartActivity.class);
        View pickerRoot = picker.getWindow().getDecorView();
        assertTrue(AppDriver.dump(pickerRoot), waitFor(() -> findText(pickerRoot, "左前大灯") != null, 10_000));
        tap(clickable(findText(pickerRoot, "左前大灯")));
        Activity edit = tapOpens(picker, R.id.tv_sure, 5_000, com.cyradex.autoparts.recovery.EditPartActivityNew.class);

        // the part: its loss price, count and a photo
        View editRoot = edit.getWindow().getDecorView();
        assertTrue(AppDriver.dump(editRoot), waitFor(() -> edit.findViewById(R.id.et_part_new_price) != null, 5_000));
        assertEquals("左前大灯", ((TextView) edit.findViewById(R.id.et_part_name)).getText().toString());
        type((TextView) edit.findViewById(R.id.et_part_new_price), "860");
        type((TextView) edit.findViewById(R.id.et_change_time), "1");
        RecyclerView partPics = edit.findViewById(R.id.recy_add_part).findViewById(R.id.rv_list);
        assertTrue(AppDriver.dump(editRoot), takePhoto(partPics, 2));
        Activity parts = tapOpens(edit, R.id.btn_add_part, 10_000, com.cyradex.autoparts.recovery.RecoveryPartListActivity.class);
        View partsRoot = parts.getWindow().getDecorView();
        assertTrue(AppDriver.dump(partsRoot), waitFor(() -> findText(partsRoot, "左前大灯") != null, 5_000));
        return parts;
    }

    /**
     * Home "小额残拍" opens the small residual form; with a photo, "保存" keeps it as a draft. Filled (the VIN
     * decoded, a shop picked, the default factory type), it goes on to its part, and the parts list publishes it
     * after the starting price is confirmed; Me "小额残值" lists both, the draft and the one to audit.
     */
    @Test
    public void publishSmallResidual() throws Exception {
        cameraAndLocation();
        backend.addUser("13800000036", "secret36", "郑洁", "示例财产保险公司", "8");
        Activity main = logIn("13800000036", "secret36");
        Activity draft = openFromHome(main, "小额残拍", PublishRecycleActivity.class);
        type((TextView) draft.findViewById(R.id.et_case_code), "RPT20261215000871");
        assertTrue("photo uploaded", takePhoto(draft.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list), 2));
        int before = backend.requests().size();
        tap(draft.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(1, requestsSince(before, "/api/ins/app/smallResidualInquiry/saveDraft"));
        assertEquals(com.cyradex.autoparts.recovery.PublishSuccessActivity.class.getName(),
                nextStarted(draft, 2_000).getComponent().getClassName());

        Activity publish = openFromHome(main, "小额残拍", PublishRecycleActivity.class);
        View root = publish.getWindow().getDecorView();
        type((TextView) publish.findViewById(R.id.et_case_code), "RPT20261215000872");
        type((TextView) publish.findViewById(R.id.et_car_code), "浙A7R615");
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        TextView car = publish.findViewById(R.id.et_car_innfo);
        assertTrue(AppDriver.dump(root), waitFor(() -> car.getText().length() > 0, 10_000));
        assertTrue("photo uploaded", takePhoto(publish.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list), 2));
        assertTrue(waitFor(pickShop(publish, com.cyradex.autoparts.recovery.SelectRepairListActivity.class)::isFinishing, 5_000));
        type((TextView) publish.findViewById(R.id.et_receptionist_name), "林海");
        type((TextView) publish.findViewById(R.id.et_receptionist_tell), "13900000010");
        Activity parts = partPicked(publish);
        before = backend.requests().size();
        tap(parts.findViewById(R.id.btn_publish));
        android.widget.PopupWindow[] confirm = new android.widget.PopupWindow[1];
        assertTrue("starting price asked", waitFor(() -> (confirm[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && confirm[0].isShowing(), 5_000));
        tap(confirm[0].getContentView().findViewById(R.id.btn_confirm));
        assertTrue(waitFor(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(1, requestsSince(before, "/api/ins/app/smallResidualInquiry/publish"));

        View listRoot = AppDriver.openMeItem(main, "小额残值").getWindow().getDecorView();
        assertTrue(AppDriver.dump(listRoot), waitFor(() -> findText(listRoot, "报案号：RPT20261215000872") != null
                && findText(listRoot, "报案号：RPT20261215000871") != null, 10_000));
        assertNotNull(findText(AppDriver.rowOf(findText(listRoot, "报案号：RPT20261215000872")), "待审核"));
        assertNotNull(findText(AppDriver.rowOf(findText(listRoot, "报案号：RPT20261215000871")), "草稿"));
    }

    /**
     * From a bill's detail (待指派, the user its auditor), "关闭": an empty remark is refused; with a remark
     * the bill is closed, its actions go, and back in the list it shows as closed.
     */
    @Test
    public void closeBillFromDetail() throws Exception {
        Activity bills = openBill(logIn("13800000002", "secret2"), 2, "报案号：RPT20261212000630");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "关闭") != null && findText(root, "指派") != null, 10_000));

        tap(findText(root, "关闭"));
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        int before = backend.requests().size();
        tap(pop.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("备注不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, requestsSince(before, "/api/recycle/app/inquiry/closeAll"));

        type((TextView) pop.getContentView().findViewById(R.id.et_remark), "车主已自行修复");
        tap(pop.getContentView().findViewById(R.id.tv_confirm));
        // the pop closes on "关闭成功" (the toast itself may be followed by those of earlier tests' lists reloading)
        assertTrue(waitFor(() -> !pop.isShowing(), 10_000));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "指派") == null && findText(root, "关闭") == null, 10_000));

        // back in the list, the bill shows as closed
        bills.onBackPressed();
        assertFalse(bills.isFinishing());
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.recycle) != null
                && ((RecyclerView) root.findViewById(R.id.recycle)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.recycle)).getAdapter().getItemCount() >= 3, 10_000));
        ((RecyclerView) root.findViewById(R.id.recycle)).scrollToPosition(2);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20261212000630") != null, 5_000));
        View card = findText(root, "报案号：RPT20261212000630").getParent() instanceof View
                ? (View) findText(root, "报案号：RPT20261212000630").getParent() : null;
        assertNotNull(findText(card, "已关闭"));
    }

    /**
     * A part awaiting the bid (the user its auditor): "开标" shows the suppliers' quotes; one supplier chosen,
     * the win confirmed; the part then has its winner and waits to be picked up. Then a part's repairer switched.
     */
    @Test
    public void openBidAndWin() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity bills = openBill(main, 3, "报案号：RPT20261213000715");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "开标") != null, 10_000));
        assertNotNull(findText(root, "待开标"));

        tap(findText(root, "开标"));
        Intent next = nextStarted(bills, 5_000);
        assertEquals(BidOpenActivity.class.getName(), next.getComponent().getClassName());
        Activity bid = AppDriver.start(next);
        View bidRoot = bid.getWindow().getDecorView();
        assertTrue(AppDriver.dump(bidRoot), waitFor(() -> findText(bidRoot, "杭州示例外修厂乙") != null, 10_000));
        // nothing chosen: refused
        tap(bid.findViewById(R.id.btn_submit));
        // (the button acts when its 2 s throttle has passed)
        assertTrue(waitFor(() -> "请选择待开标的配件".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5_000));
        settle(2_100);

        tap(clickable(findText(bid.findViewById(R.id.ll_supplier), "杭州示例外修厂甲")));
        tap(bid.findViewById(R.id.btn_submit));
        next = nextStarted(bid, 5_000);
        assertNotNull(AppDriver.dump(bidRoot), next);
        assertEquals(WinBidActivity.class.getName(), next.getComponent().getClassName());
        Activity win = AppDriver.start(next);
        tap(win.findViewById(R.id.btn_confirm));
        assertTrue(waitFor(() -> "开标成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(win.isFinishing());
        shadowOf(bid).receiveResult(next, Activity.RESULT_OK, null);
        AppDriver.idle();
        assertTrue(bid.isFinishing());

        // the detail, refreshed: the part waits to be picked up from its winner
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "开标") == null && findText(root, "待取件") != null, 10_000));

        // a part whose bid was sent back as wrong, its repairer switchable (changeSupplier 1): "切换外修商" offers the other
        // repairer's quote; chosen and confirmed, the part is won by it at the price it was won for
        Activity other = openBill(main, 4, "报案号：RPT20261214000738");
        View otherRoot = other.getWindow().getDecorView();
        assertTrue(AppDriver.dump(otherRoot), waitFor(() -> findText(otherRoot, "切换外修商") != null, 10_000));
        tap(findText(otherRoot, "切换外修商"));
        next = nextStarted(other, 5_000);
        assertEquals(BidOpenActivity.class.getName(), next.getComponent().getClassName());
        Activity change = AppDriver.start(next);
        View changeRoot = change.getWindow().getDecorView();
        assertTrue(AppDriver.dump(changeRoot), waitFor(() -> findText(changeRoot, "杭州示例外修厂乙") != null, 10_000));
        assertNull("the current repairer", findText(change.findViewById(R.id.ll_supplier), "杭州示例外修厂甲"));
        tap(clickable(findText(change.findViewById(R.id.ll_supplier), "杭州示例外修厂乙")));
        tap(change.findViewById(R.id.btn_submit));
        Activity switched = AppDriver.start(nextStarted(change, 5_000));
        tap(switched.findViewById(R.id.btn_confirm));
        assertTrue(waitFor(() -> "开标成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        com.cyradex.backend.RepairTaskRoutes routes = backend.area(com.cyradex.backend.RepairTaskRoutes.class);
        assertEquals("杭州示例外修厂乙", routes.partField("7038", "8038", "winBidOrgName"));
        assertEquals("420.0", routes.partField("7038", "8038", "winBidPrice"));
        assertEquals("30", routes.partStatus("7038", "8038"));
    }

    /** A part awaiting the bid whose new-part price is not known: "开标" still shows the supplier's quote. */
    @Test
    public void openBidWithoutNewPartPrice() throws Exception {
        backend.addUser("13800000037", "secret37", "冯涛", "示例财产保险公司", "8");
        Activity bid = AppDriver.openItem(openBill(logIn("13800000037", "secret37"), "报案号：RPT20261216000737"), "开标");
        assertTrue(bid instanceof BidOpenActivity);
        View suppliers = bid.findViewById(R.id.ll_supplier);
        assertTrue(AppDriver.dump(bid.getWindow().getDecorView()), waitFor(() -> findText(suppliers, "杭州示例外修厂甲") != null, 10_000));
    }

    /** On the win screen a price typed over the one shown, then typed again, is the price the total shows. */
    @Test
    public void winBidPriceRetyped() throws Exception {
        backend.addUser("13800000038", "secret38", "韩梅", "示例财产保险公司", "8");
        Activity bid = AppDriver.openItem(openBill(logIn("13800000038", "secret38"), "报案号：RPT20261216000739"), "开标");
        assertTrue(waitFor(() -> findText(bid.findViewById(R.id.ll_supplier), "杭州示例外修厂甲") != null, 10_000));
        tap(clickable(findText(bid.findViewById(R.id.ll_supplier), "杭州示例外修厂甲")));
        tap(bid.findViewById(R.id.btn_submit));
        Activity win = AppDriver.follow(bid, 5_000);
        RecyclerView rows = win.findViewById(R.id.rv_manualBid);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 5_000));
        EditText price = rows.getChildAt(0).findViewById(R.id.et_check_price);
        retype(price, "380.25");
        retype(price, "379.5");
        assertEquals("379.5", price.getText().toString());
        assertEquals("￥379.5", ((TextView) win.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /**
     * A bill in settlement (the user its operator): "申请退回" on a part whose bid went wrong, with a reason picked
     * from the sheet, sends it to the auditor, the reason kept; "确认结算" on the part awaiting settlement, confirmed,
     * settles it.
     */
    @Test
    public void sendBackAndSettleParts() throws Exception {
        backend.addUser("13800000034", "secret34", "吴刚", "示例财产保险公司", "1");
        Activity bills = openBill(logIn("13800000034", "secret34"), "报案号：RPT20261215000960");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "申请退回") != null && findText(root, "确认结算") != null, 10_000));

        tap(findText(root, "申请退回"));
        assertTrue(waitFor(() -> showingDialog() != null && findText(showingDialog().getWindow().getDecorView(), "维修方案需调整") != null, 10_000));
        View sheet = showingDialog().getWindow().getDecorView();
        tap(clickable(findText(sheet, "维修方案需调整")));
        tap(sheet.findViewById(R.id.tv_confirm));
        com.cyradex.backend.RepairTaskRoutes routes = backend.area(com.cyradex.backend.RepairTaskRoutes.class);
        assertTrue(backend.requests().toString(), waitFor(() -> "34".equals(routes.partField("7034", "8071", "partShowStatus")), 10_000));
        assertEquals("维修方案需调整", routes.partField("7034", "8071", "sendBackRemark"));

        // back in the list (the app leaves the detail on success), the bill opened again: the part awaits the audit
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20261215000960") != null
                && findText(root, "申请退回") == null, 10_000));
        tap(clickable(findText(root, "报案号：RPT20261215000960")));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "确认结算") != null, 10_000));
        assertNull(findText(root, "申请退回"));
        tap(findText(root, "确认结算"));
        assertTrue(waitFor(() -> showingDialog() != null && findText(showingDialog().getWindow().getDecorView(), "请确认钱已经支付给外修商") != null, 5_000));
        tap(findText(showingDialog().getWindow().getDecorView(), "确认"));
        assertTrue(waitFor(() -> "51".equals(routes.partStatus("7034", "8072")), 10_000));
        assertEquals("90", routes.partField("7034", "8072", "partShowStatus"));
    }

    /** A part awaiting the bid, tapped in its bill (the user its auditor): its detail opens, offering "开标". */
    @Test
    public void partDetailOpensFromBill() throws Exception {
        backend.addUser("13800000037", "secret37", "冯涛", "示例财产保险公司", "8");
        Activity bills = openBill(logIn("13800000037", "secret37"), "报案号：RPT20261216000737");
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, shown -> shown.toString().startsWith("左前雾灯")) != null, 10_000));
        tap(clickable(findText(root, shown -> shown.toString().startsWith("左前雾灯"))));
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.ll_container) != null, 10_000));
        View detail = androidx.fragment.app.FragmentManager.findFragment(root.findViewById(R.id.ll_container)).requireView();
        TextView action = detail.findViewById(R.id.btn_action_right);
        assertTrue(AppDriver.dump(detail), waitFor(() -> action.getVisibility() == View.VISIBLE
                && "开标".contentEquals(action.getText()), 10_000));
    }

    /**
     * A bill whose parts' bids went wrong (the user its auditor): a part awaiting the audit of its sent-back bid,
     * refused in the claim sheet with a reason typed, is refused with that reason; a part sent back for its wrong bid
     * is offered the wrong-bid reasons, and the one picked goes with it to the audit.
     */
    @Test
    public void refuseAndSendBackWrongBids() throws Exception {
        backend.addUser("13800004601", "secret4601", "陈静", "示例财产保险公司", "8");
        Activity bills = openBill(logIn("13800004601", "secret4601"), "报案号：RPT20261217004601");
        com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity repair =
                (com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity) bills;
        View root = bills.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "后挡风玻璃  ") != null, 10_000));
        // the part's detail loaded, as its screen loads it (the screen's own status layout is a stand-in here)
        repair.getPartDetailViewModel().requestPartDetail("84602", "74601");
        assertTrue(AppDriver.dump(root), waitFor(() -> repair.getPartDetailViewModel().getPartDetailData().getValue() != null, 10_000));

        com.cyradex.autoparts.view.BottomSheetDialog claim = repair.getMClaimcheckDialog$autoparts();
        claim.show();
        type((TextView) claim.findViewById(R.id.et_input_reason), "外修商无误，维持原中标");
        tap(claim.findViewById(R.id.claim_dialog_sure));
        com.cyradex.backend.RepairTaskRoutes routes = backend.area(com.cyradex.backend.RepairTaskRoutes.class);
        assertTrue(backend.requests().toString(), waitFor(() -> "32".equals(routes.partField("74601", "84602", "partShowStatus")), 10_000));
        assertEquals("外修商无误，维持原中标", routes.partField("74601", "84602", "auditRemark"));
        claim.dismiss();

        repair.onBidErrorRequestBack("84601");
        assertTrue(waitFor(() -> showingDialog() != null && findText(showingDialog().getWindow().getDecorView(), "中标外修商有误") != null, 10_000));
        View sheet = showingDialog().getWindow().getDecorView();
        tap(clickable(findText(sheet, "中标外修商有误")));
        tap(sheet.findViewById(R.id.tv_confirm));
        assertTrue(backend.requests().toString(), waitFor(() -> "34".equals(routes.partField("74601", "84601", "partShowStatus")), 10_000));
        assertEquals("中标外修商有误", routes.partField("74601", "84601", "sendBackRemark"));
    }

    /** A bill's detail made for an entry two screens deep (as from a bill's related bills) shows no history prices link. */
    @Test
    public void deepBillDetailHidesHistoryPrices() throws Exception {
        Activity bills = AppDriver.openMeItem(logIn("13800000002", "secret2"), "外修单");
        com.cyradex.autoparts.lc_repair.repair_bill.bill_detail.RepairBillDetailFragment detail =
                com.cyradex.autoparts.lc_repair.repair_bill.bill_detail.RepairBillDetailFragment.newInstance("7001", "", "2");
        ((androidx.fragment.app.FragmentActivity) bills).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, detail).commitNow();
        assertTrue(waitFor(() -> "含本次已询1次".contentEquals(((TextView) detail.requireView().findViewById(R.id.tv_inquiry_num)).getText()), 10_000));
        assertEquals(View.GONE, detail.requireView().findViewById(R.id.tv_history_price).getVisibility());
    }

    /** Publish tapped on a bill's detail before its base info has come (none held yet) passes empty fields, not "null". */
    @Test
    public void publishBeforeBillLoadsPassesNoNull() throws Exception {
        Activity bills = AppDriver.openMeItem(logIn("13800000002", "secret2"), "外修单");
        com.cyradex.autoparts.lc_repair.repair_bill.base.SingletonLiveDataInquiryBase.Companion.get().setValue(null);
        com.cyradex.autoparts.lc_repair.repair_bill.bill_detail.RepairBillDetailFragment detail =
                com.cyradex.autoparts.lc_repair.repair_bill.bill_detail.RepairBillDetailFragment.newInstance("7001", "", "0");
        ((androidx.fragment.app.FragmentActivity) bills).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, detail).commitNow();
        tap(detail.requireView().findViewById(R.id.tv_publish));
        Intent publish = nextStarted(bills, 5_000);
        assertEquals(PublishRecycleActivity.class.getName(), publish.getComponent().getClassName());
        com.cyradex.autoparts.lc_repair.publish.InquiryAddParam data = publish.getParcelableExtra("data");
        assertEquals("", data.getCaseCode());
        assertEquals("0", data.getGarageLat());
    }

    /**
     * A city picked in the bill list's filter: the related bills of a case opened in Me "外修配件" (as its bill
     * info's 历史价格 link opens them; that screen filters by no city) still list the case's bill.
     */
    @Test
    public void partHistoryPricesIgnoreCityFilter() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity bills = AppDriver.openMeItem(main, "外修单");
        tap(bills.findViewById(R.id.tv_filter));
        android.widget.PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(waitFor(() -> findText(filter.getContentView(), "上海市") != null, 10_000));
        tap(findText(filter.getContentView(), "上海市"));
        tap(filter.getContentView().findViewById(R.id.tv_confirm));

        Activity parts = AppDriver.openMeItem(main, "外修配件");
        View root = parts.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "待指派") != null, 10_000));
        android.os.Bundle related = new android.os.Bundle();
        related.putString("keyword", "-2");
        related.putString("type", "4");
        related.putString("casecode", "RPT20261208000311");
        androidx.navigation.Navigation.findNavController(parts, R.id.repair_part_classify_nav_host_fragment)
                .navigate(R.id.billReleativeFragment, related);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20261208000311") != null, 10_000));
    }
}
