package com.cyradex.autoparts;

import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.utils.other.JNI;
import com.cyradex.backend.AutopartsBackend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in for runs and tests: started once per class loader, loaded with the data
 * of src/test/resources/backend-data.json (or of the file -Dbackend.data=FILE), and made the
 * app's base URL (system property autoparts.baseUrl, read by NetWork when it is first used).
 */
final class StartBackend {

    private static AutopartsBackend backend;

    private StartBackend() {
    }

    static synchronized AutopartsBackend get() throws IOException {
        if (backend == null) {
            AutopartsBackend started = new AutopartsBackend(JNI.getSalt()).start();
            String file = System.getProperty("backend.data");
            try (InputStream in = file != null ? new FileInputStream(file)
                    : StartBackend.class.getResourceAsStream("/backend-data.json");
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                started.load(reader);
            }
            System.setProperty(AutopartsBackend.BASE_URL_PROPERTY, started.url());
            backend = started;
        }
        return backend;
    }

    /**
     * Called after each test: the requests it left running end (no request for a while, at most
     * 10 s), their answers run while its application is still there. Robolectric's setup of the
     * next test runs the main looper after it has let go of this application, and an answer run
     * then lays out this test's screens without one (a NullPointerException in that setup).
     */
    static void endLeftRequests() throws IOException {
        AutopartsBackend started = get();
        long end = System.currentTimeMillis() + 10_000;
        int seen = -1;
        while (seen != started.requests().size() && System.currentTimeMillis() < end) {
            seen = started.requests().size();
            AppDriver.settle(800);
        }
    }

    /**
     * The backend, with the app as on a fresh install: the activities that the earlier test's
     * late answers started are dropped, the default EventBus (static, holding the screens they
     * registered) is made anew with this test's application alone on it, and the stored
     * preferences (login, token) are cleared. Without this, a late answer of the earlier test can
     * store a token or start the login page in this one, and its screens reload on this one's
     * events.
     */
    static AutopartsBackend fresh() throws IOException, ReflectiveOperationException {
        AutopartsBackend started = get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        Object app = RuntimeEnvironment.getApplication();
        boolean appListens = EventBus.getDefault().isRegistered(app);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (appListens) {
            EventBus.getDefault().register(app);
        }
        SPUtils.getInstance().clear();
        return started;
    }
}
