/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of one area
 * of the app, answered from the data that area holds.
 */
package com.cyradex.backend;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

interface Routes {

    /** Takes this area's part of the data the backend is loaded with. */
    void load(JsonObject data);

    /**
     * The answer to a request of a logged-in user, or null when the path isn't one of this area's.
     */
    MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body);

    /** The answer to a request the app sends without login (no token), or null when the path isn't one. */
    default MockResponse answerWithoutLogin(String path, HttpUrl url, JsonObject body) {
        return null;
    }
}
