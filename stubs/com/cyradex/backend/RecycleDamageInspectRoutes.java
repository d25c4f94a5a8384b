/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * recycle, material-damage and out-inspection areas (OutInspectApi, SmallResidualApi, InspectApi,
 * DamageApi's publish and type list, the damage, repair-order and recycle-order pages of
 * ExceptionApi). It holds the orders it is given (data key "recycleDamageInspect") and the ones
 * the app publishes, audits or launches, each owned by a user (phone), and answers the lists and
 * details from them.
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
    private final List<JsonObject> smallResiduals = new CopyOnWriteArrayList<>();
    private final List<JsonObject> auctionTrackings = new CopyOnWriteArrayList<>();
    private final List<JsonObject> smallOrgs = new CopyOnWriteArrayList<>();
    private final List<JsonObject> damageRepairs = new CopyOnWriteArrayList<>();
    private final List<JsonObject> damageTypes = new CopyOnWriteArrayList<>();
    private final List<JsonObject> inspections = new CopyOnWriteArrayList<>();
    private volatile JsonObject inspectConfig = new JsonObject();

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
        addAll(smallResiduals, AutopartsBackend.array(area, "smallResiduals"));
        addAll(auctionTrackings, AutopartsBackend.array(area, "auctionTrackings"));
        addAll(smallOrgs, AutopartsBackend.array(area, "smallOrgs"));
        addAll(damageRepairs, AutopartsBackend.array(area, "damageRepairs"));
        addAll(damageTypes, AutopartsBackend.array(area, "damageTypes"));
        addAll(inspections, AutopartsBackend.array(area, "inspections"));
        if (area.has("inspectConfig")) {
            inspectConfig = area.getAsJsonObject("inspectConfig");
        }
    }

    /** The recycle orders (the one store of them: the data's and those the app publishes through RepairTaskRoutes). */
    List<JsonObject> recycleOrders() {
        return recycleOrders;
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
            case "/api/ins/app/materialDamage/publish":
                return AutopartsBackend.ok(new JsonPrimitive(publishMaterialDamage(user, body, "0")));
            case "/api/ins/app/materialDamage/tempPublish":
                return AutopartsBackend.ok(new JsonPrimitive(publishMaterialDamage(user, body, "-1")));
            case "/api/ins/app/damageType/damageTypeList": {
                JsonArray types = new JsonArray();
                damageTypes.forEach(types::add);
                return AutopartsBackend.ok(types);
            }
            case "/api/ins/app/repairOrder/page":
                return AutopartsBackend.ok(page(owned(damageRepairs, user), intOf(body, "current", 1), intOf(body, "size", 15),
                        r -> matches(r, "status", AutopartsBackend.string(body, "status"))
                                && matches(r, "damagedTypeId", AutopartsBackend.string(body, "damagedTypeId"))
                                && contains(r, AutopartsBackend.string(body, "keyWord"), "orderCode", "caseCode")));
            case "/api/ins/app/repairOrder/detail": {
                JsonObject found = byId(owned(damageRepairs, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(shown(found));
            }
            case "/api/ins/app/smallResidualInquiry/page":
                return AutopartsBackend.ok(page(owned(smallResiduals, user), intOf(body, "current", 1), intOf(body, "size", 10),
                        r -> matches(r, "smallResidualStatus", AutopartsBackend.string(body, "smallResidualStatus"))
                                && contains(r, AutopartsBackend.string(body, "keyword").trim(),
                                "caseCode", "plateNum", "inquiryCode", "vin"),
                        "partVOList", "quoteVOList", "isAuditor"));
            case "/api/ins/app/smallResidualInquiry/detail": {
                JsonObject found = byId(owned(smallResiduals, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(residualDetail(found));
            }
            case "/api/ins/web/smallResidualInquiry/getSmallOrgInfo": {
                JsonObject found = byId(owned(smallResiduals, user), url.queryParameter("id"));
                if (found == null) {
                    return notFound();
                }
                JsonObject info = new JsonObject();
                info.addProperty("smallEndHours", intOf(found, "smallEndHours", 0));
                JsonArray orgs = new JsonArray();
                smallOrgs.forEach(orgs::add);
                info.add("smallOrgInfoDTOList", orgs);
                return AutopartsBackend.ok(info);
            }
            case "/api/ins/web/smallResidualInquiry/auditInfo":
                return auditResidual(user, body);
            case "/api/ins/plat/smallResidualInquiry/launchTracking":
                return launchTracking(user, body);
            case "/api/ins/app/smallAuctionTracking/page":
                return AutopartsBackend.ok(page(owned(auctionTrackings, user), intOf(body, "current", 1), intOf(body, "size", 20),
                        r -> matches(r, "smallTrackingStatus", AutopartsBackend.string(body, "smallTrackingStatus"))
                                && contains(r, AutopartsBackend.string(body, "keyword").trim(),
                                "caseCode", "plateNum", "inquiryCode")));
            case "/api/ins/app/smallAuctionTracking/detail": {
                JsonObject found = byId(owned(auctionTrackings, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(shown(found));
            }
            case "/api/ins/app/inspectGoods/inspectPage":
                return AutopartsBackend.ok(page(owned(inspections, user), intOf(body, "current", 1), intOf(body, "size", 15),
                        r -> inspectTab(AutopartsBackend.string(body, "status"), AutopartsBackend.string(r, "status"))
                                && contains(r, AutopartsBackend.string(body, "orderCode"), "orderCode"),
                        "receiveAddress", "sendAddress", "partList"));
            case "/api/ins/app/inspectGoods/detail": {
                JsonObject found = byId(owned(inspections, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(inspectionDetail(found));
            }
            case "/api/user/web/organization/getInspectConfig": {
                JsonObject config = inspectConfig.deepCopy();
                config.addProperty("orgId", String.valueOf(url.queryParameter("insOrgId")));
                return AutopartsBackend.ok(config);
            }
            case "/api/recycle/app/ins/recycleOrder/queryRecycleOrderPage4Ins":
                return AutopartsBackend.ok(page(owned(recycleOrders, user),
                        AutopartsBackend.intParam(url, "current", 1), AutopartsBackend.intParam(url, "size", 15),
                        r -> matches(r, "recycleStatus", recycleStatus(AutopartsBackend.string(body, "status")))
                                && contains(r, AutopartsBackend.string(body, "keyWord"),
                                "recycleCode", "plateNum", "caseCode")));
            case "/api/recycle/app/ins/recycleOrder/orderAndPartExceptCount": {
                int orders = 0;
                int parts = 0;
                for (JsonObject order : owned(recycleOrders, user)) {
                    if (!"0".equals(AutopartsBackend.string(order, "exceptType"))) {
                        orders++;
                    }
                    for (JsonElement part : AutopartsBackend.array(order, "parts")) {
                        String except = AutopartsBackend.string(part.getAsJsonObject(), "exceptType");
                        parts += except.isEmpty() || "0".equals(except) ? 0 : 1;
                    }
                }
                JsonObject count = new JsonObject();
                count.addProperty("orderExceptCount", orders);
                count.addProperty("partExceptCount", parts);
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
    private static JsonObject page(List<JsonObject> records, int current, int size, Predicate<JsonObject> filter,
                                   String... hidden) {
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
            JsonObject shown = shown(record);
            for (String field : hidden) {
                shown.remove(field);
            }
            page.add(shown);
        }
        return AutopartsBackend.pageBean(page, current, size, found.size());
    }

    /** The record as the app sees it (without its owner). */
    private static JsonObject shown(JsonObject record) {
        JsonObject shown = record.deepCopy();
        shown.remove("owner");
        return shown;
    }

    private static final String NOW = "yyyy-MM-dd HH:mm:ss";

    private static String now() {
        return new SimpleDateFormat(NOW, Locale.CHINA).format(new Date());
    }

    /** {inquiryVO, partVOList, quoteVOList, smallOrgInfoDTOList, smallEndHours} of a small residual. */
    private JsonObject residualDetail(JsonObject record) {
        JsonObject inquiry = shown(record);
        inquiry.remove("partVOList");
        inquiry.remove("quoteVOList");
        JsonObject detail = new JsonObject();
        detail.add("inquiryVO", inquiry);
        detail.add("partVOList", AutopartsBackend.array(record, "partVOList").deepCopy());
        detail.add("quoteVOList", AutopartsBackend.array(record, "quoteVOList").deepCopy());
        detail.add("smallOrgInfoDTOList", AutopartsBackend.array(record, "smallOrgInfoDTOList").deepCopy());
        detail.addProperty("smallEndHours", intOf(record, "smallEndHours", 0));
        return detail;
    }

    /**
     * The audit of a pending small residual (SmallResidualStatusEnum): auditStatus 1 returns it
     * (status 5), 2 passes it to quoting (status 2) with the end hours and the organisations asked.
     */
    private MockResponse auditResidual(AutopartsBackend.User user, JsonObject body) {
        JsonObject found = byId(owned(smallResiduals, user), AutopartsBackend.string(body, "id"));
        if (found == null) {
            return notFound();
        }
        if (!"1".equals(AutopartsBackend.string(found, "smallResidualStatus"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该询价单不是待审核状态", JsonNull.INSTANCE));
        }
        String audit = AutopartsBackend.string(body, "auditStatus");
        if (!"1".equals(audit) && !"2".equals(audit)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "审核状态错误", JsonNull.INSTANCE));
        }
        found.addProperty("checkRemark", AutopartsBackend.string(body, "checkRemark"));
        found.addProperty("checkEmpName", user.name);
        found.addProperty("checkEmpPhone", user.phone);
        if ("1".equals(audit)) {
            found.addProperty("smallResidualStatus", 5);
        } else {
            int hours = intOf(body, "smallEndHours", 0);
            found.addProperty("smallResidualStatus", 2);
            found.addProperty("smallEndHours", hours);
            found.addProperty("expireDate", new SimpleDateFormat(NOW, Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + hours * 3600_000L)));
            found.add("smallOrgInfoDTOList", AutopartsBackend.array(body, "smallOrgInfoDTOList").deepCopy());
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** Starts the auction tracking of a completed small residual, with its winning quote. */
    private MockResponse launchTracking(AutopartsBackend.User user, JsonObject body) {
        JsonObject inquiry = byId(owned(smallResiduals, user), AutopartsBackend.string(body, "inquiryId"));
        if (inquiry == null) {
            return notFound();
        }
        if (!"3".equals(AutopartsBackend.string(inquiry, "smallResidualStatus"))
                || "1".equals(AutopartsBackend.string(inquiry, "smallAuctionTracking"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该询价单不能发起拍卖追踪", JsonNull.INSTANCE));
        }
        JsonObject winner = null;
        for (JsonElement e : AutopartsBackend.array(inquiry, "quoteVOList")) {
            if ("1".equals(AutopartsBackend.string(e.getAsJsonObject(), "winStatus"))) {
                winner = e.getAsJsonObject();
            }
        }
        long id = ids.incrementAndGet();
        JsonObject tracking = new JsonObject();
        tracking.addProperty("id", id);
        tracking.addProperty("owner", user.phone);
        tracking.addProperty("inquiryId", AutopartsBackend.string(inquiry, "id"));
        for (String field : new String[]{"caseCode", "plateNum", "inquiryCode", "insuranceOrgName"}) {
            tracking.addProperty(field, AutopartsBackend.string(inquiry, field));
        }
        if (winner != null) {
            tracking.addProperty("orgId", AutopartsBackend.string(winner, "orgId"));
            tracking.addProperty("orgName", AutopartsBackend.string(winner, "orgName"));
            tracking.addProperty("quotePhone", AutopartsBackend.string(winner, "quotePhone"));
            String price = AutopartsBackend.string(winner, "quotePrice");
            if (!price.isEmpty()) {
                tracking.addProperty("biddingAmount", Double.parseDouble(price));
            }
        }
        tracking.addProperty("checkEmpName", user.name);
        tracking.addProperty("checkEmpPhone", user.phone);
        tracking.addProperty("expireDate", AutopartsBackend.string(body, "expireDate"));
        tracking.addProperty("payDay", intOf(body, "payDay", 0));
        tracking.addProperty("remark", AutopartsBackend.string(body, "remark"));
        tracking.addProperty("requireType", intOf(body, "requireType", 0));
        tracking.add("imgList", AutopartsBackend.array(body, "imageUrls").deepCopy());
        tracking.addProperty("createDate", now());
        tracking.addProperty("smallTrackingStatus", 1);
        tracking.add("smallAuctionTrackingRecordVOS", new JsonArray());
        auctionTrackings.add(tracking);
        inquiry.addProperty("smallAuctionTracking", 1);
        inquiry.addProperty("auctionTrackingId", id);
        inquiry.addProperty("smallTrackingStatus", 1);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * Whether an inspection note of that status (10 to inspect, 20/21 inspected, 30 appealing)
     * belongs to the list tab the app asks for (-1 all, 0 to inspect, 1 inspected, 2 appealing).
     */
    private static boolean inspectTab(String tab, String status) {
        switch (tab) {
            case "0":
                return "10".equals(status);
            case "1":
                return "20".equals(status) || "21".equals(status);
            case "2":
                return "30".equals(status);
            default:
                return true;
        }
    }

    /** {baseInfo, partList, receiveAddress, sendAddress} of an inspection note. */
    private static JsonObject inspectionDetail(JsonObject record) {
        JsonObject base = shown(record);
        base.remove("partList");
        base.remove("receiveAddress");
        base.remove("sendAddress");
        JsonObject detail = new JsonObject();
        detail.add("baseInfo", base);
        detail.add("partList", AutopartsBackend.array(record, "partList").deepCopy());
        detail.add("receiveAddress", record.has("receiveAddress") ? record.get("receiveAddress").deepCopy() : new JsonObject());
        detail.add("sendAddress", record.has("sendAddress") ? record.get("sendAddress").deepCopy() : new JsonObject());
        return detail;
    }

    /**
     * Keeps a material damage the app publishes (status "0", to audit) or saves (status "-1",
     * draft) as the user's; an edit (damageId) replaces the fields of that record.
     */
    private boolean publishMaterialDamage(AutopartsBackend.User user, JsonObject body, String status) {
        String given = AutopartsBackend.string(body, "damageId");
        JsonObject record = given.isEmpty() ? null : byId(owned(materialDamages, user), given);
        if (record == null) {
            long id = ids.incrementAndGet();
            record = new JsonObject();
            record.addProperty("id", String.valueOf(id));
            record.addProperty("inquiryCode", "WS" + id);
            record.addProperty("createDate", now());
            record.addProperty("quotedNum", "0");
            record.addProperty("allNum", "0");
            record.addProperty("owner", user.phone);
            materialDamages.add(record);
        }
        for (String name : body.keySet()) {
            if (!"damageId".equals(name)) {
                record.add(name, body.get(name));
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(body, "damageImageList")) {
            images.add(AutopartsBackend.string(e.getAsJsonObject(), "imgUrl"));
        }
        record.add("images", images);
        record.addProperty("caseStatus", status);
        record.addProperty("fixedLossEmpName", user.name);
        record.addProperty("insuranceOrgName", user.orgName);
        return true;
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
