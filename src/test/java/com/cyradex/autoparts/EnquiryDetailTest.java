package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.HistoryInquiryPriceActivity;
import com.cyradex.autoparts.module.enquiry.ParityDetailActivity;
import com.cyradex.autoparts.module.enquiry.ParityDetailRSActivity;
import com.cyradex.autoparts.module.enquiry.ParityDetailRSFixedLossActivity;
import com.cyradex.backend.EnquiryDetailRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Area ED: the enquiry tab's lists (an enquiry voided), an enquiry's detail before quotes and its
 * history by case, the quote comparisons (checks, remarks, check pictures, returned quotes),
 * against the backend stand-in (data: backend-data.json, "inquiries" and "enquiryDetail").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnquiryDetailTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** Logs in as 李明 (the privacy policy accepted before) and opens the main screen's enquiry tab. */
    private static Activity enquiryTab() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity main = AppDriver.logIn("13800000001", "secret1");
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_enquiry))));
        return main;
    }

    /** The enquiry tab lists the user's enquiries; its search narrows them to a loss assessor. */
    @Test
    public void enquiryTabListsAndSearches() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        // the first page (6, newest first): the enquiries other tests publish may fill it
        assertTrue("list", waitFor(() -> !listedCodes(root).isEmpty(), 10_000));
        assertTrue("another user's enquiry", !listedCodes(root).contains("XJ202612120004"));

        EditText search = main.findViewById(R.id.et_searchs);
        type(search, "张伟");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search result", waitFor(() -> listedCodes(root).equals(
                java.util.Collections.singletonList("XJ202612110003")), 10_000));
        assertTrue(!listedCodes(root).contains("XJ202612140005"));

        // a 询价中 row after that completed one (its row recycled) offers 作废
        search(main, "孔亮", "XJ202612140005");
        TextView voidButton = AppDriver.rowOf(scrollTo(root, "XJ202612140005")).findViewById(R.id.btn_returned);
        assertTrue("作废 shown", voidButton.isShown() && "作废".equals(voidButton.getText().toString()));
    }

    /**
     * An enquiry in the list opens its detail (vehicle, parts, garage); the history button
     * there lists the enquiries of the same case.
     */
    @Test
    public void detailBeforeQuotesAndHistoryOfCase() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        tap(scrollTo(root, "XJ202612140005"));

        Activity detail = follow(main, 10_000);
        assertTrue(detail instanceof EnquiryDetailEmptyActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue("detail", waitFor(() -> findText(page, "LSGKB54H0LV123456") != null, 10_000));
        assertEquals("XJ202612140005", ((TextView) detail.findViewById(R.id.tv_enquiry_number)).getText().toString());
        assertEquals("沪C·H2468", ((TextView) detail.findViewById(R.id.tv_car_no)).getText().toString());
        assertEquals("示例汽车服务有限公司", ((TextView) detail.findViewById(R.id.tv_enquiry_company)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_ljh_number)).getText().toString());
        // the parts of the enquiry, in the part list
        RecyclerView parts = detail.findViewById(R.id.recycler);
        assertEquals(2, parts.getAdapter().getItemCount());
        assertNotNull("OE number of a part", findText(page, "26240125"));
        assertNotNull("name of a part", findText(page, "左前大灯"));

        tap(detail.findViewById(R.id.tv_history_price));
        Intent next = nextStarted(detail, 5_000);
        assertNotNull(next);
        assertEquals(HistoryInquiryPriceActivity.class.getName(), next.getComponent().getClassName());
        Activity history = AppDriver.start(next);
        View list = history.getWindow().getDecorView();
        // the other enquiry of case RPT20261214000088, not this one (filtered) nor other cases
        assertTrue("history", waitFor(() -> findText(list, "XJ202612140006") != null, 10_000));
        assertNull(findText(list, "XJ202612140005"));
        assertNull(findText(list, "XJ202612010001"));
    }

    /** The history screen refuses an empty report number. */
    @Test
    public void historyWithoutReportNoCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                HistoryInquiryPriceActivity.class);
        intent.putExtra("extra_report_no", "");
        Activity history = AppDriver.start(intent);
        assertEquals("报案号不能为空！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(history.isFinishing());
    }

    /**
     * A quoted enquiry (check type 1) opens from the list on the quote comparison, which shows
     * each part's quotes from every supplier; the claim check asks for a chosen quote first; the
     * chosen quote goes to the claim check with the agreed price, and the enquiry then waits for
     * approval with that quote ticked.
     */
    @Test
    public void compareQuotesAndClaimCheck() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        tap(scrollTo(root, "XJ202612150007"));
        Intent next = nextStarted(main, 5_000);
        assertNotNull(next);
        assertEquals(ParityDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity parity = AppDriver.start(next);
        View page = parity.getWindow().getDecorView();
        assertTrue("quotes", waitFor(() -> findText(page, "2家报价") != null, 10_000));
        assertEquals("报价中", ((TextView) parity.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("沪D·F3579", ((TextView) parity.findViewById(R.id.tv_car_number_plate)).getText().toString());
        RecyclerView parts = parity.findViewById(R.id.rv_part_detail);
        assertEquals(2, parts.getAdapter().getItemCount());
        View brandQuote = quoteRow(findText(parts, "浦江配件有限公司"));
        assertTrue("brand quote price", textOf(brandQuote, R.id.tv_brand_price).contains("品牌件: ￥620.00"));
        assertTrue(textOf(quoteRow(findText(parts, "沪东汽配商行")), R.id.tv_brand_price).contains("原厂件: ￥960.00"));

        // no quote chosen: refused, no claim check
        tap(parity.findViewById(R.id.btn_confirm_order));
        assertEquals("请选择配件报价", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(((AppCompatActivity) parity).getSupportFragmentManager().findFragmentByTag("claim verify"));

        // the brand quote chosen, its agreed price typed in the claim check
        tap(brandQuote.findViewById(R.id.cb_select));
        tap(parity.findViewById(R.id.btn_confirm_order));
        DialogFragment claim = (DialogFragment) ((AppCompatActivity) parity).getSupportFragmentManager()
                .findFragmentByTag("claim verify");
        assertNotNull("claim check shown", claim);
        View sheet = claim.requireView();
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals("RPT20261215000123", ((TextView) sheet.findViewById(R.id.tv_report_no)).getText().toString());
        type((TextView) sheet.findViewById(R.id.et_new_price), "600");
        tap(sheet.findViewById(R.id.btn_confirm));
        assertTrue("submitted", waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));

        // reloaded: waiting for approval, the chosen quote ticked, the other not
        TextView state = parity.findViewById(R.id.tv_state);
        assertTrue("to approval", waitFor(() -> "待审核".equals(state.getText().toString()), 10_000));
        assertTrue(((CheckBox) quoteRow(findText(parts, "浦江配件有限公司")).findViewById(R.id.cb_select)).isChecked());
        View other = quoteRow(findText(parts, "沪东汽配商行"));
        assertTrue(!((CheckBox) other.findViewById(R.id.cb_select)).isChecked());
    }

    /**
     * Check types 3 to 5: a quoting enquiry of check type 3 (found by its loss assessor)
     * opens on the RS comparison, which lists each part with every supplier's quotes; a quote
     * chosen there is saved as the pre-selection at the backend. A completed enquiry of check type
     * 3 offers none of the bottom buttons.
     */
    @Test
    public void compareQuotesRSAndSavePreSelection() throws Exception {
        Activity main = enquiryTab();
        Activity parity = openFound(main, "钱峰", "XJ202612110008", ParityDetailRSActivity.class);
        View page = parity.getWindow().getDecorView();
        assertTrue("quotes", waitFor(() -> findText(page, "已报价供应商2家") != null, 10_000));
        assertEquals("报价中", ((TextView) parity.findViewById(R.id.tv_state)).getText().toString());
        RecyclerView parts = parity.findViewById(R.id.rv_part_detail);
        assertEquals(2, parts.getAdapter().getItemCount());
        View brandQuote = quoteRow(findText(parts, "嘉定汽配城三号店"));
        assertTrue("brand quote price", textOf(brandQuote, R.id.tv_brand_price).contains("540.0"));
        assertTrue(textOf(quoteRow(findText(parts, "闵行丰田配件部")), R.id.tv_brand_price).contains("1080.0"));

        // the check box has no click listener (its check listener acts), so performClick answers false
        CheckBox choose = brandQuote.findViewById(R.id.cb_select);
        choose.performClick();
        AppDriver.settle(1000);
        assertTrue(choose.isChecked());
        assertEquals("已选1件", ((TextView) parity.findViewById(R.id.tv_select_part_num)).getText().toString());
        tap(parity.findViewById(R.id.btn_save_pre_select));
        assertTrue("saved", waitFor(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(java.util.Collections.singletonList("后保险杠皮/嘉定汽配城三号店"),
                StartBackend.get().area(EnquiryDetailRoutes.class).preChecked("XJ202612110008"));

        parity.finish();
        Activity done = openFound(main, "陶然", "XJ202612183402", ParityDetailRSActivity.class);
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_state)).getText().toString());
        assertTrue("no action buttons", !done.findViewById(R.id.btn_confirm_order).isShown());
    }

    /** An enquiry's 作废 in the list, confirmed: the row goes, and searched again it shows as 已作废. */
    @Test
    public void voidEnquiryFromList() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        search(main, "周宁", "XJ202612160011");
        tap(AppDriver.rowOf(scrollTo(root, "XJ202612160011")).findViewById(R.id.btn_returned));
        tap(showingDialog().findViewById(android.R.id.button1));
        assertTrue("voided", waitFor(() -> "作废成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(!listedCodes(root).contains("XJ202612160011"));

        search(main, "周宁", "XJ202612160011");
        assertTrue("shown voided", waitFor(() -> "已作废".equals(textOf(AppDriver.rowOf(
                findText(root, "XJ202612160011")), R.id.tv_state)), 10_000));
    }

    /**
     * Check types 3 to 5: a supplier's quotes ticked (none pre-selected) and 理赔审核 opens the
     * check form, filled from the insurer's ratios; sent, the enquiry waits for approval: source 120
     * (two parts) and 230 through their own paths, another source as a claim check after it was
     * saved (暂存) once. Check type 5 with the fixed-loss button goes to the fixed-loss quote first,
     * after which the claim check is offered. The checked enquiries' 更多 → 管理费 list their part
     * with the checked price and fee (source 120's ticked quote is not its supplier's last).
     */
    @Test
    public void checkTypes3To5SubmittedBySource() throws Exception {
        Activity main = enquiryTab();
        // with the 管理费 expected of 前保险杠皮 (check price/fee/brand quote) and in all
        for (String[] enquiry : new String[][]{{"吴迪", "XJ202612160012", "560.00/56.00/560.00", "144.0"},
                {"郑凯", "XJ202612160013"}, {"冯涛", "XJ202612160014", "560.00/84.00/560.00", "84.0"}}) {
            Activity parity = openFound(main, enquiry[0], enquiry[1], ParityDetailRSActivity.class);
            Activity form = checkForm(parity, "嘉定汽配城三号店");
            if ("冯涛".equals(enquiry[0])) {
                tap(form.findViewById(R.id.btn_save));
                assertTrue("saved", waitFor(() -> "暂存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
                // the comparison reloads behind its loading dialog; its quote is ticked again once it has
                assertTrue("reloaded", waitFor(() -> showingDialog() == null, 10_000));
                form = checkForm(parity, "嘉定汽配城三号店");
            }
            tap(form.findViewById(R.id.btn_confirm));
            assertTrue("checked: " + enquiry[1], waitFor(() -> "理赔成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
            TextView state = parity.findViewById(R.id.tv_state);
            assertTrue("to approval", waitFor(() -> "待审核".equals(state.getText().toString()), 10_000));
            if (enquiry.length > 2) {
                // 更多 → 管理费: the checked quote's price and fee, the brand quote's price: 冯涛's the fee its form kept
                // (15% of 560), 吴迪's its ticked 品牌件 (not its supplier's last quote) at the brand rate (10% of 560)
                tapMore(parity, "管理费");
                View fees = AppDriver.start(nextStarted(parity, 5_000)).getWindow().getDecorView();
                assertTrue("fees", waitFor(() -> findText(fees, "前保险杠皮") != null, 10_000));
                View row = AppDriver.rowOf(findText(fees, "前保险杠皮"));
                assertEquals(enquiry[2], textOf(row, R.id.tv_part_price_orininal1) + "/"
                        + textOf(row, R.id.tv_part_price_orininal) + "/" + textOf(row, R.id.tv_part_price_brand));
                assertEquals(enquiry[3], textOf(fees, R.id.tv_total_price_original));
            }
            parity.finish();
        }

        Activity parity = openFound(main, "陈晨", "XJ202612160015", ParityDetailRSActivity.class);
        TextView confirm = parity.findViewById(R.id.btn_confirm_order);
        assertTrue(waitFor(() -> "定损报价".equals(confirm.getText().toString()), 10_000));
        Activity form = checkForm(parity, "闵行丰田配件部");
        assertTrue(form instanceof ParityDetailRSFixedLossActivity);
        tap(form.findViewById(R.id.btn_confirm));
        assertTrue("fixed loss", waitFor(() -> "定损报价成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue("claim check next", waitFor(() -> "理赔审核".equals(confirm.getText().toString()), 10_000));
    }

    /** On the check form a check price of only "." is taken as 0 when the field is left. */
    @Test
    public void checkPriceOfADotAlone() throws Exception {
        Activity parity = openFound(enquiryTab(), "吴迪", "XJ202612160012", ParityDetailRSActivity.class);
        Activity form = checkForm(parity, "嘉定汽配城三号店");
        RecyclerView rows = form.findViewById(R.id.recycler);
        EditText price = rows.getChildAt(0).findViewById(R.id.et_check_price);
        type(price, ".");
        form.findViewById(R.id.et_foucus).requestFocus();
        AppDriver.idle();
        assertEquals("0", price.getText().toString());
    }

    /**
     * On both comparisons: the suppliers' remarks (报价备注), 重新理赔审核 with a reason (the
     * comparison reloaded, quoting again), which joins the check remarks (核价备注), the supplier
     * panel (quoted, a quote returned), the check pictures (a photo saved, shown again); on the
     * check type 1 comparison the history remarks (更多) and 退回报价.
     */
    @Test
    public void remarksReauditCheckPicturesAndReturnedQuotes() throws Exception {
        AppDriver.photoForCamera("check-bumper.png", android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Activity main = enquiryTab();
        Activity parity = openFound(main, "韩雪", "XJ202612160016", ParityDetailRSActivity.class);
        tap(parity.findViewById(R.id.tv_bjbz));
        View remarks = AppDriver.start(nextStarted(parity, 5_000)).getWindow().getDecorView();
        assertTrue("supplier remark", waitFor(() -> findText(remarks, "原厂件现货，两天到货") != null, 10_000));

        shadowOf(parity).clickMenuItem(2);
        type((TextView) showingDialog().findViewById(R.id.et_input_reason), "换用原厂件重新核价");
        tap(showingDialog().findViewById(R.id.claim_dialog_sure));
        assertTrue("re-audit", waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        TextView state = parity.findViewById(R.id.tv_state);
        assertTrue("reloaded", waitFor(() -> "报价中".equals(state.getText().toString()), 10_000));
        tap(parity.findViewById(R.id.tv_hjbz));
        assertTrue("check remarks", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "换用原厂件重新核价") != null
                && findText(showingDialog().getWindow().getDecorView(), "保险杠价格偏高，请复核") != null, 10_000));
        showingDialog().dismiss();

        tap(parity.findViewById(R.id.view_gys_info));
        TextView returnQuote = (TextView) supplierRow(parity, "闵行丰田配件部").findViewById(R.id.btn_accent);
        assertEquals("退回报价", returnQuote.getText().toString());
        tap(returnQuote);
        assertTrue("returned", waitFor(() -> "退回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        settle(1000);
        tap(parity.findViewById(R.id.view_gys_info));
        assertEquals("报价已退回", textOf(supplierRow(parity, "闵行丰田配件部"), R.id.btn_lower));

        for (int shown = 1; shown <= 2; shown++) {
            tap(parity.findViewById(R.id.btn_check_pic));
            Activity pictures = AppDriver.start(nextStarted(parity, 5_000));
            RecyclerView grid = pictures.findViewById(R.id.recycler);
            // the saved picture and the add tile, or the add tile alone
            int tiles = shown;
            assertTrue("pictures", waitFor(() -> grid.getAdapter().getItemCount() == tiles, 10_000));
            if (shown == 1) {
                settle(1000);
                AppDriver.takePhoto(grid);
                tap(pictures.findViewById(R.id.btn_submit));
                assertTrue("saved", waitFor(() -> "保存后台成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
            }
        }

        Activity parity1 = openFound(main, "蒋涛", "XJ202612160017", ParityDetailActivity.class);
        tapMore(parity1, "历史备注");
        assertTrue("history remarks", waitFor(() -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "请补充事故照片") != null, 10_000));
        showingDialog().dismiss();
        tap(parity1.findViewById(R.id.tv_back_quote));
        View back = ((DialogFragment) ((AppCompatActivity) parity1).getSupportFragmentManager()
                .findFragmentByTag("return quote")).requireView();
        assertTrue("returnable", waitFor(() -> findText(back, "闵行丰田配件部") != null, 5_000));
        tap(AppDriver.rowOf(findText(back, "闵行丰田配件部")).findViewById(R.id.chb_select));
        tap(back.findViewById(R.id.tv_confirm));
        assertTrue("returned", waitFor(() -> "退回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
    }

    /** The comparison's menu 更多 and, in the pop it shows, the entry showing entry tapped. */
    private static void tapMore(Activity parity, String entry) {
        shadowOf(parity).clickMenuItem(4);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("more pop", pop != null && pop.isShowing());
        tap(findText(pop.getContentView(), entry));
    }

    /** The row of the RS comparison's supplier panel (shown) for that supplier. */
    private static View supplierRow(Activity parity, String supplier) {
        View panel = ((DialogFragment) ((AppCompatActivity) parity).getSupportFragmentManager()
                .findFragmentByTag("supplier info")).requireView();
        return AppDriver.rowOf(findText(panel, supplier));
    }

    /**
     * Each part's quote of supplier ticked on the RS comparison and 理赔审核 (or 定损报价) tapped: the
     * form it starts, once its rows are filled.
     */
    private static Activity checkForm(Activity parity, String supplier) throws Exception {
        RecyclerView parts = parity.findViewById(R.id.rv_part_detail);
        assertTrue("quotes", waitFor(() -> findText(parts, supplier) != null, 10_000));
        int ticked = 0;
        for (int i = 0; i < parts.getChildCount(); i++) {
            TextView quote = findText(parts.getChildAt(i), supplier);
            if (quote != null) {
                // the check box has no click listener (its check listener acts), so performClick answers false
                quoteRow(quote).findViewById(R.id.cb_select).performClick();
                settle(1000);
                ticked++;
            }
        }
        tap(parity.findViewById(R.id.btn_confirm_order));
        Activity form = AppDriver.start(nextStarted(parity, 5_000));
        RecyclerView rows = form.findViewById(R.id.recycler);
        int count = ticked;
        assertTrue("form rows", waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count, 10_000));
        return form;
    }

    /** The enquiry tab searched for a loss assessor's enquiries: only the one with that code listed. */
    private static void search(Activity main, String assessor, String code) {
        EditText search = main.findViewById(R.id.et_searchs);
        type(search, assessor);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search result", waitFor(() -> listedCodes(main.getWindow().getDecorView()).equals(
                java.util.Collections.singletonList(code)), 10_000));
    }

    /** The enquiry with that code, found by its loss assessor and tapped: the comparison screen it opens, loaded. */
    private static Activity openFound(Activity main, String assessor, String code, Class<?> screen) throws Exception {
        search(main, assessor, code);
        tap(scrollTo(main.getWindow().getDecorView(), code));
        Intent next = nextStarted(main, 5_000);
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity parity = AppDriver.start(next);
        assertTrue("loaded", waitFor(() -> code.equals(textOf(parity.getWindow().getDecorView(), R.id.tv_enquiry_id)), 10_000));
        return parity;
    }

    /** The row of a part's quote list that holds view. */
    private static View quoteRow(View view) {
        return AppDriver.rowOf(view);
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The enquiry codes the shown enquiry list holds (all its loaded rows, on screen or scrolled
     * off); the backend is shared by the test classes, so other tests' enquiries may be listed too.
     */
    private static java.util.List<String> listedCodes(View root) {
        java.util.List<String> codes = new java.util.ArrayList<>();
        RecyclerView list = enquiryList(root);
        if (list != null) {
            for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                codes.add(((com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean) item).getCode());
            }
        }
        return codes;
    }

    /** The shown list of enquiries under root, else null. */
    private static RecyclerView enquiryList(View root) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof RecyclerView
                && ((RecyclerView) root).getAdapter() instanceof com.cyradex.autoparts.module.enquiry.EnquiryListAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = enquiryList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the shown enquiry list to the enquiry with that code (as a user would) and returns its row. */
    private static View scrollTo(View root, String code) {
        assertTrue("listed: " + code, waitFor(() -> listedCodes(root).contains(code), 10_000));
        RecyclerView list = enquiryList(root);
        list.scrollToPosition(listedCodes(root).indexOf(code));
        assertTrue("shown: " + code, waitFor(() -> findText(root, code) != null, 5_000));
        return clickable(findText(root, code));
    }
}
