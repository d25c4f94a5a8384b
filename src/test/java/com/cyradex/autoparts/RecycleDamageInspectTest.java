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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageDetailActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageListActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity;
import com.cyradex.autoparts.module.outinspect.OutInspectOrderDetailActivity;
import com.cyradex.autoparts.recycle.RecycleOrderActivity;
import com.cyradex.autoparts.recycle.RecycleOrderDetailActivity;
import com.cyradex.autoparts.recycle.RecycleOrderTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Activity login = follow(AppDriver.launch(), 10_000);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000002");
        type((TextView) login.findViewById(R.id.et_pwd), "secret2");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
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

    /** J39: Me "高价值回收单" → "回收单" → the order list → tap an order → its detail. */
    @Test
    public void recycleOrderListOpensDetail() throws Exception {
        Activity main = loginInsurer();
        Activity menu = AppDriver.start(new Intent(main, RecycleOrderActivity.class));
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
    }
}
