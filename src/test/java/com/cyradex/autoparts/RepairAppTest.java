package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.repair.ui.MainActivity;
import com.cyradex.repair.ui.WSMainActivity;
import com.cyradex.repair.ui.login.LoginActivity;
import com.cyradex.repair.ui.login.PrivacyPolicyActivity;
import com.cyradex.repair.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** J50: splash → privacy policy → login → the repair main screen, with the user's menus from the stand-in. */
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
     * J50/J52: a user of type 12 is sent to WSMainActivity, at login and at the next start with the
     * stored login. (WSMainActivity itself is not started: its tab arrays are empty in the source and
     * its onCreate fails on changeFragment(0).)
     */
    @Test
    public void wsUserStartsWsMain() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(splash(), 10_000);
        assertTrue(login instanceof LoginActivity);
        logIn(login, "13800000032", "repair32");

        Intent main = nextStarted(login, 20_000);
        assertEquals(WSMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("12", SPUtils.getInstance().getString("dsb_user_type"));
        assertFalse(SPUtils.getInstance().getString("dsb_user_token").isEmpty());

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

    /** J53: main screen → user info shows the profile from the stand-in; staff management only with menu WX013, company info only with WX014. */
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
}
