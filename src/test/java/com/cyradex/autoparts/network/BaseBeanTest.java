/*
 * Checks how answers shaped as BaseBean are read and acted on. Each network test first gets
 * LocalServer's static setup to run, then clears its leftovers in setUp. One test queues a JSON
 * body on the local server and reads it back through NetWork's getUserInfo call. The other drives
 * BaseActivity.onRequestFail directly and checks the toasts and started activities that
 * Robolectric records.
 */
package com.cyradex.autoparts.network;

import static com.cyradex.autoparts.network.LocalServer.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyradex.autoparts.app.BaseActivity;
import com.cyradex.autoparts.app.BaseApplication;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.module.login.LoginActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The envelope every API answers with, as NetWork's Retrofit reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = LocalServer.SANDBOX_OF_ITS_OWN)
public class BaseBeanTest {

    static {
        // Touching SERVER runs LocalServer's static setup, which starts the server and sets
        // autoparts.baseUrl, before anything here loads NetWork.
        SERVER.url("/");
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.reset();
    }

    /**
     * Each call uses exactly one queued answer, so calls return their bodies in the order they
     * were made.
     */
    private static BaseBean<?> answer(String body) {
        SERVER.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
        // blockingFirst waits on the calling thread for the first parsed envelope, so the
        // assertions see the answer without any looper work.
        return NetWork.getLoginApi().getUserInfo().blockingFirst();
    }

    /** Only code 0 (CODE_SUCCESS) is success; any other code carries the server's message. */
    @Test
    public void onlyCodeZeroIsSuccess() {
        assertTrue(answer("{\"code\":0,\"message\":\"SUCCESS\",\"data\":{}}").isSuccess());
        BaseBean<?> busy = answer("{\"code\":" + NetRespCodeEnum.CODE_SERVER_BIZ.getValue() + ",\"message\":\"busy\"}");
        assertFalse(busy.isSuccess());
        assertEquals("busy", busy.getMessage());
    }

    /** A failed answer shows its message (or the fallback text); code 60001 opens the login page instead. */
    @Test
    public void failedAnswerToastsOrGoesToLogin() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The call returns false for a code other than 60001.
        assertFalse(activity.onRequestFail(100000, "busy"));
        // The toast is only recorded once the main looper has run the work that was posted to it.
        ShadowLooper.idleMainLooper();
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // A null message falls back to the app's default failure text.
        activity.onRequestFail(100000, null);
        ShadowLooper.idleMainLooper();
        assertEquals("请求数据失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.onRequestFail(60001, "token disabled");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The count of 2 is the two earlier toasts, so the 60001 call added no toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
