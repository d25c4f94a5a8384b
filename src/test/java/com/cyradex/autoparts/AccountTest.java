/*
 * Robolectric tests that drive the app's account screens through AppDriver helpers (launch, log
 * in, tap, type, wait, and read the intent a screen started). They check what results: screens
 * reached, texts, toasts, dialogs, and what the backend in StartBackend recorded.
 * StartBackend.fresh() runs before every test and StartBackend.endLeftRequests() after it, and
 * setUp also stores a true policy flag in SPUtils before any screen starts. Tests that change the
 * release the backend offers restore the app's own version in a finally block, so a failed
 * assertion cannot leave that offer in place for later tests.
 */
package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.openFromMe;
import static com.cyradex.autoparts.AppDriver.start;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.app.Const;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.home.MessageActivity;
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.login.AgreementActivity;
import com.cyradex.autoparts.module.login.ChangePasswordActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.materialdamage.MaterialDamageDetailActivity;
import com.cyradex.autoparts.module.me.CommonProblemActivity;
import com.cyradex.autoparts.module.me.PermissionsSettingActivity;
import com.cyradex.autoparts.module.me.PersonalCenterActivity;
import com.cyradex.autoparts.module.me.SettingActivity;
import com.cyradex.autoparts.module.me.SupplierManagementActivity;
import com.cyradex.autoparts.module.pricacy.FeedbackActivity;
import com.cyradex.autoparts.module.web.WebActivity;
import com.cyradex.autoparts.view.nav.MainNavigateTabBar;
import com.cyradex.backend.AccountRoutes;
import com.cyradex.backend.AutopartsBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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

    @After
    public void tearDown() throws Exception {
        StartBackend.endLeftRequests();
    }

    /** Launcher → login (as the user of the data file with messages and suppliers) → main screen. */
    private static Activity logIn() throws Exception {
        return AppDriver.logIn("13800000001", "secret1");
    }

    @Test
    public void homeBellShowsMessages() throws Exception {
        Activity main = logIn();
        View bell = main.findViewById(R.id.iv_message);
        assertTrue(waitFor(() -> bell.isShown(), 10_000));
        tap(bell);
        // The started intent is checked before start(next) builds the screen, so a wrong target
        // fails on the class name rather than later.
        Intent next = nextStarted(main, 5_000);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        Activity messages = start(next);
        View root = messages.getWindow().getDecorView();
        // The first text is awaited because messages come from the backend; the second line of the
        // same message is then checked without waiting.
        assertTrue("message shown", waitFor(() -> findText(root, "报价提醒") != null, 10_000));
        assertNotNull(findText(root, "询价单 XJ202612050002 有新的报价"));
    }

    @Test
    public void meOpensCommonSuppliers() throws Exception {
        Activity main = logIn();
        Intent next = openFromMe(main, "常用供应商");
        assertEquals(SupplierManagementActivity.class.getName(), next.getComponent().getClassName());
        Activity suppliers = start(next);
        View root = suppliers.getWindow().getDecorView();
        // Waiting covers the list load, and the second supplier is then expected in that same
        // loaded list.
        assertTrue("suppliers listed", waitFor(() -> findText(root, "示例配件商行") != null, 10_000));
        TextView other = findText(root, "样例汽配城");
        assertNotNull(other);
        // a supplier no longer dealing in its brands tells so when tapped
        tap(clickable(other));
        // String.valueOf turns a missing toast into the text null, which gives a plain mismatch
        // instead of a NullPointerException.
        assertEquals("不再经营品牌", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    // The login screen's "forgot" opens the reset screen, which checks the phone number
    // before it asks the backend for a code
    @Test
    public void forgotPasswordChecksPhoneFirst() throws Exception {
        // A fresh launch must land on the login screen, since that is where the forgot link lives.
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.tv_forget_pwd));
        Intent next = nextStarted(login, 5_000);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity reset = start(next);
        TextView phone = reset.findViewById(R.id.et_phone);
        // Seven digits is too short for a phone number, so the check must reject it.
        type(phone, "1380000");
        // Marks how many requests the backend has seen, so only requests caused by the tap are
        // inspected below.
        int before = StartBackend.get().requests().size();
        tap(reset.findViewById(R.id.tv_get_code));
        // Read straight after the tap with no wait, so the check must happen synchronously in the
        // click.
        assertEquals("请输入正确的手机号", String.valueOf(phone.getError()));
        // None of the new requests may name sendRetrieveMsgCode, so a rejected number never
        // reaches the code endpoint.
        for (String request : StartBackend.get().requests().subList(before, StartBackend.get().requests().size())) {
            assertFalse(request, request.contains("sendRetrieveMsgCode"));
        }
    }

    // A code is texted to the phone, the new password is posted with it, and login takes the new password
    @Test
    public void forgotPasswordResetsItWithTextedCode() throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        tap(login.findViewById(R.id.tv_forget_pwd));
        Intent next = nextStarted(login, 5_000);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity reset = start(next);
        type((TextView) reset.findViewById(R.id.et_phone), "13800000007");
        tap(reset.findViewById(R.id.tv_get_code));
        // The code is taken from what the backend recorded as sent, since the test cannot know it
        // in advance.
        AccountRoutes texts = StartBackend.get().area(AccountRoutes.class);
        // sentCode stays null until the app's request for this number arrives.
        assertTrue("code sent", waitFor(() -> texts.sentCode("13800000007") != null, 10_000));
        assertEquals("发送验证码成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        type((TextView) reset.findViewById(R.id.et_code), texts.sentCode("13800000007"));
        type((TextView) reset.findViewById(R.id.et_new_pwd), "newpass7");
        type((TextView) reset.findViewById(R.id.et_new_pwd2), "newpass7");
        tap(reset.findViewById(R.id.btn_submit));
        // Success is judged by the reset screen finishing, and the toast is read only after that.
        assertTrue("reset screen closes", waitFor(reset::isFinishing, 10_000));
        assertEquals("修改密码成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // The login screen kept from the start is reused to log in with the new password.
        AppDriver.logIn(login, "13800000007", "newpass7");
    }

    // Settings checks for an update (the dialog's "update" opens the download), and
    // logout returns to login with the token cleared
    @Test
    public void settingsUpdateAndLogout() throws Exception {
        Activity main = logIn();
        Intent next = openFromMe(main, "设置");
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = start(next);
        tap(settings.findViewById(R.id.ll_check_update));
        // With the backend's release untouched, the check must say the app is already up to date.
        assertTrue("no update", waitFor(() -> "已是最新版本!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        // Saved before the release is changed, so the finally block can put the backend back on
        // the app's version.
        String version = AppUtils.getAppVersionName();
        // The last argument is false here. forcedUpdateLeavesNoWayPast passes true and expects a
        // dialog without the cancel or ordinary update button.
        StartBackend.get().setRelease("9.9.9", "修复问题", "https://download.example.com/autoparts.apk", false);
        try {
            tap(settings.findViewById(R.id.ll_check_update));
            // Polled, since the dialog appears only after the backend answers the check.
            assertTrue("update dialog", waitFor(() -> AppDriver.showingDialog() != null, 10_000));
            Dialog dialog = AppDriver.showingDialog();
            assertNotNull(findText(dialog.getWindow().getDecorView(), "发现新版本V9.9.9"));
            tap(dialog.findViewById(R.id.btn_update));
            Intent download = nextStarted(settings, 5_000);
            // The update button hands the release's link to a VIEW intent instead of downloading
            // inside the app.
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://download.example.com/autoparts.apk", download.getDataString());
        } finally {
            // A null version is sent back as an empty string.
            StartBackend.get().setRelease(version == null ? "" : version, "", "", false);
        }
        tap(settings.findViewById(R.id.btn_exit));
        next = nextStarted(settings, 5_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK asks the system to clear the task before login starts, dropping
        // settings and the main screen behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SPUtils.getInstance().getString("dsb_user_token"));
        assertTrue(settings.isFinishing());
        assertTrue(start(next) instanceof LoginActivity);
    }

    // Settings' permission page shows a permission granted in the system settings on return
    @Test
    public void permissionGrantedInSystemSettingsShownOnReturn() throws Exception {
        Activity settings = start(openFromMe(logIn(), "设置"));
        tap(settings.findViewById(R.id.ll_permissions_setting));
        // Built with an ActivityController instead of start, so the test can move the page through
        // pause, stop, restart and resume itself.
        ActivityController<PermissionsSettingActivity> page =
                Robolectric.buildActivity(PermissionsSettingActivity.class, nextStarted(settings, 5_000)).setup();
        TextView contacts = page.get().findViewById(R.id.tv_contacts_state);
        assertEquals("去设置", contacts.getText().toString());
        tap(page.get().findViewById(R.id.view_permissions_contacts));
        // The row sends the user to the system's app-details settings instead of requesting the
        // permission in place.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(page.get(), 5_000).getAction());
        // The permission is granted while the page is stopped, as if in system settings, so the
        // row must update on restart and resume alone, with no tap.
        page.pause().stop();
        shadowOf(page.get().getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        page.restart().resume();
        assertEquals("已开启", contacts.getText().toString());
    }

    // A forced update offered when the main screen opens shows no cancel, stays up on back and
    // on its update button, which opens the download
    @Test
    public void forcedUpdateLeavesNoWayPast() throws Exception {
        String version = AppUtils.getAppVersionName();
        StartBackend.get().setRelease("9.9.9", "必须更新", "https://download.example.com/autoparts.apk", true);
        try {
            Activity main = logIn();
            // A one-element array lets the lambda hand the found dialog out, because Java lambdas
            // capture only effectively final variables.
            Dialog[] shown = new Dialog[1];
            // Dialogs are filtered by btn_update_force, so any other dialog shown while the main
            // screen opens is skipped.
            assertTrue("update dialog", waitFor(() -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.findViewById(R.id.btn_update_force) != null).findFirst().orElse(null)) != null, 10_000));
            Dialog dialog = shown[0];
            // Both the cancel and the ordinary update button must be hidden, leaving only the
            // forced one.
            assertFalse(dialog.findViewById(R.id.btn_cancel).isShown());
            assertFalse(dialog.findViewById(R.id.btn_update).isShown());
            dialog.onBackPressed();
            tap(dialog.findViewById(R.id.btn_update_force));
            Intent download = nextStarted(main, 5_000);
            assertEquals("https://download.example.com/autoparts.apk", download.getDataString());
            // The dialog is still showing after back and after the update tap, so neither way
            // closes it.
            assertTrue(dialog.isShowing());
        } finally {
            StartBackend.get().setRelease(version == null ? "" : version, "", "", false);
        }
    }

    // Me's 理赔订单 brings the one main screen back (its launch mode) on the claim-order tab
    @Test
    public void meClaimOrdersShowsClaimOrderTab() throws Exception {
        Activity main = logIn();
        Intent next = openFromMe(main, "理赔订单");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launch mode comes from the manifest entry, which is why a running main screen gets
        // the intent through onNewIntent rather than as a new instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        // The test hands the intent to the running main screen itself, as the system would for an
        // existing singleTask activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, next);
        // Idled before the tab is read, so work queued by onNewIntent has run.
        AppDriver.idle();
        assertEquals(3, ((MainNavigateTabBar) main.findViewById(R.id.mainTabBar)).getCurrentSelectedTab());
        // with no main screen left, the same intent starts a new one, on that tab too
        main.finish();
        Activity fresh = start(next);
        assertEquals(3, ((MainNavigateTabBar) fresh.findViewById(R.id.mainTabBar)).getCurrentSelectedTab());
    }

    // Settings opens the common questions (from the backend), the feedback form, which
    // refuses a short text and posts a long enough one, and the privacy agreement page
    @Test
    public void settingsQuestionsFeedbackAndAgreement() throws Exception {
        Activity main = logIn();
        Activity settings = start(openFromMe(main, "设置"));
        tap(settings.findViewById(R.id.ll_common_problem));
        Intent next = nextStarted(settings, 5_000);
        assertEquals(CommonProblemActivity.class.getName(), next.getComponent().getClassName());
        Activity questions = start(next);
        View list = questions.findViewById(R.id.recy_problem);
        // Questions come from the backend, so the first is awaited and the second checked once the
        // list is filled.
        assertTrue("questions listed", waitFor(() -> findText(list, "忘记密码怎么办？") != null, 10_000));
        assertNotNull(findText(list, "如何发布询价单？"));

        tap(settings.findViewById(R.id.ll_feedback));
        next = nextStarted(settings, 5_000);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        Activity form = start(next);
        TextView remark = form.findViewById(R.id.et_remark);
        // Three characters is under the 15-character minimum, so submit only shows the toast; the
        // later size check of 1 confirms this text was never posted.
        type(remark, "太慢了");
        tap(form.findViewById(R.id.btn_submit1));
        assertEquals("请输入不少于15字的反馈内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // This text is over 15 characters, so this submit posts it and closes the form.
        String text = "询价单列表在弱网下加载很慢，希望能加快一些。";
        type(remark, text);
        tap(form.findViewById(R.id.btn_submit1));
        assertTrue("form closes", waitFor(form::isFinishing, 10_000));
        List<JsonObject> posted = StartBackend.get().area(AccountRoutes.class).feedbackOf("13800000001");
        assertEquals(1, posted.size());
        // The text must arrive unchanged in the posted describe field.
        assertEquals(text, posted.get(0).get("describe").getAsString());
        assertEquals("感谢您的反馈", String.valueOf(ShadowToast.getTextOfLatestToast()));

        tap(settings.findViewById(R.id.ll_privacyagreement));
        next = nextStarted(settings, 5_000);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        WebView page = start(next).findViewById(R.id.web_layout);
        // The shadow reports the last URL the WebView loaded, which must be the privacy agreement
        // address from Const.
        assertEquals(Const.getPrivacyagreementUrl(), shadowOf(page).getLastLoadedUrl());
    }

    // The push registration id reaches the backend with the user's device, and a tapped
    // notice opens the detail screen its URL_TYPE names
    @Test
    public void pushRegistrationAndTappedNotice() throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        // the push service answers the registration the launcher asked for
        Intent registered = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(login.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, new MiPushCommandMessage(MiPushClient.COMMAND_REGISTER,
                        Collections.singletonList("mi-reg-0077"), 0, null));
        // setPackage keeps the broadcast inside the app, and idle lets the receiver handle the
        // registration result before login starts.
        login.sendBroadcast(registered);
        AppDriver.idle();
        Activity main = AppDriver.logIn(login, "13800000002", "secret2");
        AutopartsBackend backend = StartBackend.get();
        // Only a device record that pairs this registration id with the account that logged in
        // after it satisfies the wait.
        assertTrue("device committed", waitFor(() -> backend.devices().stream()
                .anyMatch(d -> "mi-reg-0077".equals(d.regId) && "13800000002".equals(d.phone)), 10_000));

        MiPushMessage notice = new MiPushMessage();
        notice.setContent("物损单有新的报价");
        notice.setNotified(true);
        // URL_TYPE picks the screen to open, and URL_PARAM carries its arguments as a JSON object
        // with an ID.
        notice.getExtra().put("URL_TYPE", "INS_DAMAGE_INQUIRY");
        notice.getExtra().put("URL_PARAM", "{\"ID\":\"8101\"}");
        Intent tapped = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, notice);
        main.sendBroadcast(tapped);
        Intent next = nextStarted(main, 5_000);
        assertEquals(MaterialDamageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromPush", false));
        // the detail opens filled with the user's damage case the notice names
        Activity detail = start(next);
        // The detail fills only after its own backend request, so the case number is awaited.
        assertTrue("detail filled", waitFor(() -> findText(detail.getWindow().getDecorView(),
                "RPT20261209000321") != null, 10_000));
    }

    // A tapped inquiry notice asks the backend where the inquiry stands and opens the screen
    // for that status (still inquiring: the detail without quotes)
    @Test
    public void pushedInquiryNoticeOpensByStatus() throws Exception {
        Activity main = logIn();
        // Looked up from the backend because the notice must carry the id the backend assigned,
        // not the inquiry code.
        String id = inquiryId("XJ202612010001");
        MiPushMessage notice = new MiPushMessage();
        notice.setNotified(true);
        notice.getExtra().put("URL_TYPE", "INS_INQUIRY");
        notice.getExtra().put("URL_PARAM", "{\"ID\":\"" + id + "\"}");
        main.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(main.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE, notice));
        // Allowed more time than other started intents, since the app asks the backend for the
        // status first.
        Intent next = nextStarted(main, 10_000);
        // Reports nothing opened when no intent was started, before getComponent below could
        // throw.
        assertNotNull("nothing opened", next);
        assertEquals(EnquiryDetailEmptyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("inquiryId"));
    }

    /** The id the backend gave the logged-in user's inquiry with that code (what the push service sends). */
    private static String inquiryId(String code) throws Exception {
        // Posts an empty JSON body to the inquiry page endpoint, authorized with the token the app
        // stored at login, and asks for the first 100 records.
        Request request = new Request.Builder()
                .url(StartBackend.get().url() + "api/ins/app/inquiry/getInquiryPage?current=1&size=100")
                .header("Authorization", "bearer " + SPUtils.getInstance().getString("dsb_user_token"))
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        // try-with-resources closes the response even when parsing or the search throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The first record whose code matches gives the id; only this one page of up to 100
            // records is searched.
            for (JsonElement record : answer.getAsJsonObject("data").getAsJsonArray("records")) {
                if (code.equals(record.getAsJsonObject().get("code").getAsString())) {
                    return record.getAsJsonObject().get("id").getAsString();
                }
            }
        }
        // Reached when no record on that page has the code, which fails the calling test.
        throw new AssertionError("no inquiry " + code);
    }

    // The letters page gets the user's token, and its bridge copies and quits
    @Test
    public void electronicLettersPageAndBridge() throws Exception {
        Activity main = logIn();
        String token = SPUtils.getInstance().getString("dsb_user_token");
        Intent next = openFromMe(main, "电子函");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = start(next);
        WebView page = web.findViewById(R.id.webview);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // endsWith checks the path end and the token parameter, leaving the base address free.
        assertTrue(loaded, loaded.endsWith("electronicLetter?token=" + token));
        // The bridge registered under jsToAndroid is invoked by reflection, as page JavaScript
        // would call it, and each method takes a JSON string.
        Object bridge = shadowOf(page).getJavascriptInterface("jsToAndroid");
        bridge.getClass().getMethod("js_call_app_copy", String.class)
                .invoke(bridge, "{\"text\":\"函-0012\",\"msg\":\"已复制\"}");
        AppDriver.idle();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text field of the JSON goes to the clipboard and msg goes to the toast.
        assertEquals("函-0012", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Quit takes an empty JSON object and must finish the web activity.
        bridge.getClass().getMethod("js_call_app_quit", String.class).invoke(bridge, "{}");
        AppDriver.idle();
        assertTrue(web.isFinishing());
    }

    // Me shows the logged-in user and opens the personal centre
    @Test
    public void meShowsUserAndOpensPersonalCenter() throws Exception {
        Activity main = logIn();
        View tabBar = main.findViewById(R.id.mainTabBar);
        // The Me tab is found in the tab bar by its label text, R.string.nav_me.
        tap(clickable(findText(tabBar, main.getString(R.string.nav_me))));
        assertTrue("user name", waitFor(() -> {
            // Looked up on each poll, since the account view can be missing until the Me tab is
            // built.
            TextView account = main.findViewById(R.id.tv_user_account);
            return account != null && account.isShown() && "李明".contentEquals(account.getText());
        }, 10_000));
        // the member block: a user who bought nothing is an ordinary account without member days
        TextView type = main.findViewById(R.id.tv_user_type);
        assertTrue("member block", waitFor(() -> "普通账号".contentEquals(type.getText()), 10_000));
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_kangaroo_bean)).getText().toString());
        assertEquals("0次", ((TextView) main.findViewById(R.id.tv_left_times)).getText().toString());
        assertEquals("会员剩余天数:--", ((TextView) main.findViewById(R.id.tv_left_days)).getText().toString());
        tap(main.findViewById(R.id.ll_content));
        Intent next = nextStarted(main, 5_000);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(start(next));
    }
}
