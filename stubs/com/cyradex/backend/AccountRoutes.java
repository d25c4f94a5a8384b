/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * account area (messages, common suppliers and the car brands their search offers).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class AccountRoutes implements Routes {

    private final AutopartsBackend backend;
    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> suppliers = new CopyOnWriteArrayList<>();
    private final List<String> brands = new CopyOnWriteArrayList<>();

    AccountRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the messages of the data's "messages" ({owner, title, content, createDate}) and its
     * "account" part: {"suppliers": [{owner, id, reactiveId, reactiveName, reactiveAddress,
     * reactivePhone, reactiveMainCamp, reactiveStatus, createDate}], "brands": [name]}.
     */
    @Override
    public void load(JsonObject data) {
        for (JsonElement e : AutopartsBackend.array(data, "messages")) {
            messages.add(e.getAsJsonObject());
        }
        JsonObject account = data.has("account") ? data.getAsJsonObject("account") : new JsonObject();
        for (JsonElement e : AutopartsBackend.array(account, "suppliers")) {
            suppliers.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(account, "brands")) {
            brands.add(e.getAsString());
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/org/message/getOrgMessagePage":
                return AutopartsBackend.ok(messagesOf(user));
            case "/api/user/app/orgCollection/getCollectionOrgInfo":
                return AutopartsBackend.ok(supplierPage(user, url));
            case "/api/auto/app/carBrand/getAllCarBrandList":
                return AutopartsBackend.ok(brandList(url.queryParameter("brand")));
            case "/api/bridge/deleteBridge":
                return deleteSupplier(user, url.queryParameter("orgId"));
            default:
                return null;
        }
    }

    /** The user's messages, newest first. */
    private JsonArray messagesOf(AutopartsBackend.User user) {
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            if (user.phone.equals(AutopartsBackend.string(m, "owner"))) {
                JsonObject shown = new JsonObject();
                shown.addProperty("title", AutopartsBackend.string(m, "title"));
                shown.addProperty("content", AutopartsBackend.string(m, "content"));
                shown.addProperty("createDate", AutopartsBackend.string(m, "createDate"));
                list.add(shown);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        return newestFirst;
    }

    /** Page "current" (from 1) of "size" of the user's suppliers whose main brands name brandName. */
    private JsonObject supplierPage(AutopartsBackend.User user, HttpUrl url) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        String brand = url.queryParameter("brandName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : suppliers) {
            if (!user.phone.equals(AutopartsBackend.string(s, "owner"))) {
                continue;
            }
            if (brand != null && !brand.isEmpty()
                    && !AutopartsBackend.string(s, "reactiveMainCamp").contains(brand)) {
                continue;
            }
            JsonObject shown = s.deepCopy();
            shown.remove("owner");
            found.add(shown);
        }
        int from = Math.min(found.size(), (current - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject s : found.subList(from, to)) {
            records.add(s);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("pages", (found.size() + size - 1) / size);
        return page;
    }

    private JsonArray brandList(String brand) {
        JsonArray list = new JsonArray();
        for (String name : brands) {
            if (brand == null || name.contains(brand)) {
                JsonObject b = new JsonObject();
                b.addProperty("carBrandName", name);
                b.addProperty("logoUrl", "");
                list.add(b);
            }
        }
        return list;
    }

    private MockResponse deleteSupplier(AutopartsBackend.User user, String orgId) {
        for (JsonObject s : suppliers) {
            if (user.phone.equals(AutopartsBackend.string(s, "owner"))
                    && AutopartsBackend.string(s, "reactiveId").equals(orgId)) {
                suppliers.remove(s);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(400, "没有该供应商", com.google.gson.JsonNull.INSTANCE));
    }
}
