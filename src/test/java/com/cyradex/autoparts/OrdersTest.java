/*
 * Robolectric tests that drive the app's orders, payment and VIP screens from login onward,
 * tapping and typing as a user would, and then check both the screens and the requests the backend
 * recorded. Each test logs in through AppDriver, opens a screen, catches the Intent it starts with
 * nextStarted and starts that screen itself with start. waitFor polls a condition until a time
 * limit runs out, so the lookup helpers return null, or false, until the view they seek exists.
 * setUp and tearDown bracket every test around StartBackend, and tap puts a one-second pause
 * before each tap.
 */
package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.openMeItem;
import static com.cyradex.autoparts.AppDriver.rowOf;
import static com.cyradex.autoparts.AppDriver.start;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.ParityDetailActivity;
import com.cyradex.autoparts.module.enquiry.transfer_order.AddTransferOrderEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.transfer_order.SelectTransferOrderEnquiryListActivity;
import com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment;
import com.cyradex.autoparts.module.order.ClaimOrderFragment;
import com.cyradex.autoparts.module.order.CreatOrderActivity;
import com.cyradex.autoparts.module.order.CreatOrderBottomSheetDialogFragment;
import com.cyradex.autoparts.module.order.OrderDetailsActivity;
import com.cyradex.autoparts.module.order.OrderListFragment;
import com.cyradex.autoparts.vip.PayForVipActivity;
import com.cyradex.autoparts.vip.pay.FeeBillListActivity;
import com.cyradex.autoparts.vip.pay.PayOrderListActivity;
import com.cyradex.autoparts.vip.pay.PayProgressActivity;
import com.cyradex.autoparts.vip.pay.SelectPayPop;
import com.cyradex.backend.OrdersRoutes;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The orders area (claim orders, payments, VIP) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersTest {

    /**
     * Runs before every test, so each one starts from StartBackend.fresh() and finds the
     * preference below already set.
     */
    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
        // Writes true under this key in the app's SPUtils preferences before any screen is opened,
        // so every launch finds the flag already set.
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, whether it passed or failed.
        StartBackend.endLeftRequests();
    }

    /**
     * Taps view after a second's pause, as a user would: the app drops a tap that comes within a
     * second of the one before (EventSmart, on the wall clock).
     */
    private static void tap(View view) {
        // Each tap waits a full second first, so a test's running time grows by one second for
        // every tap it makes.
        AppDriver.settle(1000);
        AppDriver.tap(view);
    }

    /** Launcher → login as the insurer of the data file (who holds the claim orders) → main screen. */
    private static Activity logIn() throws Exception {
        // This account's credentials are the ones whose claim orders the later assertions expect
        // to see.
        return AppDriver.logIn("13800000002", "secret2");
    }

    /** The shown page of the claim order tab that lists the orders of the given tab index (0 all, 1 to pay...). */
    private static View orderPage(Activity main, int section) {
        // Looks through main's fragments for the claim order tab, then through that tab's child
        // fragments for the list page with the matching section_number argument.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClaimOrderFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    // A page whose view is still null has not been laid out yet, so it is skipped
                    // and the lookup falls through to null.
                    if (page instanceof OrderListFragment && page.getView() != null
                            && page.requireArguments().getInt("section_number") == section) {
                        return page.getView();
                    }
                }
            }
        }
        // Null when the tab or the page has not been created yet; callers inside waitFor treat
        // this as "not yet" and poll again.
        return null;
    }

    /** The row of the order list ("all" tab) showing the plate, scrolled to, when loaded. */
    private static View orderRow(Activity main, String plate) {
        // Only the "all" page (section 0) is searched, so an order is found whatever its state.
        View page = orderPage(main, 0);
        if (page == null) {
            return null;
        }
        RecyclerView list = page.findViewById(R.id.recycler);
        // inList scrolls the list until the row with the plate is bound, so findText can see it;
        // findText is skipped if no row shows the plate.
        TextView text = inList(list, plate) ? findText(list, plate) : null;
        // Each stage returns null rather than failing, which lets orderRow be polled inside
        // waitFor while the list is still loading.
        return text == null ? null : clickable(text);
    }

    // Claim order tab → list → detail → cancel with the bottom sheet → list shows it cancelled
    @Test
    public void claimOrderCancelledFromItsDetails() throws Exception {
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_claim_order))));
        // Waits up to ten seconds for the first page of orders to arrive and bind the row with
        // this plate.
        assertTrue("orders listed", waitFor(() -> orderRow(main, "浙A·5K301") != null, 10_000));
        View row = orderRow(main, "浙A·5K301");
        assertNotNull(findText(row, main.getString(R.string.wait_pay)));
        tap(row);
        // Tapping the row starts the details screen; nextStarted waits up to five seconds for that
        // Intent.
        Intent next = nextStarted(main, 5_000);
        assertNotNull("the row opens nothing", next);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not follow startActivity by itself, so the caught Intent is started
        // explicitly here.
        Activity details = start(next);
        View root = details.getWindow().getDecorView();
        assertTrue("details shown", waitFor(() -> findText(root, "前保险杠皮") != null, 10_000));

        tap(details.findViewById(R.id.btn_submit_left));
        // The bottom sheet is found by the tag the details screen shows it under; a different tag
        // would make sheet null and the instanceof check fail.
        Fragment sheet = ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("cancel order");
        assertTrue(sheet instanceof CancelOrderByWaitSendFragment);
        assertTrue(((CancelOrderByWaitSendFragment) sheet).getDialog().isShowing());
        tap(sheet.requireView().findViewById(R.id.btn_cancel));
        // The details screen finishing is the sign that the cancel request was answered.
        assertTrue("cancel answered", waitFor(details::isFinishing, 10_000));
        assertEquals("取消成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The backend's request log must hold this exact line, method, path and status together.
        assertTrue(StartBackend.get().requests().contains("GET /api/ins/app/order/canalOrder -> HTTP/1.1 200 OK"));
        // The row is looked up again on every poll because the list rebinds its rows after the
        // refresh, so an earlier view could be stale.
        assertTrue("list shows it cancelled", waitFor(() -> {
            View cancelled = orderRow(main, "浙A·5K301");
            return cancelled != null && findText(cancelled, "已取消") != null;
        }, 10_000));
    }

    // A claim order list holding all its orders on its first page asks for no further page
    @Test
    public void claimOrderListAsksNoPageBeyondItsLast() throws Exception {
        // Requests are counted from here, before login, so only the ones this test causes are
        // compared below.
        int earlier = StartBackend.get().requests().size();
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_claim_order))));
        assertTrue("orders listed", waitFor(() -> orderRow(main, "浙A·5K301") != null, 10_000));
        RecyclerView list = orderPage(main, 0).findViewById(R.id.recycler);
        // Scrolling to the last row is what would make the list ask for another page if it
        // believed more existed.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Gives any load-more request time to go out before the count is taken.
        AppDriver.settle(2_000);
        // Counts the order list pages the tab has created; each one is expected to load its first
        // page once.
        int pages = 0;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClaimOrderFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    pages += page instanceof OrderListFragment ? 1 : 0;
                }
            }
        }
        // One findPageList request per created page; for example, two pages loaded give 2, and a
        // request for a further page on either would make it 3 and fail.
        assertEquals(pages, StartBackend.get().requests().stream().skip(earlier)
                .filter(r -> r.contains("/order/findPageList")).count());
    }

    /** In the month picker showing over screen, turns the wheels to year and month and confirms. */
    private static void pickMonth(Activity screen, int year, int month) {
        // Searches the whole window, so the picker's wheels are found wherever the picker was
        // attached.
        View root = screen.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        // collect walks the tree depth first, so the first shown wheel is taken as the year and
        // the second as the month; any other count of shown wheels fails at once.
        assertEquals("year and month wheels", 2, wheels.size());
        // The values are set on the wheels directly, without swiping, and then confirmed.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        tap(clickable(findText(root, "确定")));
    }

    /** Whether a row of the list shows text, scrolling through the list as a user would. */
    private static boolean inList(RecyclerView list, String text) {
        // A list with no adapter, or with no rows, gives false at once.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) {
            // Scrolling to each position in turn binds that row, since a RecyclerView holds views
            // only for rows near what is shown.
            list.scrollToPosition(i);
            // Lets the scroll and the layout it requests finish before the rows are searched.
            AppDriver.idle();
            if (findText(list, text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds to found every view of the given type that is shown, checking a view before its
     * children.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // isShown is false when the view or any ancestor is not visible, so hidden wheels and
        // their children are left out.
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        // Recurses into every child in index order, which sets the order of the results.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    // Me "付费订单" → the paid product orders of the month chosen, then of the type chosen
    @Test
    public void paidOrdersByMonthAndType() throws Exception {
        Activity orders = openMeItem(logIn(), "付费订单");
        assertTrue(orders instanceof PayOrderListActivity);
        View root = orders.getWindow().getDecorView();
        // The expected month comes from the device clock in the same yyyy-MM form the screen shows
        // on opening.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        assertEquals(thisMonth, ((TextView) orders.findViewById(R.id.tv_month)).getText().toString());

        tap(orders.findViewById(R.id.ll_month));
        // The month and year passed here become the screen's filter, which the month label and the
        // listed orders must then match.
        pickMonth(orders, 2026, 11);
        assertEquals("2026-11", ((TextView) orders.findViewById(R.id.tv_month)).getText().toString());
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // Orders of the chosen month arrive from the backend, so the first product line is awaited
        // before the other rows are checked.
        assertTrue("orders of the month", waitFor(() -> inList(list, "产品名称: 袋鼠豆100"), 10_000));
        assertTrue(inList(list, "充值订单"));
        assertTrue(inList(list, "产品名称: 月度会员"));
        assertTrue(inList(list, "2026-11-05 10:12:00"));
        // A row from a different month must be absent; a negative inList scrolls the whole list
        // before giving false.
        assertTrue("an order of another month", !inList(list, "2026-10-02 09:00:00"));

        tap(orders.findViewById(R.id.ll_type));
        tap(clickable(findText(root, "会员订单")));
        tap(root.findViewById(R.id.btnConfirm));
        // After the type filter is confirmed, the product that is not of the chosen type has to
        // leave the list, while the member product stays.
        assertTrue("member orders only", waitFor(() -> !inList(list, "产品名称: 袋鼠豆100"), 10_000));
        assertTrue(inList(list, "产品名称: 月度会员"));
        assertEquals("会员订单", ((TextView) orders.findViewById(R.id.tv_type)).getText().toString());
    }

    // Me "账单明细" → the bean bills of the month chosen and what they cost
    @Test
    public void feeBillsOfTheMonthChosen() throws Exception {
        Activity bills = openMeItem(logIn(), "账单明细");
        assertTrue(bills instanceof FeeBillListActivity);
        View root = bills.getWindow().getDecorView();
        tap(bills.findViewById(R.id.ll_month));
        pickMonth(bills, 2026, 11);
        RecyclerView list = bills.findViewById(R.id.rv_order_list);
        // The bills for the chosen month load asynchronously, so the first one is awaited before
        // the rest are checked.
        assertTrue("bills of the month", waitFor(() -> inList(list, "查询内容: LSVAU2180N2183746"), 10_000));
        assertTrue(inList(list, "VIN码解析"));
        assertTrue(inList(list, "查询内容: 3GD807221"));
        assertTrue(inList(list, "2袋鼠豆"));
        assertTrue("a bill of another month", !inList(list, "查询内容: 丰田 卡罗拉"));
        // The header shows the total spent on the listed bills, which must read exactly this text.
        assertEquals("支出 7袋鼠豆", ((TextView) bills.findViewById(R.id.tv_beans)).getText().toString());
    }

    // Claim order to pay → "去付款" → order confirmation → pay sheet → pay: the payment stand-in
    // answers unpaid, so no success page opens and the order stays to pay
    @Test
    public void payingAClaimOrderStaysUnpaid() throws Exception {
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_claim_order))));
        assertTrue("orders listed", waitFor(() -> orderRow(main, "浙A·7M202") != null, 10_000));
        tap(clickable(findText(orderRow(main, "浙A·7M202"), main.getString(R.string.go_pay))));
        Intent next = nextStarted(main, 5_000);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = start(next);
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue("details shown", waitFor(() -> findText(detailsRoot, "后保险杠皮") != null, 10_000));

        tap(details.findViewById(R.id.btn_submit));
        next = nextStarted(details, 5_000);
        assertEquals(CreatOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = start(next);
        // The expected total is built through the app's own rmb_X string resource, so it matches
        // the screen's formatting of 831.0.
        String total = confirm.getString(R.string.rmb_X, 831.0);
        assertTrue("order to pay shown", waitFor(() -> total.contentEquals(
                ((TextView) confirm.findViewById(R.id.tv_total)).getText()), 10_000));
        assertEquals("王芳", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

        tap(confirm.findViewById(R.id.btn_submit));
        // The payment sheet is found under the tag the confirmation screen gives it.
        Fragment sheet = ((FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("take_photo");
        assertTrue(sheet instanceof CreatOrderBottomSheetDialogFragment);
        View sheetView = sheet.requireView();
        assertEquals(total, ((TextView) sheetView.findViewById(R.id.tv_total)).getText().toString());
        // Choosing one payment method must tick its box and leave the other unticked.
        tap(sheetView.findViewById(R.id.view_wechat_pay));
        assertTrue(((CheckBox) sheetView.findViewById(R.id.checkbox_wechat)).isChecked());
        assertTrue(!((CheckBox) sheetView.findViewById(R.id.checkbox_alipay)).isChecked());
        tap(sheetView.findViewById(R.id.btn_pay));
        // The toast is polled because the pay request is answered asynchronously; this text is
        // what the app shows when the order stays unpaid.
        assertTrue("pay answered", waitFor(() -> "支付未完成，订单仍待付款".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(StartBackend.get().requests().contains(
                "POST /api/ins/api/credit/insurer/saveCreditInsurer -> HTTP/1.1 200 OK"));
        // No screen may start within two seconds of the answer, and the confirmation screen has to
        // stay open.
        assertNull("no pay success page", nextStarted(confirm, 2_000));
        assertTrue(!confirm.isFinishing());
    }

    /**
     * Claims tab → the order showing plate → its details (showing part) → "直赔转单": answers the
     * details and the garage list it opens, once the list shows.
     */
    private static Activity[] garagesToTurnOver(String plate, String part) throws Exception {
        // Logs in as the claim order account and opens its claim order tab.
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_claim_order))));
        assertTrue("orders listed", waitFor(() -> orderRow(main, plate) != null, 10_000));
        tap(orderRow(main, plate));
        Intent next = nextStarted(main, 5_000);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = start(next);
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue("details shown", waitFor(() -> findText(detailsRoot, part) != null, 10_000));
        // The submit button's text shows that this order can be turned over, as opposed to being
        // paid.
        assertEquals("直赔转单", ((TextView) details.findViewById(R.id.btn_submit)).getText().toString());

        tap(details.findViewById(R.id.btn_submit));
        next = nextStarted(details, 5_000);
        assertEquals(SelectTransferOrderEnquiryListActivity.class.getName(), next.getComponent().getClassName());
        Activity garages = start(next);
        RecyclerView list = garages.findViewById(R.id.rv_list);
        // The garage list is awaited because it loads from the backend after the screen starts.
        assertTrue("garages listed", waitFor(() -> inList(list, "杭州示例汽车维修厂"), 10_000));
        // The order matters: callers read the details screen from index 0 and the garage list from
        // index 1.
        return new Activity[]{details, garages};
    }

    /** On the garage list: ticks the garage named and confirms; the list closes on success. */
    private static void turnOverTo(Activity garages, String garage) {
        // Ticks the checkbox inside the row of the named garage, found through that garage's text.
        tap(rowOf(findText(garages.findViewById(R.id.rv_list), garage)).findViewById(R.id.chb_select));
        tap(garages.findViewById(R.id.btn_transfer_order));
        // The garage list closing is the sign of success; the toast then has to carry this exact
        // text.
        assertTrue("turned over", waitFor(garages::isFinishing, 10_000));
        assertEquals("转单成功~", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    // Claim order waiting to be sent → "直赔转单" → garage list: confirming with no garage chosen is
    // refused; choosing one turns the order over to it and closes the order's details
    @Test
    public void claimOrderTurnedOverToAGarage() throws Exception {
        Activity[] screens = garagesToTurnOver("浙A·3T909", "右前雾灯");
        Activity details = screens[0];
        Activity garages = screens[1];
        RecyclerView list = garages.findViewById(R.id.rv_list);

        // Confirming with nothing ticked has to be refused with a toast and must send nothing, so
        // the backend records no garage for the order.
        tap(garages.findViewById(R.id.btn_transfer_order));
        assertEquals("请选择转单修理厂", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(StartBackend.get().area(OrdersRoutes.class).turnedTo("7004"));

        // a garage's row tapped chooses it, tapped again lets it go: confirming is refused again
        tap(rowOf(findText(list, "杭州示例汽车维修厂")));
        // Tapping the whole row, not only the box, has to tick it; the row is fetched again on
        // each poll because rebinding can replace it.
        assertTrue("chosen", waitFor(() -> ((CheckBox) rowOf(findText(list, "杭州示例汽车维修厂")).findViewById(R.id.chb_select)).isChecked(), 2_000));
        tap(rowOf(findText(list, "杭州示例汽车维修厂")));
        assertTrue("let go", waitFor(() -> !((CheckBox) rowOf(findText(list, "杭州示例汽车维修厂")).findViewById(R.id.chb_select)).isChecked(), 2_000));
        // Clears the previous refusal toast, so the assertion that follows can only pass on a
        // toast shown by this second tap.
        ShadowToast.reset();
        tap(garages.findViewById(R.id.btn_transfer_order));
        assertEquals("请选择转单修理厂", String.valueOf(ShadowToast.getTextOfLatestToast()));

        turnOverTo(garages, "杭州示例汽车维修厂");
        // The backend now records the chosen garage's id against the order.
        assertEquals("G-301", StartBackend.get().area(OrdersRoutes.class).turnedTo("7004"));
        // Once the turnover succeeds, the details screen it was opened from also has to finish.
        assertTrue("details closed", waitFor(details::isFinishing, 5_000));
    }

    /** Launcher → login as the enquiries' owner → enquiry tab searched for the loss assessor, once code shows. */
    private static Activity enquiryListed(String assessor, String code) throws Exception {
        // This account owns the enquiries, which is why it differs from the claim order account
        // used by logIn.
        Activity main = AppDriver.logIn("13800000001", "secret1");
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_enquiry))));
        EditText search = main.findViewById(R.id.et_searchs);
        type(search, assessor);
        // Sends the search action through the field's editor action, as pressing search on the
        // keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = main.getWindow().getDecorView();
        assertTrue("enquiry listed", waitFor(() -> findText(root, code) != null, 10_000));
        return main;
    }

    // Enquiry tab → a finished enquiry (found by its loss assessor) → "直供转单" → garage list →
    // one ticked and confirmed: the list shows the enquiry at that garage
    @Test
    public void finishedEnquiryTurnedOverToAGarage() throws Exception {
        Activity main = enquiryListed("张伟", "XJ202612110003");
        View root = main.getWindow().getDecorView();
        TextView company = rowOf(findText(root, "XJ202612110003")).findViewById(R.id.tv_enquiry_company);
        // Before the turnover the enquiry's row shows no company.
        assertEquals("", company.getText().toString());
        TextView operate = rowOf(findText(root, "XJ202612110003")).findViewById(R.id.btn_operate);
        assertEquals("直供转单", operate.getText().toString());
        tap(operate);
        Intent next = nextStarted(main, 5_000);
        assertEquals(SelectTransferOrderEnquiryListActivity.class.getName(), next.getComponent().getClassName());
        Activity garages = start(next);
        assertTrue("garages listed", waitFor(() -> inList(garages.findViewById(R.id.rv_list), "杭州示例汽车维修厂"), 10_000));

        turnOverTo(garages, "杭州示例汽车维修厂");
        // The row is found again on each poll because the list reloads after the turnover and the
        // earlier row view may be rebound.
        assertTrue("list shows the garage", waitFor(() -> findText(root, "XJ202612110003") != null
                && "杭州示例汽车维修厂".contentEquals(((TextView) rowOf(findText(root, "XJ202612110003"))
                        .findViewById(R.id.tv_enquiry_company)).getText()), 10_000));
    }

    // "直赔转单" → add a garage: a wrong mobile number is refused on the spot; with the form
    // filled the garage is added and the order turned over to it
    @Test
    public void claimOrderTurnedOverToAGarageAdded() throws Exception {
        Activity[] screens = garagesToTurnOver("浙A·6N505", "左后尾灯");
        Activity garages = screens[1];
        tap(garages.findViewById(R.id.btn_add_enquiry));
        Intent next = nextStarted(garages, 5_000);
        assertEquals(AddTransferOrderEnquiryActivity.class.getName(), next.getComponent().getClassName());
        Activity add = start(next);
        type((TextView) add.findViewById(R.id.tv_supplier_name), "城西新开汽修厂");
        type((TextView) add.findViewById(R.id.tv_linkman_name), "周强");
        EditText tel = add.findViewById(R.id.tv_linkman_tel);
        type(tel, "1380000");
        tap(add.findViewById(R.id.btn_submit));
        // A seven-digit number has to be refused as a field error on the phone box.
        assertTrue("wrong mobile refused", waitFor(() -> "请输入正确的手机号".equals(String.valueOf(tel.getError())), 5_000));
        // Refused locally: no add-garage request may reach the backend.
        assertTrue(StartBackend.get().requests().stream().noneMatch(r -> r.contains("addGarageByInsurance")));

        type(tel, "13900001111");
        tap(add.findViewById(R.id.view_ssdq));
        // The area picker is a PopupWindow, so it is read from the application shadow's latest
        // popup rather than from the view tree.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker != null && picker.isShowing());
        tap(picker.getContentView().findViewById(R.id.tv_confirm));
        String area = ((TextView) add.findViewById(R.id.tv_ssdq)).getText().toString();
        // Confirming the default choice has to fill the area with text that ends in a space and is
        // not blank.
        assertTrue("area chosen: " + area, area.endsWith(" ") && !area.trim().isEmpty());
        type((TextView) add.findViewById(R.id.tv_address_detail), "古墩路 18 号");
        // Waits two and a half seconds between filling the form and submitting it.
        AppDriver.settle(2_500);
        tap(add.findViewById(R.id.btn_submit));
        OrdersRoutes orders = StartBackend.get().area(OrdersRoutes.class);
        // The message carries the request log, the last toast and the phone field's error, so a
        // timeout shows how far the add got.
        assertTrue("added and turned over: " + StartBackend.get().requests() + " " + ShadowToast.getTextOfLatestToast()
                + " " + tel.getError(), waitFor(() -> orders.turnedTo("7005") != null, 20_000));
        assertTrue(StartBackend.get().requests().contains(
                "POST /api/user/app/organization/addGarageByInsurance -> HTTP/1.1 200 OK"));
        assertEquals("G-A1", orders.turnedTo("7005"));
        assertTrue(add.isFinishing());
        // Once the add succeeds, both the add form and the garage list it came from have to close.
        assertTrue("garage list closed", waitFor(garages::isFinishing, 5_000));
    }

    // Me header → VIP centre lists the products; paying with none chosen is refused and orders
    // nothing; a product chosen: the button and pay pop ask the amount its row shows; paid: the order
    // stays unpaid, so the progress screen ends waiting, without the success panel, its text and "go to use"
    @Test
    public void vipCentreListsProductsAndNeedsAChoice() throws Exception {
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_me))));
        tap(main.findViewById(R.id.iv_header));
        Intent next = nextStarted(main, 5_000);
        assertNotNull("the header opens nothing", next);
        assertEquals(PayForVipActivity.class.getName(), next.getComponent().getClassName());
        Activity vip = start(next);
        View root = vip.getWindow().getDecorView();
        assertTrue("products listed", waitFor(() -> findText(root, "月度会员") != null, 10_000));

        // Paying before choosing a product has to be refused and must not create any product
        // order.
        tap(vip.findViewById(R.id.btn_commit));
        assertEquals("请选择购买的套餐", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartBackend.get().requests().stream().noneMatch(r -> r.contains("createProductOrder")));

        View product = rowOf(findText(root, "月度会员"));
        // The row's price text is what the pay button and the pay pop must both repeat once the
        // product is chosen.
        assertEquals("￥128.0", ((TextView) product.findViewById(R.id.tv_pay_money)).getText().toString());
        tap(product.findViewById(R.id.ll_parent));
        assertEquals("立即支付 ￥128.0", ((TextView) vip.findViewById(R.id.btn_commit)).getText().toString());
        tap(vip.findViewById(R.id.btn_commit));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay != null && pay.isShowing());
        assertEquals("￥128.0", ((TextView) pay.getContentView().findViewById(R.id.tv_money)).getText().toString());
        tap(pay.getContentView().findViewById(R.id.tv_pay_commit));
        // Paying from the pop starts the progress screen; up to ten seconds are allowed for it.
        next = nextStarted(vip, 10_000);
        assertEquals(PayProgressActivity.class.getName(), next.getComponent().getClassName());
        Activity progress = start(next);
        View wait = progress.findViewById(R.id.ll_pay_wait);
        // Up to thirty seconds for the waiting panel, since the progress screen polls the unpaid
        // order before it settles.
        assertTrue("waiting", waitFor(wait::isShown, 30_000));
        assertTrue(!progress.findViewById(R.id.ll_pay_success).isShown());
        assertTrue("success text hidden", !progress.findViewById(R.id.tv_desc).isShown());
        assertTrue("no \"go to use\" while unpaid", !progress.findViewById(R.id.tv_go_to_use).isShown());
    }

    // The VIP centre's pay pop built on a wrapper of the centre (not the Activity itself) shows,
    // dimming the centre, and cancel closes it and brightens the centre again
    @Test
    public void payPopOnAWrappedContextShowsAndCancels() throws Exception {
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_me))));
        tap(main.findViewById(R.id.iv_header));
        Activity vip = start(nextStarted(main, 5_000));
        // Built on a ContextWrapper around the VIP centre rather than on the Activity, to check
        // that the pop still finds the centre's window.
        SelectPayPop pay = new SelectPayPop(new ContextWrapper(vip));
        pay.show(128.0, true, true);
        assertTrue(pay.isShowing());
        // While the pop shows, the centre's window alpha is exactly 0.5; a zero delta allows no
        // rounding.
        assertEquals(0.5f, vip.getWindow().getAttributes().alpha, 0f);
        tap(pay.getContentView().findViewById(R.id.tv_cancel));
        assertTrue(!pay.isShowing());
        // Cancelling has to bring the alpha back to exactly 1.
        assertEquals(1f, vip.getWindow().getAttributes().alpha, 0f);
    }

    // Me header → VIP centre, left with back before its product lists arrive: the lists that
    // arrive afterwards crash nothing
    @Test
    public void vipCentreLeftBeforeProductsArrive() throws Exception {
        // Network work queued on this scheduler runs only when triggerActions is called, so the
        // responses can be held back until the screen is gone.
        TestScheduler network = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        Activity main = logIn();
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_me))));
        tap(main.findViewById(R.id.iv_header));
        Intent vipOpened = nextStarted(main, 5_000);
        // Installed only after the VIP centre's Intent is caught, so login and the main screen ran
        // on the usual io scheduler; from here on Schedulers.io() hands out the test scheduler.
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        // Errors that RxJava cannot deliver are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            assertEquals(PayForVipActivity.class.getName(), vipOpened.getComponent().getClassName());
            ActivityController<PayForVipActivity> vip =
                    Robolectric.buildActivity(PayForVipActivity.class, vipOpened).setup();
            // Leaves before any product list arrives, then drives the screen through pause, stop
            // and destroy.
            vip.get().onBackPressed();
            vip.pause().stop().destroy();
            // Runs the held-back network work now, so its results reach a screen that has already
            // been destroyed.
            network.triggerActions();
            AppDriver.settle(2_000);
        } finally {
            // Restores the default schedulers and error handler even when an assertion above
            // fails, so later tests are unaffected.
            RxJavaPlugins.reset();
        }
        // An empty list, printed as "[]", means nothing went to the error handler.
        assertEquals("[]", crashes.toString());
    }

    // Enquiry tab → a finished enquiry (found by its loss assessor) → its quote comparison, the
    // approved quotes ticked, one unticked → "下单" → settlement of the one left, at its agreed price,
    // with the delivery address → invoice edited → submit creates the order to pay with that invoice
    @Test
    public void orderFromComparedQuotesWithInvoice() throws Exception {
        Activity main = enquiryListed("孙浩", "XJ202612100009");
        View root = main.getWindow().getDecorView();
        tap(clickable(findText(root, "XJ202612100009")));
        Intent next = nextStarted(main, 5_000);
        assertEquals(ParityDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity parity = start(next);
        TextView order = parity.findViewById(R.id.btn_confirm_order);
        assertTrue("comparison shown", waitFor(() -> "下单".contentEquals(order.getText()), 10_000));
        RecyclerView parts = parity.findViewById(R.id.rv_part_detail);
        assertTrue("quotes shown", waitFor(() -> findText(parts, "吴中汽配城二号店") != null, 10_000));
        // A quote that was not approved shows no checkbox at all, so it cannot be ordered.
        assertEquals("not approved: no box", View.GONE, rowOf(findText(parts, "吴中汽配城二号店"))
                .findViewById(R.id.cb_select).getVisibility());
        CheckBox lamp = rowOf(findText(parts, "苏州示例配件商行")).findViewById(R.id.cb_select);
        assertTrue("approved quote ticked", lamp.isChecked());
        tap(lamp);
        // Unticking this approved quote leaves one quote to order, which sets the total expected
        // below.
        assertTrue(!lamp.isChecked());

        tap(order);
        next = nextStarted(parity, 5_000);
        assertEquals(CreatOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = start(next);
        // 730.0 is the agreed price of the one remaining quote, formatted through the same
        // resource as the screen.
        String total = confirm.getString(R.string.rmb_X, 730.0);
        assertTrue("settlement shown", waitFor(() -> total.contentEquals(
                ((TextView) confirm.findViewById(R.id.tv_total)).getText()), 10_000));
        assertEquals("李明", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(findText(confirm.findViewById(R.id.recycler), "左前叶子板"));
        // The unticked part must not appear in the settlement list.
        assertNull(findText(confirm.findViewById(R.id.recycler), "左前大灯总成"));

        // The invoice is edited from the confirmation screen, and the saved title has to come back
        // into the order it submits.
        tap(confirm.findViewById(R.id.edit_invoice));
        next = nextStarted(confirm, 5_000);
        assertEquals(IssueInvoiceActivity.class.getName(), next.getComponent().getClassName());
        Activity invoice = start(next);
        EditText title = invoice.findViewById(R.id.et_fptt);
        assertTrue("invoice loaded", waitFor(() -> "示例汽车服务有限公司".contentEquals(title.getText()), 10_000));
        type(title, "示例汽车服务有限公司苏州分公司");
        tap(invoice.findViewById(R.id.btn_submit));
        assertTrue("invoice saved", waitFor(invoice::isFinishing, 10_000));
        assertEquals("保存成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        tap(confirm.findViewById(R.id.btn_submit));
        assertTrue("order submitted", waitFor(() -> "订单提交成功".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        next = nextStarted(confirm, 5_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The backend keeps the orders created from quotes by owner account; exactly one is
        // expected for this test.
        List<JsonObject> made = StartBackend.get().area(OrdersRoutes.class).ordersFromQuotes("13800000001");
        assertEquals(1, made.size());
        JsonObject created = made.get(0);
        assertEquals("苏E·Q6016", created.get("plateNum").getAsString());
        assertEquals(1, created.getAsJsonArray("parts").size());
        assertEquals("示例汽车服务有限公司苏州分公司", created.getAsJsonObject("invoice").get("invoice").getAsString());
        // The new order's status field is 10, the status the backend records for an order waiting
        // to be paid.
        assertEquals(10, created.get("status").getAsInt());
    }
}
