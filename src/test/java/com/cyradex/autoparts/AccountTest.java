package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.start;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.home.MessageActivity;
import com.cyradex.autoparts.module.login.ChangePasswordActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.me.PersonalCenterActivity;
import com.cyradex.autoparts.module.me.SupplierManagementActivity;
import com.cyradex.autoparts.module.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The account area (messages, Me, settings, suppliers) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    /** Launcher → login (as the user of the data file with messages and suppliers) → main screen. */
    private static Activity logIn() throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), "13800000001");
        type((TextView) login.findViewById(R.id.et_pwd), "secret1");
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Taps the Me tab and then the Me item titled item; the screen it starts. */
    private static Intent openFromMe(Activity main, String item) {
        View tabBar = main.findViewById(R.id.mainTabBar);
        tap(clickable(findText(tabBar, main.getString(R.string.nav_me))));
        View root = main.getWindow().getDecorView();
        assertTrue("Me item " + item, waitFor(() -> findText(root, item) != null, 10_000));
        tap(clickable(findText(root, item)));
        Intent next = nextStarted(main, 5_000);
        assertNotNull(item + " opens nothing", next);
        return next;
    }

    // J05
    @Test
    public void homeBellShowsMessages() throws Exception {
        Activity main = logIn();
        View bell = main.findViewById(R.id.iv_message);
        assertTrue(waitFor(() -> bell.isShown(), 10_000));
        tap(bell);
        Intent next = nextStarted(main, 5_000);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        Activity messages = start(next);
        View root = messages.getWindow().getDecorView();
        assertTrue("message shown", waitFor(() -> findText(root, "报价提醒") != null, 10_000));
        assertNotNull(findText(root, "询价单 XJ202612050002 有新的报价"));
    }

    // J10
    @Test
    public void meOpensCommonSuppliers() throws Exception {
        Activity main = logIn();
        Intent next = openFromMe(main, "常用供应商");
        assertEquals(SupplierManagementActivity.class.getName(), next.getComponent().getClassName());
        Activity suppliers = start(next);
        View root = suppliers.getWindow().getDecorView();
        assertTrue("suppliers listed", waitFor(() -> findText(root, "示例配件商行") != null, 10_000));
        TextView other = findText(root, "样例汽配城");
        assertNotNull(other);
        // a supplier no longer dealing in its brands tells so when tapped
        tap(clickable(other));
        assertEquals("不再经营品牌", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    // J03: the login screen's "forgot" opens the reset screen, which checks the phone number
    // before it asks the backend for a code
    @Test
    public void forgotPasswordChecksPhoneFirst() throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.tv_forget_pwd));
        Intent next = nextStarted(login, 5_000);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity reset = start(next);
        TextView phone = reset.findViewById(R.id.et_phone);
        type(phone, "1380000");
        int before = StartBackend.get().requests().size();
        tap(reset.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", String.valueOf(phone.getError()));
        for (String request : StartBackend.get().requests().subList(before, StartBackend.get().requests().size())) {
            assertFalse(request, request.contains("sendRetrieveMsgCode"));
        }
    }

    // J12: the letters page gets the user's token, and its bridge copies and quits
    @Test
    public void electronicLettersPageAndBridge() throws Exception {
        Activity main = logIn();
        String token = SPUtils.getInstance().getString("dsb_user_token");
        Intent next = openFromMe(main, "电子函");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = start(next);
        WebView page = web.findViewById(R.id.webview);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("electronicLetter?token=" + token));
        Object bridge = shadowOf(page).getJavascriptInterface("jsToAndroid");
        bridge.getClass().getMethod("js_call_app_copy", String.class)
                .invoke(bridge, "{\"text\":\"函-0012\",\"msg\":\"已复制\"}");
        AppDriver.idle();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("函-0012", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", String.valueOf(ShadowToast.getTextOfLatestToast()));
        bridge.getClass().getMethod("js_call_app_quit", String.class).invoke(bridge, "{}");
        AppDriver.idle();
        assertTrue(web.isFinishing());
    }

    // J08: Me shows the logged-in user and opens the personal centre
    @Test
    public void meShowsUserAndOpensPersonalCenter() throws Exception {
        Activity main = logIn();
        View tabBar = main.findViewById(R.id.mainTabBar);
        tap(clickable(findText(tabBar, main.getString(R.string.nav_me))));
        assertTrue("user name", waitFor(() -> {
            TextView account = main.findViewById(R.id.tv_user_account);
            return account != null && account.isShown() && "李明".contentEquals(account.getText());
        }, 10_000));
        tap(main.findViewById(R.id.ll_content));
        Intent next = nextStarted(main, 5_000);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(start(next));
    }
}
