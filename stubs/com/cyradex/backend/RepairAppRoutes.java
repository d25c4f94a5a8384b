/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of area RS
 * (the repair-shop app, com.cyradex.repair.App). Adds the repair app's users (data key "repairApp":
 * {"users": [{phone, password, name, orgName, userType, menus: [{code, name, remark}]}]}; userType
 * "12" is a WS user) and answers MenuPermissionApi's menu list with the menus the logged-in user
 * was given.
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

class RepairAppRoutes implements Routes {

    private final AutopartsBackend backend;
    /** The menus each repair-app user may open, by phone. */
    private final Map<String, JsonArray> menus = new ConcurrentHashMap<>();

    RepairAppRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("repairApp")) {
            return;
        }
        JsonObject area = data.getAsJsonObject("repairApp");
        for (JsonElement e : AutopartsBackend.array(area, "users")) {
            JsonObject u = e.getAsJsonObject();
            String phone = u.get("phone").getAsString();
            backend.addUser(phone, u.get("password").getAsString(), u.get("name").getAsString(),
                    u.get("orgName").getAsString(), u.get("userType").getAsString());
            menus.put(phone, u.has("menus") ? u.getAsJsonArray("menus").deepCopy() : new JsonArray());
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/menu/getMyMenu":
                return AutopartsBackend.ok(menus.getOrDefault(user.phone, new JsonArray()));
            default:
                return null;
        }
    }
}
