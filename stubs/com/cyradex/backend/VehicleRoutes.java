/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * vehicle area (identify the car by VIN, the decode quota, the user's VIN records).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class VehicleRoutes implements Routes {

    /** Quota status values the app reads (UserDataTips.status). */
    static final int STATUS_FREE = 0;
    static final int STATUS_FEW_LEFT = 1;
    static final int STATUS_VIN_LIMIT = 7;

    private final AutopartsBackend backend;
    /** Models by VIN (fields of the app's CarModelInfo). */
    private final Map<String, JsonObject> models = new ConcurrentHashMap<>();
    /** Decodes left by phone: {vinCount, oeCount}. */
    private final Map<String, int[]> quotas = new ConcurrentHashMap<>();
    private volatile int fewLeft = 5;
    /** The inquiry settings of the user's organisation (InsOrgConfig of the app). */
    private volatile JsonObject insConfig = new JsonObject();
    /** VIN records (VinMatchRecordsBean {vin, carInfo}) with their owner's phone, newest last. */
    private final List<String[]> records = new CopyOnWriteArrayList<>();
    /** The use records posted to apiCount/add, with their owner's phone. */
    private final List<JsonObject> useRecords = new CopyOnWriteArrayList<>();

    VehicleRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the data's "vehicle" part: {"models": [{vinCode, brand, maker, carSerial, year, motor,
     * transMission, source, produceYear}], "insConfig": {...InsOrgConfig},
     * "quotas": [{owner, vinCount, oeCount}], "fewLeft": n}. A user with
     * no quota entry has none left.
     */
    @Override
    public void load(JsonObject data) {
        JsonObject vehicle = data.has("vehicle") ? data.getAsJsonObject("vehicle") : new JsonObject();
        for (JsonElement e : AutopartsBackend.array(vehicle, "models")) {
            JsonObject model = e.getAsJsonObject();
            models.put(AutopartsBackend.string(model, "vinCode"), model);
        }
        for (JsonElement e : AutopartsBackend.array(vehicle, "quotas")) {
            JsonObject q = e.getAsJsonObject();
            quotas.put(AutopartsBackend.string(q, "owner"),
                    new int[]{q.get("vinCount").getAsInt(), q.get("oeCount").getAsInt()});
        }
        if (vehicle.has("insConfig")) {
            insConfig = vehicle.getAsJsonObject("insConfig");
        }
        if (vehicle.has("fewLeft")) {
            fewLeft = vehicle.get("fewLeft").getAsInt();
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/user/getUserDataTips":
                return AutopartsBackend.ok(dataTips(user, url.queryParameter("type")));
            case "/api/auto/web/standardData/getVinInfoAndSalesVinInfo":
                return decode(user, url.queryParameter("vinCode"));
            case "/api/user/web/orgExt/getInsConfigInfo":
                return AutopartsBackend.ok(insConfig);
            case "/api/auto/app/carInfoTemp/list":
                return AutopartsBackend.ok(recordsOf(user));
            case "/api/auto/app/carInfoTemp/update/carInfo":
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(
                        addRecord(user, url.queryParameter("vin"), url.queryParameter("carInfo"))));
            case "/api/ins/app/apiCount/add":
                body.addProperty("owner", user.phone);
                useRecords.add(body);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            default:
                return null;
        }
    }

    private int[] quotaOf(AutopartsBackend.User user) {
        return quotas.computeIfAbsent(user.phone, phone -> new int[]{0, 0});
    }

    /** type 1: VIN decodes, 3: OE lookups. */
    private JsonObject dataTips(AutopartsBackend.User user, String type) {
        int[] quota = quotaOf(user);
        int left = "3".equals(type) ? quota[1] : quota[0];
        int status;
        if (left <= 0) {
            status = "3".equals(type) ? 8 : STATUS_VIN_LIMIT;
        } else if (left <= fewLeft) {
            status = STATUS_FEW_LEFT;
        } else {
            status = STATUS_FREE;
        }
        JsonObject tips = new JsonObject();
        tips.addProperty("status", status);
        tips.addProperty("vinCount", quota[0]);
        tips.addProperty("oeCount", quota[1]);
        return tips;
    }

    /** A known VIN takes one decode from the user's quota; no decode left: refused. */
    private MockResponse decode(AutopartsBackend.User user, String vinCode) {
        int[] quota = quotaOf(user);
        if (quota[0] <= 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "VIN码查询次数已用完", com.google.gson.JsonNull.INSTANCE));
        }
        JsonObject answer = new JsonObject();
        JsonArray found = new JsonArray();
        JsonObject model = vinCode == null ? null : models.get(vinCode.toUpperCase());
        if (model != null) {
            synchronized (quota) {
                quota[0]--;
            }
            found.add(model.deepCopy());
        }
        answer.add("vinInfoVOList", found);
        answer.add("salesVinInfoList", new JsonArray());
        return AutopartsBackend.ok(answer);
    }

    private boolean addRecord(AutopartsBackend.User user, String vin, String carInfo) {
        if (vin == null || vin.isEmpty()) {
            return false;
        }
        records.removeIf(r -> r[0].equals(user.phone) && r[1].equals(vin));
        records.add(new String[]{user.phone, vin, carInfo == null ? "" : carInfo});
        return true;
    }

    private JsonArray recordsOf(AutopartsBackend.User user) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            String[] r = records.get(i);
            if (r[0].equals(user.phone)) {
                JsonObject record = new JsonObject();
                record.addProperty("vin", r[1]);
                record.addProperty("carInfo", r[2]);
                list.add(record);
            }
        }
        return list;
    }
}
