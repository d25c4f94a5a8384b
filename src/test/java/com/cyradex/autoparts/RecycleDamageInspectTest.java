package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.inspectionnote.InspectionDetailEditActivity;
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteActivity;
import com.cyradex.autoparts.module.materialdamage.DamageRepairDetailActivity;
import com.cyradex.autoparts.module.materialdamage.DamageRepairListActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageDetailActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageListActivity;
import com.cyradex.autoparts.module.materialdamage.PublishMaterialDamageActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderDetailActivity;
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity;
import com.cyradex.autoparts.module.smallresidual.PublishSmallResidualAuctionActivity;
import com.cyradex.autoparts.module.smallresidual.SmallResidualDetailActivity;
import com.cyradex.autoparts.module.smallresidual.SmallResidualListActivity;
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingDetailActivity;
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingListActivity;
import com.cyradex.autoparts.recovery.PublishSuccessActivity;
import com.cyradex.autoparts.recycle.RecycleOrderActivity;
import com.cyradex.autoparts.recycle.RecycleOrderDetailActivity;
import com.cyradex.autoparts.recycle.RecycleOrderTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recycle orders, material damage and out-inspection screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecycleDamageInspectTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    /** Logs the insurer user (type 8) in through the login screen; answers the main screen. */
    private static Activity loginInsurer() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        return AppDriver.logIn("13800000002", "secret2");
    }

    /** J46: Me "外验单" → the order list → tap an order → its detail. */
    @Test
    public void outInspectOrderListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity list = AppDriver.start(new Intent(main, OutInspectOrderActivity.class));
        View root = list.getWindow().getDecorView();
        assertTrue("order listed", waitFor(() -> findText(root, "WY202612080011") != null, 10_000));
        assertNotNull("expired order listed", findText(root, "WY202612100012"));

        tap(clickable(findText(root, "WY202612080011")));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(OutInspectOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = AppDriver.start(next);
        TextView code = detail.findViewById(R.id.detail_case_code);
        assertTrue("detail shown", waitFor(() -> "WY202612080011".contentEquals(code.getText()), 10_000));
        assertEquals("LFV3A23C8K3123456", ((TextView) detail.findViewById(R.id.detail_type)).getText().toString());
    }

    /** J43: the damage task menu's "询价单" → the material damage list → tap a case → its detail. */
    @Test
    public void materialDamageListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity list = AppDriver.start(new Intent(main, MaterialDamageListActivity.class)
                .putExtra("isMotorDamage", false));
        View root = list.getWindow().getDecorView();
        assertTrue("case listed", waitFor(() -> findText(root, "RPT20261209000321") != null, 10_000));

        tap(clickable(findText(root, "RPT20261209000321")));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(MaterialDamageDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J39: Me "高价值回收单" → "回收单" → the order list → tap an order → its detail; the order and part exceptions listed, a part's log. */
    @Test
    public void recycleOrderListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity menu = AppDriver.start(AppDriver.openFromMe(main, "高价值回收单"));
        assertEquals(RecycleOrderActivity.class, menu.getClass());
        tap(menu.findViewById(R.id.rela_recycle_order));
        Activity list = follow(menu, 5_000);
        assertTrue(list instanceof RecycleOrderTabActivity);
        View root = list.getWindow().getDecorView();
        String row = "浙A·5K321(HS202612070005)";
        assertTrue("order listed", waitFor(() -> findText(root, row) != null, 10_000));
        assertNotNull("status shown", findText(root, "待取件"));

        tap(clickable(findText(root, row)));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(RecycleOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // the detail shows the order's parts
        View detailRoot = AppDriver.start(next).getWindow().getDecorView();
        assertTrue(AppDriver.dump(detailRoot), waitFor(() -> findText(detailRoot, "前保险杠皮") != null, 10_000));

        // "回收单异常": the order exception waiting for the user listed; only a loss assessor (type 1) handles it here
        tap(menu.findViewById(R.id.rela_single_exception));
        Activity exceptions = follow(menu, 5_000);
        View exceptionsRoot = exceptions.getWindow().getDecorView();
        assertTrue(AppDriver.dump(exceptionsRoot),
                waitFor(() -> findText(exceptionsRoot, "回收单号：HS202612090007") != null, 10_000));
        tap(clickable(findText(exceptionsRoot, "回收单号：HS202612090007")));
        assertEquals("目前手机端仅支持定损员处理异常，请您前往网页端操作",
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // "零件异常": the part in exception listed
        tap(menu.findViewById(R.id.rela_part_exception));
        Activity partExceptions = follow(menu, 5_000);
        View partsRoot = partExceptions.getWindow().getDecorView();
        assertTrue(AppDriver.dump(partsRoot), waitFor(() -> findText(partsRoot, "前保险杠皮*1") != null, 10_000));
        // tapped: its log
        tap(clickable(findText(partsRoot, "前保险杠皮*1")));
        View logRoot = follow(partExceptions, 5_000).getWindow().getDecorView();
        assertTrue(AppDriver.dump(logRoot), waitFor(() -> findText(logRoot, "配件未找到：取件时未找到该配件") != null, 10_000));
    }

    /** The requests the backend answered for this path so far. */
    private static long requestsTo(String path) throws Exception {
        return StartBackend.get().requests().stream().filter(r -> r.contains(" " + path + " ")).count();
    }

    /** J40: Me "小额残值" → the list → a pending residual's detail → the auditor returns it (a reason is required). */
    @Test
    public void smallResidualReturnedFromDetail() throws Exception {
        Activity main = loginInsurer();
        Activity list = AppDriver.start(new Intent(main, SmallResidualListActivity.class));
        View root = list.getWindow().getDecorView();
        String row = "报案号：RPT20261205000777";
        assertTrue("residual listed", waitFor(() -> findText(root, row) != null, 10_000));

        tap(clickable(findText(root, row)));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(SmallResidualDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppDriver.start(next);
        TextView status = detail.findViewById(R.id.tv_status);
        assertTrue("pending shown", waitFor(() -> "待审核".contentEquals(status.getText()), 10_000));
        assertEquals("RPT20261205000777", ((TextView) detail.findViewById(R.id.tv_case_code)).getText().toString());
        TextView left = detail.findViewById(R.id.btn_left);
        assertEquals("退回询价单", left.getText().toString());

        tap(left);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("return pop shown", pop);
        View content = pop.getContentView();
        long audits = requestsTo("/api/ins/web/smallResidualInquiry/auditInfo");
        content.findViewById(R.id.btn_return).performClick();
        AppDriver.settle(500);
        assertTrue("no reason: pop stays", pop.isShowing());
        assertEquals("no reason: nothing sent", audits, requestsTo("/api/ins/web/smallResidualInquiry/auditInfo"));

        type((EditText) content.findViewById(R.id.et_return_reason), "零件已由修理厂自行处理");
        content.findViewById(R.id.btn_return).performClick();
        assertTrue("returned", waitFor(() -> "已退回".contentEquals(status.getText()), 10_000));
        assertEquals(audits + 1, requestsTo("/api/ins/web/smallResidualInquiry/auditInfo"));
    }

    /** J41: a completed residual's "拍卖追踪" → launch the auction tracking (text only) → the tracking list → its detail. */
    @Test
    public void smallResidualAuctionLaunchedAndTracked() throws Exception {
        Activity main = loginInsurer();
        Activity detail = AppDriver.start(new Intent(main, SmallResidualDetailActivity.class)
                .putExtra("inquiry_id", 6102L));
        TextView left = detail.findViewById(R.id.btn_left);
        assertTrue("auction button", waitFor(() -> "拍卖追踪".contentEquals(left.getText()), 10_000));

        tap(left);
        Intent next = nextStarted(detail, 5_000);
        assertNotNull("publish started", next);
        assertEquals(PublishSmallResidualAuctionActivity.class.getName(), next.getComponent().getClassName());
        Activity publish = AppDriver.start(next);
        assertEquals("示例再生资源回收站", ((TextView) publish.findViewById(R.id.tv_supplier_name)).getText().toString());
        assertEquals("¥860.00", ((TextView) publish.findViewById(R.id.tv_amount)).getText().toString());

        tap(publish.findViewById(R.id.ll_upload_req));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) publish).getSupportFragmentManager()
                .findFragmentByTag("upload_req_sheet");
        assertNotNull("upload requirement sheet", sheet);
        tap(sheet.requireView().findViewById(R.id.tv_text));
        assertEquals("文字", ((TextView) publish.findViewById(R.id.tv_upload_req)).getText().toString());
        type((EditText) publish.findViewById(R.id.et_remark), "请上传成交凭证说明");
        tap(publish.findViewById(R.id.btn_publish_auction));

        Intent tracked = nextStarted(publish, 10_000);
        assertNotNull("tracking list started", tracked);
        assertEquals(SmallResidualAuctionTrackingListActivity.class.getName(), tracked.getComponent().getClassName());
        Activity list = AppDriver.start(tracked);
        View root = list.getWindow().getDecorView();
        String row = "报案号：RPT20261203000555";
        assertTrue("tracking listed", waitFor(() -> findText(root, row) != null, 10_000));

        tap(clickable(findText(root, row)));
        Intent open = nextStarted(list, 5_000);
        assertNotNull("tracking detail started", open);
        assertEquals(SmallResidualAuctionTrackingDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity trackingDetail = AppDriver.start(open);
        TextView status = trackingDetail.findViewById(R.id.tv_status);
        assertTrue("in progress", waitFor(() -> "进行中".contentEquals(status.getText()), 10_000));
        assertEquals("报案号RPT20261203000555", ((TextView) trackingDetail.findViewById(R.id.tv_case_code)).getText().toString());
    }

    /** J42: the home grid's "物损询价" → publishing with nothing filled is refused; a draft with the report number is kept and listed. */
    @Test
    public void materialDamageDraftSavedAndListed() throws Exception {
        Activity main = loginInsurer();
        Activity publish = AppDriver.start(new Intent(main, PublishMaterialDamageActivity.class)
                .putExtra("isCommitInquiry", false).putExtra("inquiryId", "").putExtra("isMotorDamage", false));
        EditText caseCode = publish.findViewById(R.id.et_report_number_value);
        long published = requestsTo("/api/ins/app/materialDamage/publish");
        publish.findViewById(R.id.btn_publish).performClick();
        // the publish button answers after its 2 s throttle
        assertTrue("empty report number flagged", waitFor(() -> caseCode.getError() != null, 6_000));
        assertEquals("nothing published", published, requestsTo("/api/ins/app/materialDamage/publish"));

        type(caseCode, "RPT20261214000901");
        publish.findViewById(R.id.btn_save).performClick();
        Intent next = nextStarted(publish, 10_000);
        assertNotNull("success page started", next);
        assertEquals(PublishSuccessActivity.class.getName(), next.getComponent().getClassName());

        Activity list = AppDriver.start(new Intent(main, MaterialDamageListActivity.class)
                .putExtra("isMotorDamage", false));
        View root = list.getWindow().getDecorView();
        assertTrue("draft listed", waitFor(() -> findText(root, "RPT20261214000901") != null, 10_000));
    }

    /**
     * J42: the home grid's "物损询价" → a material damage enquiry filled as a user would (type from its sheet,
     * area from the city picker, a photo taken on the add-photo page) and published: the backend keeps it to
     * audit, the success page follows and the list shows it as "待审核".
     */
    @Test
    public void materialDamagePublished() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // the camera stand-in hands over the newest picture of this folder
        java.io.File album = java.nio.file.Files.createTempDirectory("damage").toFile();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(album, "guardrail.png"))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("picture.selector.dir", album.getPath());
        try {
            Activity main = loginInsurer();
            Activity publish = AppDriver.start(new Intent(main, PublishMaterialDamageActivity.class)
                    .putExtra("isCommitInquiry", false).putExtra("inquiryId", "").putExtra("isMotorDamage", false));
            View root = publish.getWindow().getDecorView();
            type((EditText) publish.findViewById(R.id.et_report_number_value), "RPT20261215000902");

            // damage type, from its sheet
            tap(publish.findViewById(R.id.tv_damage_type_value));
            DialogFragment sheet = (DialogFragment) ((FragmentActivity) publish).getSupportFragmentManager()
                    .findFragmentByTag("select recovery org");
            assertNotNull("type sheet shown", sheet);
            assertTrue("types offered", waitFor(() -> findText(sheet.requireView(), "护栏") != null, 10_000));
            tap(clickable(findText(sheet.requireView(), "护栏")));
            assertEquals("护栏", ((TextView) publish.findViewById(R.id.tv_damage_type_value)).getText().toString());

            type((EditText) publish.findViewById(R.id.et_demage_price_value), "1200");
            type((EditText) publish.findViewById(R.id.et_demage_user_value), "王强");
            type((EditText) publish.findViewById(R.id.et_demage_phone_value), "13900000011");
            type((EditText) publish.findViewById(R.id.et_demage_remark_value), "护栏撞弯两段");

            // area, from the city picker: 浙江省 / 杭州市 / 西湖区
            tap(publish.findViewById(R.id.tv_demage_area_value));
            PopupWindow picker = shadowOf(app).getLatestPopupWindow();
            assertNotNull("city picker shown", picker);
            View wheels = picker.getContentView();
            java.util.List<com.cyradex.autoparts.view.MyCityParseHelper.ProvinceBean> provinces =
                    new com.cyradex.autoparts.view.MyCityParseHelper().getProvinceBeanArrayList();
            int zj = 0;
            while (!"浙江省".equals(provinces.get(zj).getName())) {
                zj++;
            }
            ((com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView) wheels.findViewById(R.id.id_province))
                    .setCurrentItem(zj);
            ((com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView) wheels.findViewById(R.id.id_district))
                    .setCurrentItem(1);
            tap(wheels.findViewById(R.id.tv_confirm));
            assertEquals("浙江省-杭州市-西湖区",
                    ((TextView) publish.findViewById(R.id.tv_demage_area_value)).getText().toString());
            type((EditText) publish.findViewById(R.id.et_demage_address_value), "文三路 1 号路口");

            // no photo yet: refused, nothing posted
            long published = requestsTo("/api/ins/app/materialDamage/publish");
            tap(publish.findViewById(R.id.btn_publish));
            assertTrue(waitFor(() -> "请上传受损方照片！（最多50张，至少1张）"
                    .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 6_000));
            assertEquals(published, requestsTo("/api/ins/app/materialDamage/publish"));

            // a photo: the add-photo page, "take a photo", uploaded, confirmed
            tap(publish.findViewById(R.id.ll_add_image));
            Intent next = nextStarted(publish, 5_000);
            assertNotNull("add photo started", next);
            assertEquals(com.cyradex.autoparts.module.materialdamage.AddDamagePhotoActivity.class.getName(),
                    next.getComponent().getClassName());
            Activity photos = AppDriver.start(next);
            androidx.recyclerview.widget.RecyclerView pics =
                    photos.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
            tap(pics.getChildAt(0).findViewById(R.id.imageView));
            assertTrue("source asked", waitFor(() -> AppDriver.showingDialog() != null
                    && AppDriver.showingDialog().findViewById(R.id.tv_take_photo) != null, 5_000));
            tap(AppDriver.showingDialog().findViewById(R.id.tv_take_photo));
            assertTrue("photo taken", waitFor(() -> pics.getAdapter().getItemCount() == 2, 10_000));
            tap(photos.findViewById(R.id.btn_ok));
            assertTrue("photo committed", waitFor(photos::isFinishing, 10_000));
            TextView count = publish.findViewById(R.id.tv_part_img_count);
            assertTrue(waitFor(() -> "1张图片".contentEquals(count.getText()), 5_000));

            // published: the backend keeps it to audit, the success page follows
            AppDriver.settle(2_100);
            tap(publish.findViewById(R.id.btn_publish));
            next = nextStarted(publish, 10_000);
            assertNotNull("success page started", next);
            assertEquals(PublishSuccessActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(published + 1, requestsTo("/api/ins/app/materialDamage/publish"));
            assertTrue(publish.isFinishing());
            Activity done = AppDriver.start(next);
            assertTrue("not a draft", !"保存成功".contentEquals(((TextView) done.findViewById(R.id.tv_tips)).getText()));

            Activity list = AppDriver.start(new Intent(main, MaterialDamageListActivity.class)
                    .putExtra("isMotorDamage", false));
            View listRoot = list.getWindow().getDecorView();
            assertTrue(AppDriver.dump(listRoot), waitFor(() -> findText(listRoot, "RPT20261215000902") != null, 10_000));
            View row = clickable(findText(listRoot, "RPT20261215000902"));
            assertNotNull("to audit", findText(row, "待审核"));
            assertNotNull(findText(row, "物损类型：护栏"));
            assertNotNull(findText(row, "¥1200"));
        } finally {
            System.clearProperty("picture.selector.dir");
        }
    }

    /** J44: the damage task menu's "维修单" → the repair order list → tap an order → its detail. */
    @Test
    public void damageRepairListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity list = AppDriver.start(new Intent(main, DamageRepairListActivity.class)
                .putExtra("isMotorDamage", false));
        View root = list.getWindow().getDecorView();
        assertTrue("repair order listed", waitFor(() -> findText(root, "WX202612110001") != null, 10_000));

        tap(clickable(findText(root, "WX202612110001")));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(DamageRepairDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppDriver.start(next);
        TextView status = detail.findViewById(R.id.tv_order_statusss);
        assertTrue("status shown", waitFor(() -> "进行中".contentEquals(status.getText()), 10_000));
        assertEquals("滨江区市政养护所", ((TextView) detail.findViewById(R.id.shousun_name)).getText().toString());
        assertEquals("WS202612090001", ((TextView) detail.findViewById(R.id.anjian_inquiry_code)).getText().toString());
    }

    /** J45: the home grid's "外验发布" → a VIN is decoded into the car type → saved as a draft → the order list shows it. */
    @Test
    public void outInspectDraftSavedFromVin() throws Exception {
        Activity main = loginInsurer();
        Activity publish = AppDriver.start(new Intent(main, PublishOutInspectActivity.class)
                .putExtra("requestId", ""));
        TextView carType = publish.findViewById(R.id.et_car_type);
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        assertTrue("car type decoded",
                waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(carType.getText()), 10_000));

        publish.findViewById(R.id.btn_save).performClick();
        Intent next = nextStarted(publish, 10_000);
        assertNotNull("order list started", next);
        assertEquals(OutInspectOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AppDriver.start(next);
        View root = list.getWindow().getDecorView();
        assertTrue("draft listed", waitFor(() -> findText(root, "LFV3A23C0J3012345") != null, 10_000));
        assertNotNull("draft status", findText(root, "草稿"));
    }

    /** J47: Me "验货单" → the inspection note list → tap a note → its detail. */
    @Test
    public void inspectionNoteListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity list = AppDriver.start(new Intent(main, InspectionNoteActivity.class));
        View root = list.getWindow().getDecorView();
        String row = "订单号：DD202612120045";
        assertTrue("note listed", waitFor(() -> findText(root, row) != null, 10_000));

        tap(clickable(findText(root, row)));
        Intent next = nextStarted(list, 5_000);
        assertNotNull("detail started", next);
        assertEquals(InspectionDetailEditActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppDriver.start(next);
        TextView number = detail.findViewById(R.id.tv_detail_number);
        assertTrue("detail shown", waitFor(() -> "DD202612120045".contentEquals(number.getText()), 10_000));
        assertEquals("验货正常", ((TextView) detail.findViewById(R.id.tv_value_status)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路 1 号", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
    }
}
