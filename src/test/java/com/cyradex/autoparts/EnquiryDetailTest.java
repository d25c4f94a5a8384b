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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.HistoryInquiryPriceActivity;
import com.cyradex.autoparts.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Area ED: the enquiry tab's lists, an enquiry's detail before quotes and its history by case,
 * against the backend stand-in (data: backend-data.json, "inquiries" and "enquiryDetail").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnquiryDetailTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    /** Logs in as 李明 (the privacy policy accepted before) and opens the main screen's enquiry tab. */
    private static Activity enquiryTab() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000001");
        type((TextView) login.findViewById(R.id.et_pwd), "secret1");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        tap(clickable(findText(main.findViewById(R.id.mainTabBar), main.getString(R.string.nav_enquiry))));
        return main;
    }

    /** J27: the enquiry tab lists the user's enquiries; its search narrows them to a loss assessor. */
    @Test
    public void enquiryTabListsAndSearches() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        assertTrue("list", waitFor(() -> findText(root, "XJ202612140005") != null
                && findText(root, "XJ202612010001") != null, 10_000));
        assertNull("another user's enquiry", findText(root, "XJ202612120004"));

        EditText search = main.findViewById(R.id.et_searchs);
        type(search, "张伟");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search result", waitFor(() -> findText(root, "XJ202612110003") != null
                && findText(root, "XJ202612010001") == null, 10_000));
        assertNull(findText(root, "XJ202612140005"));
    }

    /**
     * J28: an enquiry in the list opens its detail (vehicle, parts, garage); the history button
     * there lists the enquiries of the same case.
     */
    @Test
    public void detailBeforeQuotesAndHistoryOfCase() throws Exception {
        Activity main = enquiryTab();
        View root = main.getWindow().getDecorView();
        assertTrue("list", waitFor(() -> findText(root, "XJ202612140005") != null, 10_000));
        tap(clickable(findText(root, "XJ202612140005")));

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

    /** J27: the history screen refuses an empty report number. */
    @Test
    public void historyWithoutReportNoCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                HistoryInquiryPriceActivity.class);
        intent.putExtra("extra_report_no", "");
        Activity history = AppDriver.start(intent);
        assertEquals("报案号不能为空！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(history.isFinishing());
    }
}
