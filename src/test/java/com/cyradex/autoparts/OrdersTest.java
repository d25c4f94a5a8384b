package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.start;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.order.OrderDetailsActivity;
import com.cyradex.autoparts.vip.PayForVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The orders area (claim orders, payments, VIP) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    /** Launcher → login as the insurer of the data file (who holds the claim orders) → main screen. */
    private static Activity logIn() throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000002");
        type((TextView) login.findViewById(R.id.et_pwd), "secret2");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    // J15: claim order tab → list → detail → cancel with the bottom sheet → list shows it cancelled
    // J13: Me header → VIP centre lists the products; paying with none chosen is refused and orders nothing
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

        tap(vip.findViewById(R.id.btn_commit));
        assertEquals("请选择购买的套餐", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartBackend.get().requests().stream().noneMatch(r -> r.contains("createProductOrder")));
    }
}
