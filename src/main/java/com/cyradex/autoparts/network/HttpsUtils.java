/*
 * Builds an SSLSocketFactory together with the X509TrustManager it was made with.
 * getSslSocketFactory runs the steps in order: prepareTrustManager turns the given certificate
 * streams into trust managers, or falls back to the system ones when none are given.
 * chooseTrustManager then picks the first X509 one, and prepareKeyManager loads an optional BKS
 * client key store. Both results feed a single TLS SSLContext.
 */
package com.cyradex.autoparts.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the SSL socket factory for OkHttp: trusted server certificates (pinning) and an optional
 * client key store.
 */
public class HttpsUtils {

    /**
     * Result holder that keeps the factory and the trust manager inside it together, so a client
     * can be given both.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param certificates server certificates to trust; with none, the system trust store is used
     * @param bksFile      client key store in BKS format, or null
     * @param password     password of the key store
     */
    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        SSLParams sslParams = new SSLParams();
        try {
            X509TrustManager trustManager = chooseTrustManager(prepareTrustManager(certificates));
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers (no client key store) let the SSLContext look up the provider
            // default, and the null SecureRandom means the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (Exception e) {
            // Any failure while loading certificates, the key store or the context is wrapped in
            // an unchecked AssertionError, so callers catch no checked exception and never receive
            // a half-filled SSLParams.
            throw new AssertionError(e);
        }
    }

    private static TrustManager[] prepareTrustManager(InputStream[] certificates) throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null or empty array initialises the factory with a null KeyStore, which makes it use
        // the platform's default trusted CAs.
        if (certificates == null || certificates.length <= 0) {
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty in-memory store, so afterwards only the given certificates
        // are trusted.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            Certificate cert = certificateFactory.generateCertificate(certificate);
            // Aliases are the running index "0", "1", and so on, so each certificate gets its own
            // entry even when two are alike.
            keyStore.setCertificateEntry(Integer.toString(index++), cert);
            try {
                // Each stream is closed here once it has been parsed; a close failure is ignored
                // because the certificate has already been read.
                certificate.close();
            } catch (IOException ignored) {
            }
        }
        trustManagerFactory.init(keyStore);
        return trustManagerFactory.getTrustManagers();
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws Exception {
        // Without both the stream and the password no client key store is loaded; the null result
        // is passed on to SSLContext.init.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // The same password opens the store and unlocks the keys in it.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(clientKeyStore, password.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }

    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in the array; if there is none, the
        // IllegalStateException below becomes an AssertionError in getSslSocketFactory.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }
}
