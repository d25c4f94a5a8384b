package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.backend.AccountRoutes;
import com.cyradex.backend.AutopartsBackend;
import com.cyradex.backend.RepairAppRoutes;
import com.cyradex.repair.repair.RepairActivity;
import com.cyradex.repair.repair.RepairDetailOptActivity;
import com.cyradex.repair.ui.MainActivity;
import com.cyradex.repair.ui.WSMainActivity;
import com.cyradex.repair.ui.ws.WSRepairDetailActivity;
import com.cyradex.repair.ui.ws.adapter.WsQuotedAdapter;
import com.cyradex.repair.ui.login.ForgetPwdActivity;
import com.cyradex.repair.ui.login.LoginActivity;
import com.cyradex.repair.ui.login.ModifyPwdActivity;
import com.cyradex.repair.ui.login.PrivacyPolicyActivity;
import com.cyradex.repair.ui.splash.SplashActivity;
import com.cyradex.repair.ui.user.info.UserInfoActivity;
import com.cyradex.repair.ui.user.staff.MemberEditActivity;
import com.cyradex.repair.ui.user.staff.MemberManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The repair-shop app (com.cyradex.repair.App) from its own splash, against the backend stand-in (data key "repairApp"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.cyradex.repair.App.class, qualifiers = "w360dp-h640dp-xhdpi")
public class RepairAppTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    private static Activity splash() throws ClassNotFoundException {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Ticks the agreement, types phone and password and taps login. */
    private static void logIn(Activity login, String phone, String password) {
        tap(login.findViewById(R.id.ic_unchecked));
        type((TextView) login.findViewById(R.id.et_phone), phone);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Splash → privacy policy → login → the repair main screen, with the user's menus from the stand-in. */
    @Test
    public void repairStartSplashPrivacyLoginMain() throws Exception {
        Activity privacy = follow(splash(), 10_000);
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        tap(privacy.findViewById(R.id.btnOk));

        Activity login = follow(privacy, 10_000);
        assertTrue(login instanceof LoginActivity);
        logIn(login, "13800000031", "repair31");

        Activity main = follow(login, 20_000);
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
        assertFalse(SPUtils.getInstance().getString("dsb_user_token").isEmpty());
        assertEquals("3", SPUtils.getInstance().getString("dsb_user_type"));
        assertEquals("13800000031", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        // MenuPermissionApi answered the user's menus and they are stored
        assertTrue("menus stored", waitFor(() -> !SPUtils.getInstance().getString("permission_list").isEmpty(), 10_000));
    }

    /**
     * A user of type 12 is sent to WSMainActivity (at login and at the next start with the
     * stored login); its home counts the user's damage-repair quotes by status from the stand-in and
     * a row opens the repair detail.
     */
    @Test
    public void wsUserQuoteCountsAndDetail() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        assertTrue(login instanceof LoginActivity);
        logIn(login, "13800000032", "repair32");

        Activity ws = follow(login, 20_000);
        assertTrue(ws.getClass().getName(), ws instanceof WSMainActivity);
        assertEquals("12", SPUtils.getInstance().getString("dsb_user_type"));
        RecyclerView rows = ws.findViewById(R.id.rv_content);
        assertTrue("counts answered", waitFor(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 0, 10_000));
        WsQuotedAdapter adapter = (WsQuotedAdapter) rows.getAdapter();
        assertEquals("待报价", adapter.getItem(0).getLabelName());
        assertEquals("2", adapter.getItem(0).getLabelNum());
        assertEquals("1", adapter.getItem(2).getLabelNum());
        assertEquals("待调价审核", adapter.getItem(3).getLabelName());
        assertEquals("0", adapter.getItem(3).getLabelNum());
        // the count grid above the list shows the same counts
        RecyclerView grid = ws.findViewById(R.id.rv_top);
        assertTrue(AppDriver.dump(grid), waitFor(() -> grid.getChildCount() == 4, 5_000));
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("进行中", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_type)).getText().toString());

        tap(rows.getChildAt(0).findViewById(R.id.ll_parent));
        assertTrue(follow(ws, 10_000) instanceof WSRepairDetailActivity);

        Intent again = nextStarted(splash(), 10_000);
        assertEquals(WSMainActivity.class.getName(), again.getComponent().getClassName());
    }

    /** Login is refused until the agreement is ticked. */
    @Test
    public void loginNeedsTheAgreement() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        assertTrue(login instanceof LoginActivity);
        assertEquals(View.GONE, login.findViewById(R.id.ic_checked).getVisibility());
        type((TextView) login.findViewById(R.id.et_phone), "13800000031");
        type((TextView) login.findViewById(R.id.et_pwd), "repair31");
        login.findViewById(R.id.btn_login).performClick();

        assertTrue("refusal shown", waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请您先同意"), 5_000));
        assertNull(nextStarted(login, 500));
        assertTrue(SPUtils.getInstance().getString("dsb_user_token").isEmpty());
    }

    /** Main screen → user info shows the profile from the stand-in; staff management only with menu WX013, company info only with WX014. */
    @Test
    public void userInfoFollowsMenuPermissions() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        logIn(login, "13800000031", "repair31");
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        assertTrue("menus stored", waitFor(() -> !SPUtils.getInstance().getString("permission_list").isEmpty(), 10_000));

        tap(main.findViewById(R.id.tv_info));
        Activity info = follow(main, 10_000);
        assertTrue(info.getClass().getName(), info instanceof com.cyradex.repair.ui.user.info.UserInfoActivity);
        TextView org = info.findViewById(R.id.tv_org);
        assertTrue("profile shown", waitFor(() -> "示例汽车修理厂".contentEquals(org.getText()), 10_000));
        assertEquals("外修经理", ((TextView) info.findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.view_user_manager).getVisibility());
        assertFalse(info.findViewById(R.id.view_org_info).getVisibility() == View.VISIBLE);
    }

    /** Logs the repair shop user 13800000031 in from the splash and answers the main screen, its menus stored. */
    private static Activity repairMain() throws Exception {
        return repairMainController().get();
    }

    private static ActivityController<? extends Activity> repairMainController() throws Exception {
        return repairMainController("13800000031", "repair31");
    }

    private static ActivityController<? extends Activity> repairMainController(String phone, String password) throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        SPUtils.getInstance().put("hasNotify", "2");
        Activity login = follow(splash(), 10_000);
        logIn(login, phone, password);
        Intent next = nextStarted(login, 20_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue("menus stored", waitFor(() -> !SPUtils.getInstance().getString("permission_list").isEmpty(), 10_000));
        return main;
    }

    /** Taps the label of the main screen's grid showing name (with count, unless null) and opens the RepairActivity it starts. */
    private static Activity openLabel(Activity main, String name, String count) throws Exception {
        View root = main.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, name) != null, 10_000));
        View label = clickable(findText(root, name));
        if (count != null) {
            assertNotNull("count shown", findText(label, count));
        }
        tap(label);
        Intent next = nextStarted(main, 5_000);
        assertEquals(RepairActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.start(next);
    }

    /** Main → label 待报价 → list → part → type a price → confirm: the quote is stored and waits for the bid opening. */
    @Test
    public void quoteAPartFromTheMainScreen() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        ActivityController<? extends Activity> mainScreen = repairMainController();
        Activity main = mainScreen.get();
        Activity repair = openLabel(main, "待报价", "1");
        mainScreen.pause().stop();
        View root = repair.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "前保险杠皮") != null, 10_000));
        assertNotNull(findText(root, "车牌号：沪A·5R218"));
        assertNull("another shop's quote", findText(root, "后视镜"));
        assertNull("a quote in another status", findText(root, "左前大灯总成"));

        tap(clickable(findText(root, "前保险杠皮")));
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.btn_submit_quote) != null
                && root.findViewById(R.id.btn_submit_quote).isShown(), 10_000));
        type((TextView) root.findViewById(R.id.et_quote_price), "1280");
        type((TextView) root.findViewById(R.id.et_remark), "含喷漆");
        tap(root.findViewById(R.id.btn_submit_quote));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) AppDriver.showingDialog();
        assertNotNull("confirmation asked", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(waitFor(() -> "提交报价成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(backend.requests().contains("POST /api/recycle/app/quote/submitQuote -> HTTP/1.1 200 OK"));
        // back on the list, then on the main screen: the label counts follow the quote, none left to
        // price, one waiting for the bid opening
        repair.finish();
        mainScreen.restart().resume();
        View mainRoot = main.getWindow().getDecorView();
        assertTrue(AppDriver.dump(mainRoot), waitFor(() -> findText(clickable(findText(mainRoot, "待开标")), "1") != null, 10_000));
        assertNotNull(findText(clickable(findText(mainRoot, "待报价")), "0"));
        Activity again = openLabel(main, "待开标", "1");
        View againRoot = again.getWindow().getDecorView();
        assertTrue(AppDriver.dump(againRoot), waitFor(() -> findText(againRoot, "前保险杠皮") != null, 10_000));
        assertNotNull(findText(againRoot, "待开标"));
    }

    /** A shop with 11 finished quotes: its list's second page fails to load once, the footer offers a retry, the retry loads it. */
    @Test
    public void listPageFailsThenRetried() throws Exception {
        StringBuilder quotes = new StringBuilder();
        for (int i = 10; i <= 20; i++) {
            quotes.append(i > 10 ? "," : "").append("{\"owner\":\"13800000036\",\"id\":\"96").append(i).append("\",\"quoteId\":\"97")
                    .append(i).append("\",\"partName\":\"车门").append(i).append("\",\"quoteStatus\":60,\"quoteShowStatus\":110}");
        }
        RepairAppRoutes routes = StartBackend.get().area(RepairAppRoutes.class);
        routes.load(com.google.gson.JsonParser.parseString("{\"repairApp\":{\"users\":[{\"phone\":\"13800000036\",\"password\":\"repair36\","
                + "\"name\":\"王磊\",\"orgName\":\"北区示例汽修厂\",\"userType\":\"3\",\"menus\":[{\"code\":\"WX002\",\"name\":\"报价\",\"remark\":\"\"}]}],"
                + "\"quotes\":[" + quotes + "]}}").getAsJsonObject());
        StartBackend.get().failOnce("getAppPartThumbnailVO?current=2");
        Activity repair = openLabel(repairMainController("13800000036", "repair36").get(), "已完成", "11");
        View root = repair.getWindow().getDecorView();
        RecyclerView list = repair.findViewById(R.id.recycle);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "车门10") != null, 10_000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "加载失败，请点我重试") != null, 10_000));
        tap(clickable(findText(root, "加载失败，请点我重试")));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "车门20") != null, 10_000));
    }

    /** The main screen of user 13800000035. */
    private static Activity westShop() throws Exception {
        return repairMainController("13800000035", "repair35").get();
    }

    /** Opens the part named partName from label 待报价 of the main screen and waits for its quote form. */
    private static Activity partToQuote(Activity main, String partName) throws Exception {
        Activity repair = openLabel(main, "待报价", null);
        View root = repair.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, partName) != null, 10_000));
        tap(clickable(findText(root, partName)));
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.btn_submit_quote) != null
                && root.findViewById(R.id.btn_submit_quote).isShown(), 10_000));
        return repair;
    }

    /** A quote without a price is refused on the screen and nothing is sent. */
    @Test
    public void quoteNeedsAPrice() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        Activity repair = partToQuote(westShop(), "后保险杠骨架");
        int sent = backend.requests().size();
        tap(repair.findViewById(R.id.btn_submit_quote));
        assertEquals("请填写价格", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull("no confirmation", AppDriver.showingDialog());
        AppDriver.settle(500);
        for (String request : backend.requests().subList(sent, backend.requests().size())) {
            assertFalse(request, request.contains("submitQuote"));
        }
    }

    /** A part that can't be repaired (menu WX001): the reason typed in the sheet is sent and the part's detail shows it. */
    @Test
    public void partCannotBeRepaired() throws Exception {
        Activity main = westShop();
        Activity repair = partToQuote(main, "右后视镜总成");
        View root = repair.getWindow().getDecorView();
        tap(repair.findViewById(R.id.btn_cannt_repair));
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        assertEquals("无法修复", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        tap(sheet.findViewById(R.id.tv_confirm));
        assertEquals("输入不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        type((TextView) sheet.findViewById(R.id.et_cannt_repair_reason), "骨架断裂，无修复价值");
        tap(sheet.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "提交无法修复成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));

        // back on the list: the part no longer waits for a price
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "后保险杠骨架") != null, 10_000));
        assertNull(findText(root, "右后视镜总成"));
        repair.finish();
        // under 无法修复, its detail shows the reason
        Activity cannot = openLabel(main, "无法修复", null);
        View cannotRoot = cannot.getWindow().getDecorView();
        assertTrue(AppDriver.dump(cannotRoot), waitFor(() -> findText(cannotRoot, "右后视镜总成") != null, 10_000));
        tap(clickable(findText(cannotRoot, "右后视镜总成")));
        assertTrue(AppDriver.dump(cannotRoot), waitFor(() -> findText(cannotRoot, "理由：骨架断裂，无修复价值") != null, 10_000));
        assertNotNull(findText(cannotRoot, "无法修复"));
    }

    /**
     * A won quote waiting for pick-up: the detail offers 取件 (menu WX009), which opens the pick-up screen for that
     * quote; it wants a photo and the device's location (a GPS fix, which the AMap client takes from the platform's
     * location service) within the quote's range of the garage; the part then waits for its return.
     */
    @Test
    public void pickUpAWonPart() throws Exception {
        Activity repair = partToPickUp("左前大灯总成");
        View root = repair.getWindow().getDecorView();
        assertNotNull(findText(root, "¥ 860"));
        View pickUp = root.findViewById(R.id.btn_submit);
        assertEquals("取件", ((TextView) pickUp).getText().toString());
        tap(pickUp);

        Intent next = nextStarted(repair, 5_000);
        assertEquals(RepairDetailOptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9202", next.getStringExtra("extra_page_id"));
        assertEquals(31.2213, next.getDoubleExtra("extra_page_lat", 0), 1e-9);
        AppDriver.photoForCamera("pick-up.png", android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA);
        Activity opt = AppDriver.start(next);
        assertEquals("注：小于2.0公里才可取件，否则无法提交", ((TextView) opt.findViewById(R.id.tv_opt_tip)).getText().toString());
        // the location notice agreed to; the device stands about 0.5 km from the garage
        ((androidx.appcompat.app.AlertDialog) AppDriver.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView distance = opt.findViewById(R.id.tv_distance);
        android.location.LocationManager locations = (android.location.LocationManager) opt.getSystemService(android.content.Context.LOCATION_SERVICE);
        assertTrue(AppDriver.dump(distance), waitFor(() -> {
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2200);
            fix.setLongitude(121.5440);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            org.robolectric.Shadows.shadowOf(locations).simulateLocation(fix);
            return distance.getText().toString().startsWith("当前与修理厂距离：0.5");
        }, 15_000));
        tap(opt.findViewById(R.id.btn_confirm));
        assertEquals("请至少选择一张图片！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(opt.isFinishing());

        RecyclerView pics = opt.findViewById(R.id.fl_pic_container).findViewById(R.id.rv_list);
        tap(pics.getChildAt(0).findViewById(R.id.imageView)); // camera only: the photo is taken
        assertTrue("photo added", waitFor(() -> pics.getAdapter().getItemCount() == 2, 10_000));
        tap(opt.findViewById(R.id.btn_confirm));
        assertTrue(waitFor(() -> ShadowToast.showedToast("取件成功"), 10_000));
        assertTrue(opt.isFinishing());
        // back on the list of 待取件: the part has left it for the return
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.recycle) != null
                && root.findViewById(R.id.recycle).isShown() && findText(root, "左前大灯总成") == null, 10_000));
    }

    /** Opens the won part partName from label 待取件 of the main screen and waits for its detail. */
    private static Activity partToPickUp(String partName) throws Exception {
        return partToPickUp(repairMain(), partName);
    }

    /** Opens the won part partName from label 待取件 of the main screen main and waits for its detail. */
    private static Activity partToPickUp(Activity main, String partName) throws Exception {
        Activity repair = openLabel(main, "待取件", null);
        View root = repair.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, partName) != null, 10_000));
        tap(clickable(findText(root, partName)));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "已中标，待取件") != null, 10_000));
        return repair;
    }

    /** A won part that can't be picked up (menu WX006): the reason picked in the sheet is sent and the part leaves 待取件. */
    @Test
    public void partCannotBePickedUp() throws Exception {
        Activity repair = partToPickUp("右前翼子板");
        View root = repair.getWindow().getDecorView();
        tap(repair.findViewById(R.id.btn_cannt_pickup));
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        assertEquals("选择不能取件原因", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppDriver.dump(sheet), waitFor(() -> findText(sheet, "修理厂拒绝交付配件") != null, 10_000));
        tap(clickable(findText(sheet, "修理厂拒绝交付配件")));
        tap(sheet.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "提交无法取件成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.recycle) != null
                && root.findViewById(R.id.recycle).isShown() && findText(root, "右前翼子板") == null, 10_000));
    }

    /**
     * With menu WX008 a part waiting for its pick-up takes the address it really is at (地址错误): province, city and
     * district picked in the wheels, then the street; the address is sent in that order.
     */
    @Test
    public void reportTheRightPickUpAddress() throws Exception {
        Activity repair = partToPickUp(westShop(), "右后尾灯");
        View root = repair.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), repair.findViewById(R.id.btn_address_error).isShown());
        tap(repair.findViewById(R.id.btn_address_error));
        assertTrue(AppDriver.dump(root), waitFor(() -> repair.findViewById(R.id.tv_ssq) != null
                && repair.findViewById(R.id.tv_ssq).isShown(), 5_000));
        tap(repair.findViewById(R.id.tv_ssq));
        View picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(1);
        ((com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView) picker.findViewById(R.id.id_district)).setCurrentItem(1);
        tap(picker.findViewById(R.id.tv_confirm));
        assertEquals("上海市 上海市 徐汇区 ", ((TextView) repair.findViewById(R.id.tv_ssq)).getText().toString());
        type((TextView) repair.findViewById(R.id.et_address_detail), "漕溪北路88号");
        tap(repair.findViewById(R.id.btn_submit));
        assertTrue(waitFor(() -> "提交地址成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals("上海市上海市徐汇区漕溪北路88号", StartBackend.get().area(RepairAppRoutes.class).feedbackAddress("9108"));
    }

    /** Logs phone/password in from the splash and opens the user info page from the main screen. */
    private static Activity userInfo(String phone, String password) throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        SPUtils.getInstance().put("hasNotify", "2");
        Activity login = follow(splash(), 10_000);
        logIn(login, phone, password);
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        assertTrue("menus stored", waitFor(() -> !SPUtils.getInstance().getString("permission_list").isEmpty(), 10_000));
        tap(main.findViewById(R.id.tv_info));
        Activity info = follow(main, 10_000);
        assertTrue(info instanceof UserInfoActivity);
        return info;
    }

    /** The staff list of user info (menu WX013), its rows shown. */
    private static Activity staffList() throws Exception {
        Activity info = userInfo("13800000031", "repair31");
        tap(info.findViewById(R.id.view_user_manager));
        Activity list = follow(info, 10_000);
        assertTrue(list instanceof MemberManagementActivity);
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "钱伟") != null, 10_000));
        return list;
    }

    /** User info → staff: the shop's staff are listed; a new one is added with a post and its default roles, and listed. */
    @Test
    public void addStaffMember() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        Activity list = staffList();
        View root = list.getWindow().getDecorView();
        assertNotNull(findText(root, "（13900000041）"));
        assertNotNull(findText(root, "岗位：报价岗"));
        assertNull("another shop's staff", findText(root, "吴刚"));

        tap(list.findViewById(R.id.tv_add_staff));
        Intent next = nextStarted(list, 5_000);
        assertEquals(MemberEditActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = AppDriver.start(next);
        type((TextView) edit.findViewById(R.id.et_name), "李娜");
        type((TextView) edit.findViewById(R.id.et_phone), "13900000042");
        tap(edit.findViewById(R.id.tv_role));
        // the posts come from the backend into the bottom sheet
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        assertTrue(AppDriver.dump(sheet), waitFor(() -> findText(sheet, "取件岗") != null, 10_000));
        View row = clickable(findText(sheet, "取件岗"));
        android.widget.CheckBox radio = row == null ? null : row.findViewById(R.id.radio_role);
        if (radio == null) {
            radio = ((View) findText(sheet, "取件岗").getParent()).findViewById(R.id.radio_role);
        }
        tap(radio);
        tap(sheet.findViewById(R.id.tv_sure));
        assertEquals("取件岗", ((TextView) edit.findViewById(R.id.tv_select_role)).getText().toString());
        assertTrue(waitFor(() -> "个人数据".contentEquals(((TextView) edit.findViewById(R.id.tv_limit_role)).getText()), 10_000));
        assertTrue(((TextView) edit.findViewById(R.id.tv_jiao_role)).getText().toString().contains("取件员"));

        tap(edit.findViewById(R.id.tv_save));
        assertTrue(waitFor(edit::isFinishing, 10_000));
        assertEquals("添加成功成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().contains("POST /api/user/app/orgUser/saveOrgUser -> HTTP/1.1 200 OK"));
        // the list reloads with the new member
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "李娜") != null, 10_000));
        assertNotNull(findText(root, "（13900000042）"));
        assertNotNull(findText(root, "岗位：取件岗"));
    }

    /** A staff member needs an 11-digit phone and a post before anything is sent. */
    @Test
    public void staffMemberNeedsPhoneAndPost() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        Activity list = staffList();
        int sent = backend.requests().size();
        tap(list.findViewById(R.id.tv_add_staff));
        Activity edit = AppDriver.start(nextStarted(list, 5_000));
        EditText phone = edit.findViewById(R.id.et_phone);
        type((TextView) edit.findViewById(R.id.et_name), "李娜");
        type(phone, "1390000");
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("请输入正确的手机号！", String.valueOf(phone.getError()));

        type(phone, "13900000042");
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("请选择一个岗位", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        for (String request : backend.requests().subList(sent, backend.requests().size())) {
            assertFalse(request, request.contains("saveOrgUser"));
        }
    }

    /** A staff member's name changed and saved without picking the post again: its roles and data scope stay. */
    @Test
    public void staffNameEditKeepsRolesAndDataScope() throws Exception {
        Activity list = staffList();
        View root = list.getWindow().getDecorView();
        tap(clickable(findText(root, "（13800000031）")));
        Activity edit = AppDriver.start(nextStarted(list, 5_000));
        assertEquals("全部数据", ((TextView) edit.findViewById(R.id.tv_limit_role)).getText().toString());
        type((TextView) edit.findViewById(R.id.et_name), "赵志强");
        tap(edit.findViewById(R.id.tv_save));
        assertTrue(waitFor(edit::isFinishing, 10_000));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "赵志强") != null, 10_000));
        tap(clickable(findText(root, "（13800000031）")));
        Activity again = AppDriver.start(nextStarted(list, 5_000));
        assertEquals("全部数据", ((TextView) again.findViewById(R.id.tv_limit_role)).getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.tv_jiao_role)).getText().toString().contains("外修经理"));
    }

    /** A staff member's inquiry switch turned on, confirmed and saved: reopened, it stays on. */
    @Test
    public void staffInquirySwitchIsSaved() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        Activity list = staffList();
        View root = list.getWindow().getDecorView();
        tap(clickable(findText(root, "（13900000041）")));
        Activity edit = AppDriver.start(nextStarted(list, 5_000));
        edit.findViewById(R.id.switch_inquiry).performClick();
        AppDriver.idle();
        ((androidx.appcompat.app.AlertDialog) AppDriver.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int sent = backend.requests().size();
        tap(edit.findViewById(R.id.tv_save));
        assertTrue(waitFor(edit::isFinishing, 10_000));
        // the list reloads from the backend
        assertTrue(waitFor(() -> String.valueOf(backend.requests().subList(sent, backend.requests().size())).contains("getOrgUserList"), 10_000));
        AppDriver.settle(500);
        tap(clickable(findText(root, "（13900000041）")));
        Activity again = AppDriver.start(nextStarted(list, 5_000));
        assertTrue(((android.widget.Switch) again.findViewById(R.id.switch_inquiry)).isChecked());
    }

    /** User info → a new name is saved; the staff list from the backend shows it. */
    @Test
    public void changeName() throws Exception {
        Activity info = userInfo("13800000031", "repair31");
        TextView name = info.findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> "赵强".contentEquals(name.getText()), 10_000));
        type(name, "赵国强");
        tap(info.findViewById(R.id.tv_change_name));
        assertTrue(waitFor(() -> "修改名字成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));

        tap(info.findViewById(R.id.view_user_manager));
        Activity list = follow(info, 10_000);
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "赵国强") != null, 10_000));
        assertNull(findText(root, "赵强"));
    }

    /** User info → change password: the old one is checked, the new one logs in afterwards and the old one no longer does. */
    @Test
    public void changePassword() throws Exception {
        Activity info = userInfo("13800000033", "repair33");
        tap(info.findViewById(R.id.view_changePWD));
        Activity modify = follow(info, 10_000);
        assertTrue(modify instanceof ModifyPwdActivity);
        assertEquals("13800000033", ((TextView) modify.findViewById(R.id.et_phone)).getText().toString());

        // the two new passwords differ: nothing is sent
        type((TextView) modify.findViewById(R.id.et_old_pwd), "repair33");
        type((TextView) modify.findViewById(R.id.et_new_pwd), "newpass33");
        type((TextView) modify.findViewById(R.id.et_new_pwd2), "newpass34");
        View submit = modify.findViewById(R.id.btn_submit);
        tap(submit);
        EditText again = modify.findViewById(R.id.et_new_pwd2);
        assertTrue(waitFor(() -> "请两次输入相同的密码".equals(String.valueOf(again.getError())), 5_000));
        assertFalse(modify.isFinishing());

        type(again, "newpass33");
        assertTrue("the button takes one tap in 2 s", waitFor(submit::isEnabled, 5_000));
        tap(submit);
        assertTrue(waitFor(modify::isFinishing, 10_000));
        assertEquals("修改密码成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // logged out: the old password is refused, the new one logs in
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        logIn(login, "13800000033", "repair33");
        assertNull(nextStarted(login, 3_000));
        logIn(login, "13800000033", "newpass33");
        Intent main = nextStarted(login, 20_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** A new password of fewer than 6 characters is refused on the screen, though typed alike twice; nothing is sent. */
    @Test
    public void changePasswordNeedsSixCharacters() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        Activity info = userInfo("13800000035", "repair35");
        tap(info.findViewById(R.id.view_changePWD));
        Activity modify = follow(info, 10_000);
        assertTrue(modify instanceof ModifyPwdActivity);
        int sent = backend.requests().size();
        type((TextView) modify.findViewById(R.id.et_old_pwd), "repair35");
        type((TextView) modify.findViewById(R.id.et_new_pwd), "abc");
        type((TextView) modify.findViewById(R.id.et_new_pwd2), "abc");
        tap(modify.findViewById(R.id.btn_submit));
        EditText pwd = modify.findViewById(R.id.et_new_pwd);
        assertTrue(waitFor(() -> "密码长度限制6-20位".equals(String.valueOf(pwd.getError())), 5_000));
        assertFalse(modify.isFinishing());
        for (String request : backend.requests().subList(sent, backend.requests().size())) {
            assertFalse(request, request.contains("changePassword"));
        }
    }

    /** A finger's tap on view (down, up), which a disabled view ignores; the app then works for a second. */
    private static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.settle(1000);
    }

    /** Forgot password: a number refused can be corrected and its code asked at once; a code is asked once a countdown. */
    @Test
    public void forgotPasswordCodeOncePerCountdown() throws Exception {
        AutopartsBackend backend = StartBackend.get();
        AccountRoutes texts = backend.area(AccountRoutes.class);
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        tap(login.findViewById(R.id.tv_forget_pwd));
        Activity forget = follow(login, 5_000);
        View getCode = forget.findViewById(R.id.tv_get_code);
        type((TextView) forget.findViewById(R.id.et_phone), "13800000099");
        touch(getCode);
        assertTrue(waitFor(() -> "该手机号未注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));

        type((TextView) forget.findViewById(R.id.et_phone), "13800000031");
        touch(getCode);
        assertTrue("code texted", waitFor(() -> texts.sentCode("13800000031") != null, 10_000));
        int sent = backend.requests().size();
        touch(getCode);
        for (String request : backend.requests().subList(sent, backend.requests().size())) {
            assertFalse(request, request.contains("sendRetrieveMsgCode"));
        }
    }

    /** Login → forgot password: a code is texted to the phone; with it a new password is set, which then logs in. */
    @Test
    public void forgotPassword() throws Exception {
        AccountRoutes texts = StartBackend.get().area(AccountRoutes.class);
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        tap(login.findViewById(R.id.tv_forget_pwd));
        Activity forget = follow(login, 5_000);
        assertTrue(forget instanceof ForgetPwdActivity);

        EditText phone = forget.findViewById(R.id.et_phone);
        type(phone, "1380000003");
        tap(forget.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", String.valueOf(phone.getError()));
        assertNull(texts.sentCode("13800000034"));

        type(phone, "13800000034");
        tap(forget.findViewById(R.id.tv_get_code));
        assertTrue(waitFor(() -> "发送验证码成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        String code = texts.sentCode("13800000034");
        assertNotNull("code texted", code);
        type((TextView) forget.findViewById(R.id.et_code), code);
        type((TextView) forget.findViewById(R.id.et_new_pwd), "forgot34");
        type((TextView) forget.findViewById(R.id.et_new_pwd2), "forgot34");
        tap(forget.findViewById(R.id.btn_submit));
        assertTrue(waitFor(forget::isFinishing, 10_000));
        assertEquals("修改密码成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        logIn(login, "13800000034", "forgot34");
        Intent main = nextStarted(login, 20_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /** The repair main screen's bell opens the messages and its gear the settings. */
    @Test
    public void mainOpensMessagesAndSettings() throws Exception {
        Activity main = repairMain();
        tap(main.findViewById(R.id.iv_msg));
        Intent messages = nextStarted(main, 5_000);
        assertEquals(com.cyradex.autoparts.module.home.MessageActivity.class.getName(), messages.getComponent().getClassName());
        assertFalse(AppDriver.start(messages).isFinishing());

        tap(main.findViewById(R.id.iv_setting));
        Intent settings = nextStarted(main, 5_000);
        assertEquals(com.cyradex.autoparts.module.me.SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertFalse(AppDriver.start(settings).isFinishing());
    }

    /** With menu WX014, user info opens the company info, shown from the backend. */
    @Test
    public void companyInfo() throws Exception {
        Activity info = userInfo("13800000035", "repair35");
        View org = info.findViewById(R.id.view_org_info);
        assertTrue(waitFor(() -> org.getVisibility() == View.VISIBLE, 10_000));
        tap(org);
        Activity company = follow(info, 5_000);
        assertTrue(company instanceof com.cyradex.repair.ui.user.CompanyInfoActivity);
        TextView name = company.findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> "西区示例汽修厂".contentEquals(name.getText()), 10_000));
        assertEquals("021-64001235", ((TextView) company.findViewById(R.id.tv_tell)).getText().toString());
        assertEquals("上海市上海市徐汇区", ((TextView) company.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("漕溪北路88号", ((TextView) company.findViewById(R.id.et_detail_address)).getText().toString());
    }

    /** With menu WX005 a part waiting for a price is dispatched to one of the shop's quoters, picked in the sheet. */
    @Test
    public void dispatchAQuoter() throws Exception {
        Activity repair = partToQuote(westShop(), "后保险杠骨架");
        View root = repair.getWindow().getDecorView();
        TextView dispatch = repair.findViewById(R.id.btn_submit);
        assertEquals("调度报价员", dispatch.getText().toString());
        tap(dispatch);
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        assertTrue(AppDriver.dump(sheet), waitFor(() -> findText(sheet, "陈晨") != null, 10_000));
        assertNull("another shop's staff", findText(sheet, "吴刚"));
        tap(sheet.findViewById(R.id.tv_confirm));
        assertEquals("选择不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        tap(clickable(findText(sheet, "陈晨")));
        tap(sheet.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "转单成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals("陈晨", StartBackend.get().area(RepairAppRoutes.class).quoter("9205"));
    }

    /**
     * With menu WX003 a won part is allotted to one of the shop's pick-up staff, picked in the sheet; it then waits for
     * the pick-up. A part waiting for its pick-up offers 申请退回 (menu WX007), which asks for a reason, not for the distance.
     */
    @Test
    public void allotAPickUpPerson() throws Exception {
        Activity main = westShop();
        Activity repair = openLabel(main, "待分配", null);
        View root = repair.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "左后门饰板") != null, 10_000));
        tap(clickable(findText(root, "左后门饰板")));
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "已中标，待取件") != null, 10_000));
        TextView allot = repair.findViewById(R.id.btn_submit);
        assertEquals("分配", allot.getText().toString());
        tap(allot);
        View sheet = AppDriver.showingDialog().getWindow().getDecorView();
        assertEquals("分配取件人", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppDriver.dump(sheet), waitFor(() -> findText(sheet, "马骁") != null, 10_000));
        assertNull("not a pick-up post", findText(sheet, "陈晨"));
        tap(clickable(findText(sheet, "马骁")));
        tap(sheet.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "分配取件人成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals("马骁", StartBackend.get().area(RepairAppRoutes.class).pickUpPerson("9206"));
        // back on the list of 待分配: the part has left it
        assertTrue(AppDriver.dump(root), waitFor(() -> root.findViewById(R.id.recycle) != null
                && root.findViewById(R.id.recycle).isShown() && findText(root, "左后门饰板") == null, 10_000));
        repair.finish();

        Activity waiting = openLabel(main, "待取件", null);
        View waitingRoot = waiting.getWindow().getDecorView();
        assertTrue(AppDriver.dump(waitingRoot), waitFor(() -> findText(waitingRoot, "右后尾灯") != null, 10_000));
        tap(clickable(findText(waitingRoot, "右后尾灯")));
        assertTrue(AppDriver.dump(waitingRoot), waitFor(() -> waiting.findViewById(R.id.btn_request_back) != null
                && waiting.findViewById(R.id.btn_request_back).isShown(), 10_000));
        tap(waiting.findViewById(R.id.btn_request_back));
        Activity back = follow(waiting, 5_000);
        View backRoot = back.getWindow().getDecorView();
        assertTrue(AppDriver.dump(backRoot), waitFor(() -> findText(backRoot, "配件与定损不符") != null, 10_000));
        assertFalse(AppDriver.dump(backRoot), back.findViewById(R.id.tv_distance).isShown() || back.findViewById(R.id.tv_opt_tip).isShown());
    }
}
