package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity;
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity;
import com.cyradex.autoparts.module.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** External-repair bills (issue 11) against the backend stand-in (data: backend-data.json "repairTasks"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairTaskTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    /** Launcher → login → main screen, as the user with that phone. */
    private static Activity logIn(String phone, String password) throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(AppDriver.launch(), 10_000);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), phone);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** J36: Me "外修单" opens the bill list, which shows the user's bills (only theirs). */
    @Test
    public void billListShowsTheUsersBills() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity bills = AppDriver.start(new Intent(main, RepairBillListActivity.class));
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

    /** J37: Me "外修配件" opens the parts by status, counted from the user's parts. */
    @Test
    public void partsByStatusShowCounts() throws Exception {
        Activity main = logIn("13800000002", "secret2");
        Activity parts = AppDriver.start(new Intent(main, RepairPartClassifyActivity.class));
        View root = parts.getWindow().getDecorView();
        assertTrue(AppDriver.dump(root), waitFor(() -> findText(root, "待指派") != null, 10_000));
        View assign = AppDriver.clickable(findText(root, "待指派"));
        assertTrue(findText(assign, "2") != null);
        assertTrue(findText(AppDriver.clickable(findText(root, "已结束")), "1") != null);
    }
}
