package com.cyradex.autoparts;

import com.cyradex.autoparts.utils.other.JNI;
import com.cyradex.backend.AutopartsBackend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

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
}
