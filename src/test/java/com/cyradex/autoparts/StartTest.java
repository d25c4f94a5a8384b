package com.cyradex.autoparts;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity;
import com.cyradex.autoparts.module.splash.SplashActivity;
import com.cyradex.autoparts.view.status.StatusLayoutView;
import com.cyradex.backend.AutopartsBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start of the app against the backend stand-in (users and data: backend-data.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    @Test
    public void launcherPrivacyLoginMainScreen() throws Exception {
        // a user of this test's own: the home list shows a user's newest three inquiries, and what
        // tests before this one publish for the users of the data file would push this one off it
        AutopartsBackend backend = StartBackend.get();
        // The phone and password are the ones typed on the login page below, and the name is what
        // the stored user name must equal after login.
        backend.addUser("13800000062", "secret62", "王芳", "示例财产保险公司", "8");
        // The plate of this inquiry is the text the home list must show at the end, within 10 s.
        backend.addInquiry("13800000062", "XJ202612170001", "RPT20261217000001", "浙A·7M220", "日产 轩逸 2022款 1.6L",
                "40", 3, "2026-12-12 16:45", "王芳");
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);

        // No policy flag is stored after fresh(), so the splash goes on to the privacy page.
        Activity privacy = follow(splash, 10_000);
        assertTrue(privacy instanceof PrivacyPolicyActivity);
        tap(privacy.findViewById(R.id.btnOk));

        Activity login = follow(privacy, 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000062");
        type((TextView) login.findViewById(R.id.et_pwd), "secret62");
        login.findViewById(R.id.btn_login).performClick();

        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        // A non-empty token shows this login stored a session, since fresh() cleared the
        // preferences before the test.
        assertFalse(SPUtils.getInstance().getString("dsb_user_token").isEmpty());
        assertEquals("王芳", SPUtils.getInstance().getString("dsb_user_name"));
        View tabBar = main.findViewById(R.id.mainTabBar);
        // Each of the four tabs is looked up by its string's text inside the tab bar alone.
        for (int tab : new int[]{R.string.nav_home, R.string.nav_enquiry, R.string.nav_claim_order, R.string.nav_me}) {
            assertNotNull("tab " + main.getString(tab), findText(tabBar, main.getString(tab)));
        }
        // the home list shows the user's inquiries from the stand-in
        View root = main.getWindow().getDecorView();
        assertTrue("home list", waitFor(() -> findText(root, "浙A·7M220") != null, 10_000));
    }

    // A stored session the backend no longer accepts (its refresh refused) ends on the login page
    @Test
    public void staleSessionEndsOnLogin() throws Exception {
        // The stored policy flag and tokens make the launch go straight to the main screen as a
        // logged-in user.
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        SPUtils.getInstance().put("dsb_user_token_type", "bearer");
        SPUtils.getInstance().put("dsb_user_token", "stale-access");
        // The backend refuses the refresh with this token, which is what ends the session.
        SPUtils.getInstance().put("dsb_refresh_token", "stale-refresh");
        Activity main = follow(AppDriver.launch(), 10_000);
        assertTrue(main instanceof MainActivity);
        // Login must be started from the main screen within 20 s, the time for the refused refresh
        // to come back.
        Intent next = nextStarted(main, 20_000);
        assertNotNull("login not opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The refusal also clears the stored access token.
        assertTrue(SPUtils.getInstance().getString("dsb_user_token").isEmpty());
        AppDriver.settle(3_000);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The policy flag is stored but no token, so the launch ends on the login page.
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000001");
        type((TextView) login.findViewById(R.id.et_pwd), "not-the-password");
        login.findViewById(R.id.btn_login).performClick();

        // The refusal shows as this toast; the test waits up to 20 s for it.
        assertTrue("refusal shown",
                waitFor(() -> "用户名或者密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20_000));
        // Nothing is started within 500 ms and no token is stored, so the refused login leaves the
        // user on the page.
        assertNull(nextStarted(login, 500));
        assertTrue(SPUtils.getInstance().getString("dsb_user_token").isEmpty());
    }

    // A status view laid out with its own net error icon shows that icon and keeps the loading,
    // empty and net error texts
    @Test
    public void statusViewWithItsOwnNetErrorIcon() throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity main = AppDriver.logIn("13800000002", "secret2");
        // Only the net error icon is given in the attributes; the texts come from the view's own
        // defaults.
        StatusLayoutView status = new StatusLayoutView(main, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.statusLayout_d_netError, "@drawable/ic_empty").build());
        TextView text = status.findViewById(R.id.tv_empty);
        status.showLoading();
        assertEquals(main.getString(R.string.text_status_view_loading), text.getText().toString());
        // An empty message still shows the default empty text.
        status.showEmpty("");
        assertEquals(main.getString(R.string.text_status_view_empty), text.getText().toString());
        status.showNetError();
        assertEquals(main.getString(R.string.text_status_view_net_error), text.getText().toString());
        ImageView icon = status.findViewById(R.id.iv_empty);
        // The drawable shown was created from ic_empty, the resource set in the attributes.
        assertEquals(R.drawable.ic_empty, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
