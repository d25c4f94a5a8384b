/*
 * Exercises TokenInterceptor through a client from OkHttpClientManager against the local
 * MockWebServer. setUp clears SharedPreferences and stores a bearer access token and a refresh
 * token. It also registers this test on the default EventBus. Each test queues the server's
 * answers in the order the interceptor will ask for them, makes one call, then reads the recorded
 * requests back in the same order with next(). A missing or extra request therefore shifts every
 * later assertion.
 */
package com.cyradex.autoparts.network;

import static com.cyradex.autoparts.network.LocalServer.SERVER;
import static com.cyradex.autoparts.network.LocalServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.app.BaseApplication;
import com.cyradex.autoparts.event.VipEvent;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.network.token.TokenInterceptor;
import com.cyradex.autoparts.utils.other.JNI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The token interceptor every API client (NetWork.getRetrofit()) goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, instrumentedPackages = LocalServer.SANDBOX_OF_ITS_OWN)
public class TokenInterceptorTest {

    static {
        // Loads LocalServer first, so that NetWork reads the local server's URL as its base URL.
        SERVER.url("/");
    }

    /**
     * The exact header that login and token paths must carry: "Basic " plus the Base64 of the
     * UTF-8 bytes of JNI's login token.
     */
    private static final String BASIC = "Basic "
            + Base64.getEncoder().encodeToString(JNI.getLoginAuthToken().getBytes(StandardCharsets.UTF_8));

    /**
     * Holds the events posted during one test, because each test gets a fresh instance.
     */
    private final List<VipEvent> vipEvents = new ArrayList<>();
    private OkHttpClient client;

    /**
     * With EventBus's default thread mode, an event is delivered on the thread that posted it. It
     * is therefore in the list by the time execute() returns.
     */
    @Subscribe
    public void onVipEvent(VipEvent event) {
        vipEvents.add(event);
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.reset();
        SPUtils.getInstance().clear();
        // The stored type and token are joined by a space, giving "bearer old-access" as the
        // header on ordinary paths.
        SPUtils.getInstance().put("dsb_user_token_type", "bearer");
        SPUtils.getInstance().put("dsb_user_token", "old-access");
        SPUtils.getInstance().put("dsb_refresh_token", "old-refresh");
        // A new TokenInterceptor is created for each test, so no interceptor state carries over
        // between tests.
        client = OkHttpClientManager.getInstance(new TokenInterceptor());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from delivering later tests' events to this old
        // instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs the call on the calling thread, and the caller must close the response.
     */
    private Response get(String path) throws Exception {
        return client.newCall(new Request.Builder().url(SERVER.url(path)).build()).execute();
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Builds the token endpoint's success envelope: the given access token, refresh token
     * "new-refresh", expires_in 7200 and type bearer.
     */
    private static MockResponse refreshed(String access) {
        return json(200, "{\"code\":0,\"message\":\"ok\",\"data\":{\"access_token\":\"" + access
                + "\",\"expires_in\":7200,\"refresh_token\":\"new-refresh\",\"scope\":\"all\",\"token_type\":\"bearer\"}}");
    }

    @Test
    public void authorizationIsBasicForLoginAndTokenPathsElseStoredToken() throws Exception {
        // One answer is queued per path, so the three recorded requests below come back in the
        // same order as these paths.
        for (String path : new String[]{"/api/auth/oauth/login", "/api/auth/oauth/token?grant_type=password", "/api/parts/list"}) {
            SERVER.enqueue(json(200, "{\"code\":0}"));
            get(path).close();
        }
        assertEquals(BASIC, next().getHeader("Authorization"));
        assertEquals(BASIC, next().getHeader("Authorization"));
        assertEquals("bearer old-access", next().getHeader("Authorization"));
    }

    /** A 401 and a body errCode of CODE_NOT_LOGIN both refresh the token and retry with the new one. */
    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        // The first trigger is an HTTP 401 status. The second is HTTP 200 with a not-logged-in
        // errCode inside the body, so the interceptor has to inspect the body.
        MockResponse[] triggers = {
                json(401, "{\"errCode\":\"" + NetRespCodeEnum.CODE_AUTH_ERROR.getValue() + "\",\"message\":\"expired\"}"),
                json(200, "{\"errCode\":\"" + NetRespCodeEnum.CODE_NOT_LOGIN.getValue() + "\",\"message\":\"not logged in\"}"),
        };
        for (MockResponse trigger : triggers) {
            // These values are restored on each pass because the first pass stored the new tokens.
            SPUtils.getInstance().put("dsb_user_token", "old-access");
            SPUtils.getInstance().put("dsb_refresh_token", "old-refresh");
            // Clearing the last refresh time lets the second pass refresh even though the first
            // pass refreshed just before it.
            SPUtils.getInstance().remove("dsb_last_refresh_token_time");
            // The queue order is: the trigger, then the refresh reply, then the answer to the
            // retried request.
            SERVER.enqueue(trigger);
            SERVER.enqueue(refreshed("new-access"));
            SERVER.enqueue(json(200, "{\"code\":0,\"data\":\"parts\"}"));

            // The caller sees only the retry's response, never the trigger.
            try (Response response = get("/api/parts/list")) {
                assertEquals(200, response.code());
                assertEquals("{\"code\":0,\"data\":\"parts\"}", response.body().string());
            }
            assertEquals("bearer old-access", next().getHeader("Authorization"));
            // The refresh is a POST to the token path. It is signed with Basic, not with the
            // expired bearer token, and its JSON body carries the old refresh token with
            // grant_type refresh_token.
            RecordedRequest refresh = next();
            assertEquals("POST", refresh.getMethod());
            assertEquals("/api/auth/oauth/token", refresh.getPath());
            assertEquals(BASIC, refresh.getHeader("Authorization"));
            JsonObject sent = JsonParser.parseString(refresh.getBody().readUtf8()).getAsJsonObject();
            assertEquals("old-refresh", sent.get("refresh_token").getAsString());
            assertEquals("refresh_token", sent.get("grant_type").getAsString());
            RecordedRequest retry = next();
            assertEquals("/api/parts/list", retry.getPath());
            assertEquals("bearer new-access", retry.getHeader("Authorization"));
            assertEquals("new-access", SPUtils.getInstance().getString("dsb_user_token"));
            assertEquals("new-refresh", SPUtils.getInstance().getString("dsb_refresh_token"));
            assertEquals("bearer", SPUtils.getInstance().getString("dsb_user_token_type"));
            // expires_in is stored as a long, 7200, under the key spelled as shown.
            assertEquals(7200L, SPUtils.getInstance().getLong("dsb_user_token_expriation"));
        }
    }

    /** Within 20 s of the last refresh a 401 refreshes nothing; later it refreshes again. */
    @Test
    public void refreshIsThrottled() throws Exception {
        // 15 000 ms ago is inside the 20 s window, so no refresh reply is queued.
        SPUtils.getInstance().put("dsb_last_refresh_token_time", System.currentTimeMillis() - 15_000);
        SERVER.enqueue(json(401, "{}"));
        SERVER.enqueue(json(200, "{\"code\":0}"));
        get("/api/parts/list").close();
        next();
        // The request is still retried, but it carries the old token.
        RecordedRequest retry = next();
        assertEquals("/api/parts/list", retry.getPath());
        assertEquals("bearer old-access", retry.getHeader("Authorization"));
        // No third request reached the server.
        assertNull(next());

        // 25 000 ms ago is past the window, so the same 401 now triggers a refresh and a retry
        // with the new token.
        SPUtils.getInstance().put("dsb_last_refresh_token_time", System.currentTimeMillis() - 25_000);
        SERVER.enqueue(json(401, "{}"));
        SERVER.enqueue(refreshed("new-access"));
        SERVER.enqueue(json(200, "{\"code\":0}"));
        get("/api/parts/list").close();
        next();
        assertEquals("/api/auth/oauth/token", next().getPath());
        assertEquals("bearer new-access", next().getHeader("Authorization"));
    }

    /** A refused refresh (error code, or no envelope at all) clears the token and opens the login page. */
    @Test
    public void failedRefreshGoesToLogin() throws Exception {
        // The two refusals are a refresh-token error code in a 200 envelope, and a 500 with an
        // empty body that has no envelope to parse.
        MockResponse[] refusals = {
                json(200, "{\"code\":" + NetRespCodeEnum.CODE_INVALID_REF_TOKEN.getValue() + ",\"message\":\"invalid\"}"),
                json(500, ""),
        };
        for (MockResponse refusal : refusals) {
            SPUtils.getInstance().put("dsb_user_token", "old-access");
            SPUtils.getInstance().remove("dsb_last_refresh_token_time");
            // The queue order is: the 401 that starts the refresh, then the refusal, then one more
            // 401.
            SERVER.enqueue(json(401, "{}"));
            SERVER.enqueue(refusal);
            SERVER.enqueue(json(401, "{}"));
            get("/api/parts/list").close();

            // The access token is reset to an empty string, not removed.
            assertEquals("", SPUtils.getInstance().getString("dsb_user_token"));
            // getNextStartedActivity takes the intent off the recorded list, so each pass checks
            // only the activity that this pass started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
            // Both CLEAR_TASK and NEW_TASK must be set on the login intent.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    /** The VIN and OE daily limit codes post a VipEvent and hand the answer on unchanged. */
    @Test
    public void limitCodesPostVipEvent() throws Exception {
        for (NetRespCodeEnum limit : new NetRespCodeEnum[]{NetRespCodeEnum.VIN_LIMIT, NetRespCodeEnum.OE_LIMIT}) {
            // The errCode is sent as a JSON string, and the message is the enum's own description.
            String body = "{\"errCode\":\"" + limit.getValue() + "\",\"message\":\"" + limit.getDesc() + "\"}";
            SERVER.enqueue(json(200, body));
            try (Response response = get("/api/vin/query")) {
                // The body is handed on exactly as the server sent it.
                assertEquals(body, response.body().string());
            }
            // Exactly one VipEvent, carrying the limit's code, is posted for each answer.
            assertEquals(limit.getValue(), vipEvents.remove(0).getCode());
            assertTrue(vipEvents.isEmpty());
        }
        // Each limit answer came from a single request, with no refresh and no retry.
        assertEquals("/api/vin/query", next().getPath());
        assertEquals("/api/vin/query", next().getPath());
        assertNull(next());
    }
}
