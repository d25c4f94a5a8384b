package com.cyradex.autoparts.network;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The server NetWork.BASEURL points at in the network tests: started once per class loader, before
 * NetWork is loaded (it reads autoparts.baseUrl once). The tests that use it run in a sandbox of
 * their own (see {@link #SANDBOX_OF_ITS_OWN}), so the app tests' backend stand-in, which sets the
 * same property, can't have fixed NetWork's base URL there first.
 */
final class LocalServer {

    /**
     * For @Config(instrumentedPackages): a package no class is in, so it changes nothing but the
     * sandbox key, and Robolectric gives the tests that name it a sandbox (and NetWork) of their own.
     */
    static final String SANDBOX_OF_ITS_OWN = "com.cyradex.autoparts.network.localserver";

    static final MockWebServer SERVER = new MockWebServer();

    static {
        try {
            SERVER.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("autoparts.baseUrl", SERVER.url("/").toString());
    }

    private LocalServer() {
    }

    /** Forgets the answers and requests a previous test left. */
    static void reset() throws InterruptedException {
        SERVER.setDispatcher(new QueueDispatcher());
        while (SERVER.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // drop
        }
    }

    /** The next request the server got, or null when none came. */
    static RecordedRequest next() throws InterruptedException {
        return SERVER.takeRequest(0, TimeUnit.MILLISECONDS);
    }
}
