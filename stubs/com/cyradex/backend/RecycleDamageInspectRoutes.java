/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * recycle, material-damage and out-inspection areas (OutInspectApi, the damage and recycle-order
 * pages of ExceptionApi). It holds the orders it is given (data key "recycleDamageInspect") and
 * the ones the app publishes, each owned by a user (phone), and answers the lists and details
 * from them.
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

class RecycleDamageInspectRoutes implements Routes {

    private final AutopartsBackend backend;
    private final AtomicLong ids = new AtomicLong(5000);
    private final List<JsonObject> outInspects = new CopyOnWriteArrayList<>();
    private final List<JsonObject> materialDamages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> recycleOrders = new CopyOnWriteArrayList<>();

    RecycleDamageInspectRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("recycleDamageInspect")) {
            return;
        }
        JsonObject area = data.getAsJsonObject("recycleDamageInspect");
        addAll(outInspects, AutopartsBackend.array(area, "outInspects"));
        addAll(materialDamages, AutopartsBackend.array(area, "materialDamages"));
        addAll(recycleOrders, AutopartsBackend.array(area, "recycleOrders"));
    }

    private void addAll(List<JsonObject> into, JsonArray records) {
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            if (AutopartsBackend.string(record, "id").isEmpty()) {
                record.addProperty("id", String.valueOf(ids.incrementAndGet()));
            }
            into.add(record);
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/recycle/app/outInspect/page":
                return AutopartsBackend.ok(page(owned(outInspects, user), intOf(body, "current", 1), intOf(body, "size", 15),
                        r -> matches(r, "status", AutopartsBackend.string(body, "status"))
                                && contains(r, AutopartsBackend.string(body, "code"), "code")));
            case "/api/recycle/app/outInspect/detail": {
                JsonObject found = byId(owned(outInspects, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(outInspectDetail(found));
            }
            case "/api/recycle/app/outInspect/publish":
                return AutopartsBackend.ok(new JsonPrimitive(publishOutInspect(user, body, "10")));
            case "/api/recycle/app/outInspect/save":
                return AutopartsBackend.ok(new JsonPrimitive(publishOutInspect(user, body, "0")));
            case "/api/ins/app/materialDamage/page":
                return AutopartsBackend.ok(page(owned(materialDamages, user), intOf(body, "current", 1), intOf(body, "size", 15),
                        r -> matches(r, "caseStatus", AutopartsBackend.string(body, "caseStatus"))
                                && matches(r, "damagedTypeId", AutopartsBackend.string(body, "damagedTypeId"))
                                && contains(r, AutopartsBackend.string(body, "caseCode"), "caseCode", "inquiryCode")));
            case "/api/recycle/app/ins/recycleOrder/queryRecycleOrderPage4Ins":
                return AutopartsBackend.ok(page(owned(recycleOrders, user),
                        AutopartsBackend.intParam(url, "current", 1), AutopartsBackend.intParam(url, "size", 15),
                        r -> matches(r, "recycleStatus", recycleStatus(AutopartsBackend.string(body, "status")))
                                && contains(r, AutopartsBackend.string(body, "keyWord"),
                                "recycleCode", "plateNum", "caseCode")));
            case "/api/recycle/app/ins/recycleOrder/orderAndPartExceptCount": {
                int orders = 0;
                for (JsonObject order : owned(recycleOrders, user)) {
                    if (!"0".equals(AutopartsBackend.string(order, "exceptType"))) {
                        orders++;
                    }
                }
                JsonObject count = new JsonObject();
                count.addProperty("orderExceptCount", orders);
                count.addProperty("partExceptCount", 0);
                return AutopartsBackend.ok(count);
            }
            default:
                return null;
        }
    }

    private static MockResponse notFound() {
        return AutopartsBackend.json(AutopartsBackend.envelope(404, "记录不存在", JsonNull.INSTANCE));
    }

    /** The user's records, newest (last added) first. */
    private static List<JsonObject> owned(List<JsonObject> records, AutopartsBackend.User user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (user.phone.equals(AutopartsBackend.string(record, "owner"))) {
                found.add(0, record);
            }
        }
        return found;
    }

    private static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (AutopartsBackend.string(record, "id").equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static int intOf(JsonObject body, String name, int fallback) {
        try {
            String value = AutopartsBackend.string(body, name);
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The value is empty (no filter) or the record's field equals it. */
    private static boolean matches(JsonObject record, String field, String value) {
        return value.isEmpty() || value.equals(AutopartsBackend.string(record, field));
    }

    /** The text is empty (no filter) or one of the record's fields contains it. */
    private static boolean contains(JsonObject record, String text, String... fields) {
        if (text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (AutopartsBackend.string(record, field).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The recycle status (RecycleOrderStatusEnum) of the app's list filter: -1 all, else the index of
     * the tab after "全部" (草稿, 待分配, 待取件, 回收中, 未结案, 已结案, 回收失败, 已取消).
     */
    private static String recycleStatus(String filter) {
        String[] byTab = {"0", "10", "20", "30", "50", "60", "40", "70"};
        try {
            int tab = Integer.parseInt(filter);
            return tab >= 0 && tab < byTab.length ? byTab[tab] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A page {records, pages, total, current, size} of the records that pass the filter. */
    private static JsonObject page(List<JsonObject> records, int current, int size, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (filter.test(record)) {
                found.add(record);
            }
        }
        size = Math.max(1, size);
        int from = Math.min(found.size(), (Math.max(1, current) - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray page = new JsonArray();
        for (JsonObject record : found.subList(from, to)) {
            JsonObject shown = record.deepCopy();
            shown.remove("owner");
            page.add(shown);
        }
        JsonObject answer = new JsonObject();
        answer.add("records", page);
        answer.addProperty("total", found.size());
        answer.addProperty("pages", (found.size() + size - 1) / size);
        answer.addProperty("current", current);
        answer.addProperty("size", size);
        return answer;
    }

    private static JsonObject outInspectDetail(JsonObject record) {
        JsonObject detail = record.deepCopy();
        detail.remove("owner");
        if (!detail.has("partList")) {
            detail.add("partList", new JsonArray());
        }
        return detail;
    }

    /** Keeps what the app posts as the user's out-inspection with that status; answers its id. */
    private long publishOutInspect(AutopartsBackend.User user, JsonObject body, String status) {
        String given = AutopartsBackend.string(body, "id");
        JsonObject record = given.isEmpty() ? null : byId(outInspects, given);
        long id;
        if (record == null) {
            id = ids.incrementAndGet();
            record = new JsonObject();
            record.addProperty("id", String.valueOf(id));
            record.addProperty("code", "WY" + id);
            record.addProperty("createDate",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            outInspects.add(record);
        } else {
            id = Long.parseLong(given);
        }
        for (String name : body.keySet()) {
            if (!"id".equals(name)) {
                record.add(name, body.get(name));
            }
        }
        JsonArray parts = AutopartsBackend.array(body, "partList");
        record.addProperty("partCount", String.valueOf(parts.size()));
        record.addProperty("owner", user.phone);
        record.addProperty("status", status);
        record.addProperty("insuranceOrgName", user.orgName);
        return id;
    }
}
