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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.global.MaterialDamageTaskActivity;
import com.cyradex.autoparts.module.inspectionnote.InspectionDetailEditActivity;
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteDetail1Activity;
import com.cyradex.autoparts.module.materialdamage.DamageBidActivity;
import com.cyradex.autoparts.module.materialdamage.DamageQuoteDetailActivity;
import com.cyradex.autoparts.module.materialdamage.DamageRepairDetailActivity;
import com.cyradex.autoparts.module.materialdamage.DamageRepairListActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageDetailActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageListActivity;
import com.cyradex.autoparts.module.materialdamage.PublishDamageRepairActivity;
import com.cyradex.autoparts.module.materialdamage.PublishMaterialDamageActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderDetailActivity;
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.module.smallresidual.PublishSmallResidualAuctionActivity;
import com.cyradex.autoparts.module.smallresidual.SmallResidualDetailActivity;
import com.cyradex.autoparts.module.smallresidual.SmallResidualListActivity;
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingDetailActivity;
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingListActivity;
import com.cyradex.autoparts.recovery.PublishSuccessActivity;
import com.cyradex.autoparts.recycle.RecycleOrderActivity;
import com.cyradex.autoparts.recycle.RecycleOrderDetailActivity;
import com.cyradex.autoparts.recycle.RecycleOrderTabActivity;
import com.cyradex.backend.RecycleDamageInspectRoutes;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Recycle orders, material damage and out-inspection screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecycleDamageInspectTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** Logs the insurer user (type 8) in through the login screen; answers the main screen. */
    private static Activity loginInsurer() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        return AppDriver.logIn("13800000002", "secret2");
    }

    /**
     * Me "外验单" → each tab lists the orders its title names → an expired order's detail →
     * "重新发布" → a new order to inspect of the same car is listed.
     */
    @Test
    public void outInspectTabsAndExpiredRepublished() throws Exception {
        Activity list = AppDriver.openMeItem(loginInsurer(), "外验单");
        View waiting = page(list, 1);
        View inspected = page(list, 2);
        View expired = page(list, 3);
        assertTrue("to inspect", waitFor(() -> findText(waiting, "WY202612080011") != null, 10_000));
        assertNull(findText(waiting, "WY202612050013"));
        assertTrue("inspected", waitFor(() -> findText(inspected, "WY202612050013") != null, 10_000));
        assertNull(findText(inspected, "WY202612080011"));
        assertTrue("expired", waitFor(() -> findText(expired, "WY202612100012") != null, 10_000));
        assertNull(findText(waiting, "LVGBE40K5LG654321"));

        tap(clickable(findText(expired, "WY202612100012")));
        Activity detail = AppDriver.follow(list, 5_000);
        assertTrue(detail instanceof OutInspectOrderDetailActivity);
        View again = detail.findViewById(R.id.img_wy_reback);
        assertTrue("re-publish offered", waitFor(again::isShown, 10_000));
        tap(again);
        tap(AppDriver.showingDialog().findViewById(android.R.id.button1));
        assertTrue("detail closed", waitFor(detail::isFinishing, 10_000));
        assertTrue("new order to inspect", waitFor(() -> findText(waiting, "LVGBE40K5LG654321") != null, 10_000));
        assertNotNull("expired one stays", findText(expired, "WY202612100012"));
    }

    /**
     * Me "外验单" → an order to inspect: its part, not inspected yet, shows without a reason; its
     * thumbnail and the VIN picture (kept as paths on the image host) open the viewer on their addresses.
     */
    @Test
    public void outInspectDetailPartAwaitingResult() throws Exception {
        Activity list = AppDriver.openMeItem(loginInsurer(), "外验单");
        View waiting = page(list, 1);
        assertTrue("to inspect", waitFor(() -> findText(waiting, "WY202612080011") != null, 10_000));
        tap(clickable(findText(waiting, "WY202612080011")));
        Activity detail = AppDriver.follow(list, 5_000);
        View root = detail.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "*前保险杠皮") != null, 10_000));
        View row = AppDriver.rowOf(findText(root, "*前保险杠皮"));
        assertEquals("no reason yet", View.GONE, row.findViewById(R.id.lin_reason).getVisibility());

        tap(row.findViewById(R.id.iv_part_img));
        Intent viewer = nextStarted(detail, 5_000);
        assertEquals(Collections.singletonList("http://image.parts-cdn.example/inspect/part/710101.jpg"),
                viewer.getStringArrayListExtra(ViewPagerShowPhotoActivity.EXTRAS_IMGLIST));
        tap(detail.findViewById(R.id.detail_publish_time));
        viewer = nextStarted(detail, 5_000);
        assertEquals(Collections.singletonList("http://image.autoparts.example/inspect/vin/7101.jpg"),
                viewer.getStringArrayListExtra(ViewPagerShowPhotoActivity.EXTRAS_IMGLIST));
    }

    /** An inspection note's detail, the toolbar's up button tapped: giving up is asked first, and only confirmed closes it. */
    @Test
    public void inspectionNoteUpAsksToGiveUp() throws Exception {
        Activity main = loginInsurer();
        InspectionNoteDetail1Activity.Companion.launch(main, "1");
        Activity note = AppDriver.follow(main, 5_000);
        ViewGroup toolbar = note.findViewById(R.id.toolbar);
        View up = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                up = toolbar.getChildAt(i);
            }
        }
        tap(up);
        assertTrue("still open", !note.isFinishing());
        tap(AppDriver.showingDialog().findViewById(android.R.id.button1));
        assertTrue("given up", note.isFinishing());
    }

    /** The view of the pager's page index on screen. */
    private static View page(Activity screen, int index) {
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewpager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** Me "物损单" → the damage task menu's "询价单" cell → the material damage list → tap the case caseCode → its detail. */
    private static Activity damageDetail(Activity main, String caseCode) throws Exception {
        Activity menu = AppDriver.openMeItem(main, "物损单");
        assertTrue(menu instanceof MaterialDamageTaskActivity);
        Activity list = AppDriver.openItem(menu, "询价单");
        assertTrue(list instanceof MaterialDamageListActivity);
        Activity detail = AppDriver.openItem(list, caseCode);
        assertTrue(detail instanceof MaterialDamageDetailActivity);
        TextView code = detail.findViewById(R.id.detail_case_code);
        assertTrue("detail filled", waitFor(() -> caseCode.contentEquals(code.getText()), 10_000));
        return detail;
    }

    /**
     * A case to open, through the task menu → its detail → "开标" → the bids → a quote's
     * detail → the cheaper quote wins; the detail shows the case completed.
     */
    @Test
    public void materialDamageBidOpened() throws Exception {
        Activity detail = damageDetail(loginInsurer(), "RPT20261210000410");
        assertEquals("护栏", ((TextView) detail.findViewById(R.id.detail_type)).getText().toString());
        TextView open = detail.findViewById(R.id.tv_button3);
        assertEquals("开标", open.getText().toString());

        tap(open);
        Activity bids = AppDriver.follow(detail, 5_000);
        assertTrue(bids instanceof DamageBidActivity);
        View root = bids.getWindow().getDecorView();
        tap(bids.findViewById(R.id.tv_history_price));
        Activity history = AppDriver.follow(bids, 5_000);
        View asked = history.getWindow().getDecorView();
        assertTrue("case in its inquiry history", waitFor(() -> findText(asked, "RPT20261210000410") != null, 10_000));
        history.finish();
        View dearer = clickable(findText(root, "示例护栏修复有限公司"));
        tap(dearer.findViewById(R.id.tv_quote_see));
        Activity quote = AppDriver.follow(bids, 5_000);
        assertTrue(quote instanceof DamageQuoteDetailActivity);
        assertEquals("￥1450", ((TextView) quote.findViewById(R.id.tv_quote_money)).getText().toString());

        View cheaper = clickable(findText(root, "示例市政工程有限公司"));
        tap(cheaper.findViewById(R.id.iv_check));
        tap(bids.findViewById(R.id.tv_win_quote));
        tap(AppDriver.showingDialog().findViewById(R.id.btn_yes));
        assertTrue("bid opened", waitFor(bids::isFinishing, 10_000));
        TextView status = detail.findViewById(R.id.tv_order_statusss);
        assertTrue("completed", waitFor(() -> "已完成,未下单".contentEquals(status.getText()), 10_000));
        assertEquals("发起维修", open.getText().toString());
    }

    /** Me "高价值回收单" → "回收单" → the order list → tap an order → its detail; the order and part exceptions listed, a part's log. */
    @Test
    public void recycleOrderListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity menu = AppDriver.openMeItem(main, "高价值回收单");
        assertEquals(RecycleOrderActivity.class, menu.getClass());
        tap(menu.findViewById(R.id.rela_recycle_order));
        Activity list = follow(menu, 5_000);
        assertTrue(list instanceof RecycleOrderTabActivity);
        View root = list.getWindow().getDecorView();
        String row = "浙A·5K321(HS202612070005)";
        // searched by its code (the user's newer orders come first)
        type((EditText) list.findViewById(R.id.et_search), "HS202612070005");
        tap(list.findViewById(R.id.tv_search));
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
        Activity log = follow(partExceptions, 5_000);
        View logRoot = log.getWindow().getDecorView();
        assertTrue(AppDriver.dump(logRoot), waitFor(() -> findText(logRoot, "配件未找到：取件时未找到该配件") != null, 10_000));
        // handled: 处理结果 picked from the wheel (继续回收) and sent; the log that follows tells so
        tap(log.findViewById(R.id.rela_choose_result));
        View handled = wheelPicked(log, R.id.tv_sure);
        assertTrue(AppDriver.dump(handled), waitFor(() -> findText(handled, "继续回收") != null, 10_000));
    }

    /**
     * On an exception's screen whose wheel of choices shows: confirms the choice it shows (the first), taps button
     * (none if 0); the view of the log screen that opens next.
     */
    private static View wheelPicked(Activity screen, int button) throws Exception {
        PopupWindow[] wheel = new PopupWindow[1];
        assertTrue("wheel shown", waitFor(() -> (wheel[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && wheel[0].isShowing(), 10_000));
        tap(wheel[0].getContentView().findViewById(R.id.tv_sure));
        if (button != 0) {
            tap(screen.findViewById(button));
        }
        return follow(screen, 10_000).getWindow().getDecorView();
    }

    /** A loss assessor (type 1) hands a recycle order in exception on (转单) to the warehouse staff picked from the wheel. */
    @Test
    public void recycleOrderExceptionHandedOn() throws Exception {
        StartBackend.get().addUser("13800000034", "secret34", "吴刚", "示例财产保险公司", "1");
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity menu = AppDriver.openMeItem(AppDriver.logIn("13800000034", "secret34"), "高价值回收单");
        tap(menu.findViewById(R.id.rela_single_exception));
        Activity exceptions = follow(menu, 5_000);
        View root = exceptions.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "回收单号：HS202612110009") != null, 10_000));
        tap(clickable(findText(root, "回收单号：HS202612110009")));
        Activity log = follow(exceptions, 5_000);
        tap(log.findViewById(R.id.tv_transfer));
        View handed = wheelPicked(log, 0);
        assertTrue(AppDriver.dump(handed), waitFor(() -> findText(handed, "转单：孙仓管") != null, 10_000));
    }

    /** The 转单 wheel cancelled, the screen's own 确定 still asks for a 处理结果 and sends nothing. */
    @Test
    public void recycleOrderExceptionTransferCancelled() throws Exception {
        Activity menu = recycleMenuOfAssessor39();
        tap(menu.findViewById(R.id.rela_single_exception));
        Activity log = AppDriver.openItem(follow(menu, 5_000), "回收单号：HS202612130011");
        tap(log.findViewById(R.id.tv_transfer));
        assertTrue("wheel shown", waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10_000));
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(wheel.isShowing());
        tap(wheel.getContentView().findViewById(R.id.tv_cancel));
        long sent = requestsTo("/api/recycle/app/abnormalFeedback/rmaDisposeAbnormal");
        tap(log.findViewById(R.id.tv_sure));
        assertEquals("请先选择处理结果", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, requestsTo("/api/recycle/app/abnormalFeedback/rmaDisposeAbnormal"));
    }

    /** A recycle order's detail, its shop's address tapped with Amap installed: Amap routes to the shop. */
    @Test
    public void recycleOrderAddressNavigates() throws Exception {
        Activity menu = recycleMenuOfAssessor39();
        tap(menu.findViewById(R.id.rela_recycle_order));
        Activity detail = AppDriver.openItem(follow(menu, 5_000), "浙A·7H529(HS202612130011)");
        assertTrue(detail instanceof RecycleOrderDetailActivity);
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), "前保险杠皮") != null, 10_000));
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);
        tap(detail.findViewById(R.id.tv_repair_address));
        Intent route = nextStarted(detail, 5_000);
        assertNotNull(route);
        String url = String.valueOf(route.getData());
        assertTrue(url, url.startsWith("androidamap://route") && url.contains("dlat=30.2741&dlon=120.1551"));
    }

    /** A loss assessor (type 1) with a recycle order of its own (HS202612130011), logged in: Me "高价值回收单". */
    private static Activity recycleMenuOfAssessor39() throws Exception {
        StartBackend.get().addUser("13800000039", "secret39", "冯涛", "示例财产保险公司", "1");
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        return AppDriver.openMeItem(AppDriver.logIn("13800000039", "secret39"), "高价值回收单");
    }

    /** The requests the backend answered for this path so far. */
    private static long requestsTo(String path) throws Exception {
        return StartBackend.get().requests().stream().filter(r -> r.contains(" " + path + " ")).count();
    }

    /** Me "小额残值" → the list → a pending residual's detail → the auditor returns it (a reason is required). */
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

    /**
     * The Me item titled item opened, its screen (of type screen) showing a row; then the phone turned: the screen
     * saves its state and goes, and comes again in landscape from that state. The screen anew.
     */
    private static <T extends Activity> Activity turnedWithRow(String item, Class<T> screen) throws Exception {
        Intent open = AppDriver.openFromMe(loginInsurer(), item);
        ActivityController<T> shown = Robolectric.buildActivity(screen, open).setup();
        View before = shown.get().getWindow().getDecorView();
        assertTrue(AppDriver.dump(before), waitFor(() -> findText(before, t -> t.toString().startsWith("报案号：RPT")) != null, 10_000));
        Bundle state = new Bundle();
        shown.pause().stop().saveInstanceState(state).destroy();
        RuntimeEnvironment.setQualifiers("+land");
        return Robolectric.buildActivity(screen, open).setup(state).get();
    }

    /** Me "小额残值", the phone turned while the list shows: the list, laid out anew, still lists the residuals. */
    @Test
    public void smallResidualListTurned() throws Exception {
        View root = turnedWithRow("小额残值", SmallResidualListActivity.class).getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, t -> t.toString().startsWith("报案号：RPT")) != null, 10_000));
    }

    /** Me "拍卖追踪", the phone turned while the list shows; its tab "进行中" then lists the tracking in progress. */
    @Test
    public void auctionTrackingListTurned() throws Exception {
        Activity list = turnedWithRow("拍卖追踪", SmallResidualAuctionTrackingListActivity.class);
        View root = list.getWindow().getDecorView();
        tap(clickable(findText(list.findViewById(R.id.tablayout), "进行中")));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20261201000411") != null, 10_000));
    }

    /**
     * Me "小额残值" → a completed residual's "拍卖追踪" → launch the auction tracking (text only) → the tracking
     * list → its detail, which its launcher closes; a tracking pending audit passed; back on the residual, "发起回收"
     * starts its recycle order, which "回收追踪" opens.
     */
    @Test
    public void smallResidualAuctionLaunchedAndTracked() throws Exception {
        Activity main = loginInsurer();
        Activity residuals = AppDriver.openMeItem(main, "小额残值");
        // the completed ones (under 全部 the user's newer residuals come first)
        tap(clickable(findText(residuals.findViewById(R.id.tablayout), "已完成")));
        Activity detail = AppDriver.openItem(residuals, "报案号：RPT20261203000555");
        assertTrue(detail instanceof SmallResidualDetailActivity);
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
        // its launcher closes it
        TextView close = trackingDetail.findViewById(R.id.btn_right);
        assertEquals("关闭", close.getText().toString());
        tap(close);
        tap(AppDriver.showingDialog().findViewById(R.id.btn_yes));
        assertTrue("closed", waitFor(trackingDetail::isFinishing, 10_000));

        // a tracking pending audit: passed
        Activity pending = AppDriver.openItem(list, "报案号：RPT20261202000468");
        TextView pass = pending.findViewById(R.id.btn_right);
        assertTrue("audit offered", waitFor(() -> "审核通过".contentEquals(pass.getText()), 10_000));
        assertEquals("退回", ((TextView) pending.findViewById(R.id.btn_center)).getText().toString());
        tap(pass);
        tap(AppDriver.showingDialog().findViewById(R.id.btn_yes));
        assertTrue("passed", waitFor(pending::isFinishing, 10_000));

        // back on the residual: "发起回收", confirmed, starts its recycle order, which "回收追踪" opens
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(AppDriver.dump(detailRoot), waitFor(() -> findText(detailRoot, "发起回收") != null, 10_000));
        tap(findText(detailRoot, "发起回收"));
        tap(AppDriver.showingDialog().findViewById(R.id.btn_yes));
        assertTrue(AppDriver.dump(detailRoot), waitFor(() -> findText(detailRoot, "回收追踪") != null, 10_000));
        tap(findText(detailRoot, "回收追踪"));
        View order = follow(detail, 5_000).getWindow().getDecorView();
        assertTrue(AppDriver.dump(order), waitFor(() -> findText(order, "后保险杠") != null, 10_000));
    }

    /** Me "拍卖追踪" → a case number typed and searched (the keyboard hides): the lists show only its tracking. */
    @Test
    public void auctionTrackingsSearched() throws Exception {
        Activity list = AppDriver.openMeItem(loginInsurer(), "拍卖追踪");
        View root = list.getWindow().getDecorView();
        assertTrue("both listed", waitFor(() -> findText(root, "报案号：RPT20261201000411") != null
                && findText(root, "报案号：RPT20261202000468") != null, 10_000));
        EditText search = list.findViewById(R.id.et_search);
        keyboard(list, true);
        type(search, "RPT20261202000468");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        keyboard(list, false);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "报案号：RPT20261201000411") == null
                && findText(root, "报案号：RPT20261202000468") != null, 10_000));
    }

    /**
     * The soft keyboard shows over a third of the screen, or hides: Robolectric gives a window's
     * visible frame as the display's size, so that size loses or regains the keyboard's height; the
     * screen sees it on its next layout.
     */
    private static void keyboard(Activity screen, boolean shown) {
        View decor = screen.getWindow().getDecorView();
        shadowOf(screen.getWindowManager().getDefaultDisplay())
                .setHeight(decor.getHeight() - (shown ? decor.getHeight() / 3 : 0));
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        AppDriver.idle();
    }

    /** The home grid's "物损询价" → publishing with nothing filled is refused; a draft with the report number is kept and listed. */
    @Test
    public void materialDamageDraftSavedAndListed() throws Exception {
        Activity main = loginInsurer();
        Activity publish = AppDriver.openItem(main, "物损询价");
        assertTrue(publish instanceof PublishMaterialDamageActivity);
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

        Activity list = AppDriver.openItem(AppDriver.openMeItem(main, "物损单"), "询价单");
        View root = list.getWindow().getDecorView();
        assertTrue("draft listed", waitFor(() -> findText(root, "RPT20261214000901") != null, 10_000));
    }

    /** On the material damage form: estimate, contact and area (浙江省 / 杭州市 / 西湖区 from the city picker) and address. */
    private static void fillDamage(Activity publish) {
        type((EditText) publish.findViewById(R.id.et_demage_price_value), "1200");
        type((EditText) publish.findViewById(R.id.et_demage_user_value), "王强");
        type((EditText) publish.findViewById(R.id.et_demage_phone_value), "13900000011");
        type((EditText) publish.findViewById(R.id.et_demage_remark_value), "护栏撞弯两段");

        tap(publish.findViewById(R.id.tv_demage_area_value));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
    }

    /** On the filled form: a photo taken on the add-photo page, then "发布"; the success page (not a draft's). */
    private static void photoAndPublish(Activity publish) throws Exception {
        tap(publish.findViewById(R.id.ll_add_image));
        Activity photos = AppDriver.follow(publish, 5_000);
        assertTrue(photos instanceof com.cyradex.autoparts.module.materialdamage.AddDamagePhotoActivity);
        androidx.recyclerview.widget.RecyclerView pics =
                photos.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
        AppDriver.takePhoto(pics);
        assertTrue("photo taken", waitFor(() -> pics.getAdapter().getItemCount() == 2, 10_000));
        tap(photos.findViewById(R.id.btn_ok));
        assertTrue("photo committed", waitFor(photos::isFinishing, 10_000));
        TextView count = publish.findViewById(R.id.tv_part_img_count);
        assertTrue(waitFor(() -> "1张图片".contentEquals(count.getText()), 5_000));

        long published = requestsTo("/api/ins/app/materialDamage/publish");
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_publish));
        Activity done = AppDriver.follow(publish, 10_000);
        assertTrue(done instanceof PublishSuccessActivity);
        assertEquals(published + 1, requestsTo("/api/ins/app/materialDamage/publish"));
        assertTrue("not a draft", !"保存成功".contentEquals(((TextView) done.findViewById(R.id.tv_tips)).getText()));
    }

    /**
     * The home grid's "物损询价" → a material damage enquiry filled as a user would (type from its sheet,
     * area from the city picker, a photo taken on the add-photo page) and published: the backend keeps it to
     * audit and the list shows it as "待审核".
     */
    @Test
    public void materialDamagePublished() throws Exception {
        AppDriver.photoForCamera("guardrail.png", android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = loginInsurer();
        Activity publish = AppDriver.openItem(main, "物损询价");
        type((EditText) publish.findViewById(R.id.et_report_number_value), "RPT20261215000902");

        // damage type, from its sheet
        tap(publish.findViewById(R.id.tv_damage_type_value));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) publish).getSupportFragmentManager()
                .findFragmentByTag("select recovery org");
        assertNotNull("type sheet shown", sheet);
        assertTrue("types offered", waitFor(() -> findText(sheet.requireView(), "护栏") != null, 10_000));
        tap(clickable(findText(sheet.requireView(), "护栏")));
        assertEquals("护栏", ((TextView) publish.findViewById(R.id.tv_damage_type_value)).getText().toString());
        fillDamage(publish);

        // no photo yet: refused, nothing posted
        long published = requestsTo("/api/ins/app/materialDamage/publish");
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue(waitFor(() -> "请上传受损方照片！（最多50张，至少1张）"
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 6_000));
        assertEquals(published, requestsTo("/api/ins/app/materialDamage/publish"));
        photoAndPublish(publish);

        Activity list = AppDriver.openItem(AppDriver.openMeItem(main, "物损单"), "询价单");
        View listRoot = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(listRoot, "RPT20261215000902") != null, 10_000));
        View row = clickable(findText(listRoot, "RPT20261215000902"));
        assertNotNull("to audit", findText(row, "待审核"));
        assertNotNull(findText(row, "物损类型：护栏"));
        assertNotNull(findText(row, "¥1200"));
    }

    /**
     * E-bike: the home grid's "电动自行车" → publishing without a model is refused → brand, series and
     * model chosen on their screens, their guide prices in yuan → published; Me "电动自行车" → "询价单" lists it.
     */
    @Test
    public void ebikeDamagePublished() throws Exception {
        AppDriver.photoForCamera("ebike.png", android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = loginInsurer();
        Activity publish = AppDriver.openItem(main, "电动自行车");
        type((EditText) publish.findViewById(R.id.et_report_number_value), "RPT20261215000903");
        fillDamage(publish);
        long published = requestsTo("/api/ins/app/materialDamage/publish");
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue("model required", waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("请选择车型"), 6_000));
        assertEquals(published, requestsTo("/api/ins/app/materialDamage/publish"));

        tap(publish.findViewById(R.id.tgv_change_motor_type));
        Activity brands = AppDriver.follow(publish, 5_000);
        Activity series = AppDriver.openItem(brands, "雅迪");
        View seriesList = series.getWindow().getDecorView();
        assertTrue("guide price in yuan", waitFor(() -> findText(seriesList, "指导价：3000-5000") != null, 10_000));
        View modelList = AppDriver.openItem(series, "冠能").getWindow().getDecorView();
        assertTrue("model listed", waitFor(() -> findText(modelList, "冠能 E8") != null, 10_000));
        tap(clickable(findText(modelList, "冠能 E8")));
        assertEquals("雅迪 冠能 冠能 E8",
                ((TextView) publish.findViewById(R.id.et_motor_type_value)).getText().toString());
        assertEquals("4000元", ((TextView) publish.findViewById(R.id.tv_reference_price_tip)).getText().toString());
        photoAndPublish(publish);

        Activity list = AppDriver.openItem(AppDriver.openMeItem(main, "电动自行车"), "询价单");
        View root = list.getWindow().getDecorView();
        assertTrue("e-bike case listed", waitFor(() -> findText(root, "RPT20261215000903") != null, 10_000));
    }

    /**
     * E-bike: a draft saved with its model → Me "电动自行车" → "询价单" → the draft reopens with its
     * model and the model's rows shown.
     */
    @Test
    public void ebikeDraftReopenedWithModel() throws Exception {
        Activity main = loginInsurer();
        Activity publish = AppDriver.openItem(main, "电动自行车");
        type((EditText) publish.findViewById(R.id.et_report_number_value), "RPT20261216000904");
        tap(publish.findViewById(R.id.tgv_change_motor_type));
        Activity series = AppDriver.openItem(AppDriver.follow(publish, 5_000), "雅迪");
        View modelList = AppDriver.openItem(series, "冠能").getWindow().getDecorView();
        assertTrue("model listed", waitFor(() -> findText(modelList, "冠能 E8") != null, 10_000));
        tap(clickable(findText(modelList, "冠能 E8")));
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_save));
        assertNotNull("draft saved", nextStarted(publish, 10_000));

        Activity list = AppDriver.openItem(AppDriver.openMeItem(main, "电动自行车"), "询价单");
        Activity draft = AppDriver.openItem(list, "RPT20261216000904");
        assertTrue(draft instanceof PublishMaterialDamageActivity);
        TextView model = draft.findViewById(R.id.et_motor_type_value);
        assertTrue("model restored", waitFor(() -> "雅迪 冠能 冠能 E8".contentEquals(model.getText()), 10_000));
        assertEquals("model rows shown", View.VISIBLE, draft.findViewById(R.id.rl_motor_info).getVisibility());
    }

    /**
     * A completed case's detail → "发起维修" → the repair order published (a contact person is
     * required) → the task menu's "维修单" lists it → its detail, to confirm.
     */
    @Test
    public void damageRepairPublishedAndListed() throws Exception {
        Activity main = loginInsurer();
        Activity detail = damageDetail(main, "RPT20261211000520");
        TextView repair = detail.findViewById(R.id.tv_button3);
        assertEquals("发起维修", repair.getText().toString());
        tap(repair);
        Activity publish = AppDriver.follow(detail, 5_000);
        assertTrue(publish instanceof PublishDamageRepairActivity);
        TextView money = publish.findViewById(R.id.et_fix_money);
        assertTrue("winning quote filled", waitFor(() -> "2480".contentEquals(money.getText()), 10_000));
        assertEquals("two-character type on two lines", "路\n灯",
                ((TextView) publish.findViewById(R.id.tv_header)).getText().toString());
        EditText contact = publish.findViewById(R.id.et_contact_person_value);
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue("contact person required", waitFor(() -> contact.getError() != null, 6_000));
        assertEquals(0, requestsTo("/api/ins/app/repairOrder/publish"));

        type(contact, "钱工");
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_publish));
        assertTrue(AppDriver.follow(publish, 10_000) instanceof PublishSuccessActivity);

        Activity list = AppDriver.openItem(AppDriver.openMeItem(main, "物损单"), "维修单");
        assertTrue(list instanceof DamageRepairListActivity);
        View listRoot = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(listRoot, "报案号：RPT20261211000520") != null, 10_000));
        TextView header = AppDriver.rowOf(findText(listRoot, "报案号：RPT20261211000520")).findViewById(R.id.tv_header);
        assertEquals("two-character type on two lines", "路\n灯", header.getText().toString());
        Activity order = AppDriver.openItem(list, "报案号：RPT20261211000520");
        assertTrue(order instanceof DamageRepairDetailActivity);
        TextView status = order.findViewById(R.id.tv_order_statusss);
        assertTrue("to confirm", waitFor(() -> "待确认".contentEquals(status.getText()), 10_000));
        assertEquals("2480", ((TextView) order.findViewById(R.id.shousun_fix_money)).getText().toString());
    }

    /**
     * The home grid's "外验发布" → a VIN is decoded into the car type → the part catalogue offers its
     * parts → saved as a draft → the order list shows it.
     */
    @Test
    public void outInspectDraftSavedFromVin() throws Exception {
        Activity publish = AppDriver.openItem(loginInsurer(), "外验发布");
        assertTrue(publish instanceof PublishOutInspectActivity);
        TextView carType = publish.findViewById(R.id.et_car_type);
        type((TextView) publish.findViewById(R.id.et_vin_code), "LFV3A23C0J3012345");
        assertTrue("car type decoded",
                waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(carType.getText()), 10_000));
        tap(publish.findViewById(R.id.btn_add_part));
        Activity parts = AppDriver.follow(publish, 5_000);
        View catalogue = parts.getWindow().getDecorView();
        assertTrue("catalogue offered", waitFor(() -> findText(catalogue, "前保险杠") != null, 10_000));
        parts.finish();

        AppDriver.settle(2_100);
        publish.findViewById(R.id.btn_save).performClick();
        Activity list = AppDriver.follow(publish, 10_000);
        assertTrue(list instanceof OutInspectOrderActivity);
        View root = list.getWindow().getDecorView();
        assertTrue("draft listed", waitFor(() -> findText(root, "LFV3A23C0J3012345") != null, 10_000));
        assertNotNull("draft status", findText(root, "草稿"));
    }

    /**
     * An out-inspection draft saved with its delivery area and a VIN photo, reopened from the order
     * list: one photo picker shows the saved photo, and saved again as it is, the draft keeps its area.
     */
    @Test
    public void outInspectDraftReopenedWithAreaAndPhoto() throws Exception {
        String vin = "LFV3A23C9K3056789";
        AppDriver.photoForCamera("vin-plate.png", android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Activity publish = AppDriver.openItem(loginInsurer(), "外验发布");
        TextView carType = publish.findViewById(R.id.et_car_type);
        type((TextView) publish.findViewById(R.id.et_vin_code), vin);
        assertTrue("car type decoded", waitFor(() -> carType.getText().length() > 0, 10_000));
        RecyclerView pics = publish.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
        AppDriver.takePhoto(pics);
        assertTrue("photo taken", waitFor(() -> photoShown(pics), 10_000));
        tap(publish.findViewById(R.id.tv_delivery));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_confirm));
        AppDriver.settle(2_100);
        tap(publish.findViewById(R.id.btn_save));
        Activity list = AppDriver.follow(publish, 10_000);
        RecycleDamageInspectRoutes saved = StartBackend.get().area(RecycleDamageInspectRoutes.class);
        String province = saved.outInspectOfVin(vin).get("provinceId").getAsString();

        Activity draft = AppDriver.openItem(list, vin);
        assertTrue(draft instanceof PublishOutInspectActivity);
        ViewGroup container = draft.findViewById(R.id.fl_pic_container);
        assertTrue("saved photo shown", waitFor(() -> photoShown(container.findViewById(R.id.rv_list)), 10_000));
        assertEquals("one photo picker", 1, container.getChildCount());
        AppDriver.settle(2_100);
        tap(draft.findViewById(R.id.btn_save));
        assertTrue("saved again", waitFor(draft::isFinishing, 10_000));
        assertEquals("area kept", province, saved.outInspectOfVin(vin).get("provinceId").getAsString());
    }

    /** Whether the picture list pics shows a photo (with its remove button) first, not the add tile. */
    private static boolean photoShown(RecyclerView pics) {
        return pics.getChildCount() > 0 && pics.getChildAt(0).findViewById(R.id.imageClose).isShown();
    }

    /**
     * The device's geocoder answer for a test (Robolectric's own ShadowGeocoder keeps its answer per
     * Geocoder, and the app makes a new one for each look-up).
     */
    @Implements(Geocoder.class)
    public static class ShadowGeocoderHere {
        static Address here;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return here == null ? Collections.emptyList() : Collections.singletonList(here);
        }
    }

    /**
     * Me "验货单" → a note to inspect → its detail takes the device's location and address → all
     * parts passed → submitted; opened again it shows "验货正常" at that address.
     */
    @Test
    @Config(shadows = ShadowGeocoderHere.class)
    public void inspectionNoteSubmitted() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "浙江省杭州市西湖区文三路 90 号");
        ShadowGeocoderHere.here = address;

        Activity list = AppDriver.openMeItem(loginInsurer(), "验货单");
        Activity detail = AppDriver.openItem(list, "订单号：DD202612140051");
        assertTrue(detail instanceof InspectionDetailEditActivity);
        TextView number = detail.findViewById(R.id.tv_detail_number);
        assertTrue("detail shown", waitFor(() -> "DD202612140051".contentEquals(number.getText()), 10_000));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.28);
        here.setLongitude(120.12);
        shadowOf(locations).simulateLocation(here);
        TextView where = detail.findViewById(R.id.tv_address);
        assertTrue("address found", waitFor(() -> "浙江省杭州市西湖区文三路 90 号".contentEquals(where.getText()), 10_000));

        tap(detail.findViewById(R.id.tv_detail_all_agree));
        tap(detail.findViewById(R.id.tv_detail_sumbit));
        assertTrue("submitted", waitFor(detail::isFinishing, 10_000));

        Activity again = AppDriver.openItem(list, "订单号：DD202612140051");
        TextView status = again.findViewById(R.id.tv_value_status);
        assertTrue("inspected", waitFor(() -> "验货正常".contentEquals(status.getText()), 10_000));
        assertEquals("浙江省杭州市西湖区文三路 90 号", ((TextView) again.findViewById(R.id.tv_address)).getText().toString());
        shadowOf(again).clickMenuItem(R.id.menu_preview);
        View history = AppDriver.follow(again, 5_000).getWindow().getDecorView();
        assertTrue("in the order's history", waitFor(() -> findText(history, "验货单号：YH202612140002") != null, 10_000));
    }

    /**
     * Me "验货单" → "申诉中" → an appealing note (no 提交 on it) → 拒绝 with a reason → 确认: the answer
     * is sent and, opened again, the note shows "验货异常"; 扫码 with its code of type -1 opens it for
     * re-inspection.
     */
    @Test
    public void inspectionAppealRefused() throws Exception {
        Activity list = AppDriver.openMeItem(loginInsurer(), "验货单");
        tap(clickable(findText(list.getWindow().getDecorView(), "申诉中")));
        Activity detail = AppDriver.openItem(list, "订单号：DD202612130048");
        TextView status = detail.findViewById(R.id.tv_value_status);
        assertTrue("appealing", waitFor(() -> "申诉中".contentEquals(status.getText()), 10_000));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_detail_sumbit).getVisibility());
        tap(detail.findViewById(R.id.tv_detail_refuse));
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        type((TextView) sheet.findViewById(R.id.et_refuse_reason), "签收时已有划痕");
        tap(sheet.findViewById(R.id.claim_dialog_sure));
        assertTrue("answered", waitFor(detail::isFinishing, 10_000));

        TextView again = AppDriver.openItem(list, "订单号：DD202612130048").findViewById(R.id.tv_value_status);
        assertTrue("moved on", waitFor(() -> "验货异常".contentEquals(again.getText()), 10_000));

        // 扫码: a code of type -1 opens the note for re-inspection, its detail answered by reInspect
        AppDriver.scan(list, list.findViewById(R.id.tv_search), "id=9303&type=-1");
        Activity re = follow(list, 5_000);
        TextView number = re.findViewById(R.id.tv_detail_number);
        assertTrue("re-inspected note shown", waitFor(() -> "DD202612130048".contentEquals(number.getText()), 10_000));
        assertEquals("验货异常", ((TextView) re.findViewById(R.id.tv_value_status)).getText().toString());
    }
}
