/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * recycle, material-damage and out-inspection areas (OutInspectApi, SmallResidualApi, the small
 * residuals of RecoveryApi, InspectApi, DamageApi, the material-damage, repair-order and
 * recycle-order endpoints of ExceptionApi). It holds the orders it is given (data key "recycleDamageInspect") and the ones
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

public class RecycleDamageInspectRoutes implements Routes {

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
    private final List<JsonObject> operateLogs = new CopyOnWriteArrayList<>();
    private final List<JsonObject> ebikeBrands = new CopyOnWriteArrayList<>();
    private final List<JsonObject> damageSuppliers = new CopyOnWriteArrayList<>();
    private final List<JsonObject> checkEmps = new CopyOnWriteArrayList<>();
    private final List<JsonObject> inspectPartCategories = new CopyOnWriteArrayList<>();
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
        addAll(operateLogs, AutopartsBackend.array(area, "operateLogs"));
        addAll(ebikeBrands, AutopartsBackend.array(area, "ebikeBrands"));
        addAll(damageSuppliers, AutopartsBackend.array(area, "damageSuppliers"));
        addAll(checkEmps, AutopartsBackend.array(area, "checkEmps"));
        addAll(inspectPartCategories, AutopartsBackend.array(area, "inspectPartCategories"));
        if (area.has("inspectConfig")) {
            inspectConfig = area.getAsJsonObject("inspectConfig");
        }
    }

    /** The recycle orders (the one store of them: the data's and those the app publishes through RepairTaskRoutes). */
    List<JsonObject> recycleOrders() {
        return recycleOrders;
    }

    /** The newest out-inspection of that VIN as the app last saved it, else null: for tests. */
    public JsonObject outInspectOfVin(String vin) {
        JsonObject found = null;
        for (JsonObject record : outInspects) {
            if (vin.equals(AutopartsBackend.string(record, "vin"))) {
                found = record;
            }
        }
        return found;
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
                        r -> outInspectTab(AutopartsBackend.string(body, "status"), AutopartsBackend.string(r, "status"))
                                && contains(r, AutopartsBackend.string(body, "code"), "code")));
            case "/api/recycle/app/outInspect/rePublish":
                return rePublishOutInspect(user, url.queryParameter("id"));
            case "/api/recycle/app/ins/inspectParts/getAllPartAndCategory": {
                JsonArray categories = new JsonArray();
                inspectPartCategories.forEach(categories::add);
                return AutopartsBackend.ok(categories);
            }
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
                        r -> ("-3".equals(AutopartsBackend.string(body, "caseStatus"))
                                || matches(r, "caseStatus", AutopartsBackend.string(body, "caseStatus")))
                                && matches(r, "damagedTypeId", AutopartsBackend.string(body, "damagedTypeId"))
                                && contains(r, AutopartsBackend.string(body, "caseCode"), "caseCode", "inquiryCode")));
            case "/api/ins/app/materialDamage/publish":
                return AutopartsBackend.ok(new JsonPrimitive(publishMaterialDamage(user, body, "0")));
            case "/api/ins/app/materialDamage/tempPublish":
                return AutopartsBackend.ok(new JsonPrimitive(publishMaterialDamage(user, body, "-1")));
            case "/api/ins/app/materialDamage/getDetail": {
                JsonObject found = byId(owned(materialDamages, user), url.queryParameter("damageId"));
                return found == null ? notFound() : AutopartsBackend.ok(damageDetail(user, found));
            }
            case "/api/ins/app/operateLog/getLog": {
                JsonArray logs = new JsonArray();
                if (byId(owned(materialDamages, user), url.queryParameter("damageId")) != null) {
                    operateLogs.stream().filter(l -> AutopartsBackend.string(l, "damageId")
                            .equals(url.queryParameter("damageId"))).forEach(logs::add);
                }
                return AutopartsBackend.ok(logs);
            }
            case "/api/ins/app/operateLog/getImgList": {
                JsonObject log = byId(operateLogs, url.queryParameter("logId"));
                return log == null ? notFound() : AutopartsBackend.ok(AutopartsBackend.array(log, "imgList").deepCopy());
            }
            case "/api/ins/app/materialDamage/getCheckEmpEmpLists": {
                JsonArray emps = new JsonArray();
                checkEmps.forEach(emps::add);
                return AutopartsBackend.ok(emps);
            }
            case "/api/ins/app/materialDamage/match": {
                JsonArray found = new JsonArray();
                damageSuppliers.stream().filter(r -> supplies(r, url.queryParameter("districtId"), url.queryParameter("typeId")))
                        .forEach(found::add);
                return AutopartsBackend.ok(found);
            }
            case "/api/ins/app/materialDamage/pageCollectionDamageSupplier": {
                JsonObject found = page(damageSuppliers, intOf(body, "current", 1), intOf(body, "size", 100),
                        r -> supplies(r, AutopartsBackend.string(body, "districtId"), AutopartsBackend.string(body, "typeId")));
                JsonObject answer = new JsonObject();
                answer.add("num", found.get("total"));
                answer.add("orgCollectionLoseDTOPage", found);
                return AutopartsBackend.ok(answer);
            }
            case "/api/ins/app/materialDamage/winBid":
                return winBid(user, body);
            case "/api/ins/app/materialDamage/checkPublish":
            case "/api/ins/app/materialDamage/back":
            case "/api/ins/app/materialDamage/directlyWinBid":
            case "/api/ins/app/materialDamage/dispatchCheckEmp":
            case "/api/ins/app/materialDamage/doInvaild":
                return damageStep(user, path.substring(path.lastIndexOf('/') + 1), url, body);
            case "/api/ins/app/materialDamage/getBrandByNameInitial":
                return AutopartsBackend.ok(vehicleLevel(ebikeBrands, url.queryParameter("nameInitial"), "series"));
            case "/api/ins/app/materialDamage/getSeriesByBrandCode": {
                JsonArray series = new JsonArray();
                for (JsonObject brand : ebikeBrands) {
                    if (AutopartsBackend.string(brand, "brandCode").equals(url.queryParameter("brandCode"))) {
                        series.addAll(vehicleLevel(children(brand, "series"), "", "models"));
                    }
                }
                return AutopartsBackend.ok(series);
            }
            case "/api/ins/app/materialDamage/getModelBySeriesCode": {
                JsonArray models = new JsonArray();
                for (JsonObject brand : ebikeBrands) {
                    for (JsonObject series : children(brand, "series")) {
                        if (AutopartsBackend.string(series, "seriesCode").equals(url.queryParameter("seriesCode"))) {
                            models.addAll(vehicleLevel(children(series, "models"), "", ""));
                        }
                    }
                }
                return AutopartsBackend.ok(models);
            }
            case "/api/ins/app/repairOrder/publish":
                return publishDamageRepair(user, body);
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
            case "/api/ins/app/smallResidualInquiry/saveDraft":
                return saveResidual(user, body, true);
            case "/api/ins/app/smallResidualInquiry/publish":
                return saveResidual(user, body, false);
            case "/api/ins/plat/smallResidualInquiry/launchRecycle":
                return launchRecycle(user, body);
            case "/api/ins/web/smallAuctionTracking/closeInfo":
            case "/api/ins/web/smallAuctionTracking/auditInfo":
                return settleTracking(user, body, path.endsWith("closeInfo") ? null : AutopartsBackend.string(body, "auditStatus"));
            case "/api/ins/app/smallAuctionTracking/page":
                return AutopartsBackend.ok(page(owned(auctionTrackings, user), intOf(body, "current", 1), intOf(body, "size", 20),
                        r -> matches(r, "smallTrackingStatus", AutopartsBackend.string(body, "smallTrackingStatus"))
                                && contains(r, AutopartsBackend.string(body, "keyword").trim(),
                                "caseCode", "plateNum", "inquiryCode")));
            case "/api/ins/app/smallAuctionTracking/detail": {
                JsonObject found = byId(owned(auctionTrackings, user), url.queryParameter("id"));
                if (found == null) {
                    return notFound();
                }
                // the checker (who launched it) as the user id the app compares with its own
                JsonObject detail = shown(found);
                AutopartsBackend.User checker = backend.user(AutopartsBackend.string(found, "checkEmpPhone"));
                if (checker != null) {
                    detail.addProperty("checkEmpId", Long.parseLong(checker.id));
                }
                return AutopartsBackend.ok(detail);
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
            case "/api/ins/app/inspectGoods/submit":
                return submitInspection(user, body);
            case "/api/ins/app/inspectGoods/historyPage": {
                String order = String.valueOf(url.queryParameter("orderId"));
                return AutopartsBackend.ok(page(owned(inspections, user),
                        AutopartsBackend.intParam(url, "current", 1), AutopartsBackend.intParam(url, "size", 15),
                        r -> order.equals(AutopartsBackend.string(r, "orderId")) && !"10".equals(AutopartsBackend.string(r, "status")),
                        "receiveAddress", "sendAddress", "partList"));
            }
            case "/api/ins/app/inspectGoods/detailHistory": {
                JsonObject found = byId(owned(inspections, user), url.queryParameter("id"));
                return found == null ? notFound() : AutopartsBackend.ok(inspectionDetail(found));
            }
            // a scanned code of type -1 opens the note for re-inspection: its detail as the scan answers it
            case "/api/ins/app/inspectGoods/reInspect":
            case "/api/ins/app/inspectGoods/detail4Scan": {
                JsonObject found = byId(owned(inspections, user), url.queryParameter("id"));
                for (JsonObject note : owned(inspections, user)) {
                    if (found == null && AutopartsBackend.string(note, "orderId").equals(url.queryParameter("id"))) {
                        found = note;
                    }
                }
                return found == null ? notFound() : AutopartsBackend.ok(inspectionDetail(found));
            }
            case "/api/ins/app/inspectGoods/replyError": {
                JsonObject found = byId(owned(inspections, user), AutopartsBackend.string(body, "id"));
                if (found == null || !"30".equals(AutopartsBackend.string(found, "status"))) {
                    return found == null ? notFound()
                            : AutopartsBackend.json(AutopartsBackend.envelope(500, "该验货单不在申诉中", JsonNull.INSTANCE));
                }
                found.addProperty("complainRejectReason", AutopartsBackend.string(body, "appealReason"));
                found.addProperty("status", "21");
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
            case "/api/ins/app/inspectGoods/appeal":
                return appealInspection(user, body);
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
        JsonObject winner = winner(inquiry);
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

    /** The winning quote (winStatus 1) of a small residual, else null. */
    private static JsonObject winner(JsonObject inquiry) {
        JsonObject winner = null;
        for (JsonElement e : AutopartsBackend.array(inquiry, "quoteVOList")) {
            if ("1".equals(AutopartsBackend.string(e.getAsJsonObject(), "winStatus"))) {
                winner = e.getAsJsonObject();
            }
        }
        return winner;
    }

    /**
     * A small residual the app saves (a draft, status 0) or publishes (to audit, 1) from its form and parts
     * (saveSmallResidualInquiryParam, partAddParamList), kept as the user's, their draft or returned one of the
     * posted id replaced; SaveDraftSuccessBeanR.
     */
    private MockResponse saveResidual(AutopartsBackend.User user, JsonObject body, boolean draft) {
        JsonObject param = body.has("saveSmallResidualInquiryParam") && body.get("saveSmallResidualInquiryParam").isJsonObject()
                ? body.getAsJsonObject("saveSmallResidualInquiryParam") : null;
        JsonArray parts = AutopartsBackend.array(body, "partAddParamList");
        if (param == null || (!draft && parts.size() == 0)) {
            return AutopartsBackend.ok(RepairTaskRoutes.saveAnswer("配件至少存在一条"));
        }
        JsonObject old = byId(owned(smallResiduals, user), AutopartsBackend.string(param, "id"));
        if (old != null && !"0".equals(AutopartsBackend.string(old, "smallResidualStatus"))
                && !"5".equals(AutopartsBackend.string(old, "smallResidualStatus"))) {
            return AutopartsBackend.ok(RepairTaskRoutes.saveAnswer("该询价单不可编辑"));
        }
        long id = old == null ? ids.incrementAndGet() : old.get("id").getAsLong();
        JsonObject residual = param.deepCopy();
        // the ids the detail reads as numbers, kept when given
        for (String field : new String[]{"garageOrgId", "provinceId", "cityId", "districtId"}) {
            if (!AutopartsBackend.string(residual, field).matches("\\d+")) {
                residual.remove(field);
            }
        }
        residual.addProperty("owner", user.phone);
        residual.addProperty("id", id);
        residual.addProperty("inquiryCode", "XE" + id);
        residual.addProperty("remark", AutopartsBackend.string(param, "fixedLossRemark"));
        residual.addProperty("smallResidualStatus", draft ? 0 : 1);
        residual.addProperty("partCount", parts.size());
        residual.addProperty("fixedLossEmpName", user.name);
        residual.addProperty("insuranceOrgName", user.orgName);
        residual.addProperty("createDate", now());
        residual.addProperty("publishDate", now());
        for (String field : new String[]{"smallAuctionTracking", "smallRecycleTracking", "twiceIsInquiry"}) {
            residual.addProperty(field, 0);
        }
        residual.remove("imgList");
        residual.add("imageList", urls(AutopartsBackend.array(param, "imgList")));
        JsonArray partVOs = new JsonArray();
        for (JsonElement e : parts) {
            JsonObject posted = e.getAsJsonObject();
            JsonObject part = new JsonObject();
            part.addProperty("id", ids.incrementAndGet());
            part.addProperty("mainId", id);
            for (String field : new String[]{"partId", "partName", "oem", "partCount", "fixedLossPrice", "qrCode", "remark"}) {
                if (posted.has(field)) {
                    part.add(field, posted.get(field));
                }
            }
            part.addProperty("qrNum", "");
            part.add("imageList", urls(AutopartsBackend.array(posted, "imgList")));
            partVOs.add(part);
        }
        residual.add("partVOList", partVOs);
        residual.add("quoteVOList", new JsonArray());
        if (old != null) {
            smallResiduals.set(smallResiduals.indexOf(old), residual);
        } else {
            smallResiduals.add(residual);
        }
        return AutopartsBackend.ok(RepairTaskRoutes.saveAnswer(""));
    }

    /** The addresses (imgUrl, else url) of posted pictures. */
    private static JsonArray urls(JsonArray images) {
        JsonArray urls = new JsonArray();
        for (JsonElement e : images) {
            String url = AutopartsBackend.string(e.getAsJsonObject(), "imgUrl");
            urls.add(url.isEmpty() ? AutopartsBackend.string(e.getAsJsonObject(), "url") : url);
        }
        return urls;
    }

    /** Pictures ({imgUrl}) of those addresses. */
    private static JsonArray pictures(JsonArray urls) {
        JsonArray images = new JsonArray();
        for (JsonElement url : urls) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", url.getAsString());
            images.add(image);
        }
        return images;
    }

    /**
     * Starts the recycling of a completed small residual ({inquiryId, remark}): a recycle order of the user's for its
     * car, shop and parts, to the winning recycler (RepairTaskRoutes keeps it with the recycle orders), which the
     * residual then tracks (recycleId).
     */
    private MockResponse launchRecycle(AutopartsBackend.User user, JsonObject body) {
        JsonObject inquiry = byId(owned(smallResiduals, user), AutopartsBackend.string(body, "inquiryId"));
        if (inquiry == null) {
            return notFound();
        }
        if (!"3".equals(AutopartsBackend.string(inquiry, "smallResidualStatus"))
                || "1".equals(AutopartsBackend.string(inquiry, "smallRecycleTracking"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该询价单不能发起回收", JsonNull.INSTANCE));
        }
        JsonObject param = new JsonObject();
        for (String field : new String[]{"caseCode", "plateNum", "vin", "model", "carBrandName", "insCode", "garageOrgName",
                "receptionist", "receptionistPhone", "provinceName", "cityName", "districtName", "garageOrgAddress"}) {
            param.addProperty(field, AutopartsBackend.string(inquiry, field));
        }
        JsonObject winner = winner(inquiry);
        param.addProperty("recycleOrgName", winner == null ? "" : AutopartsBackend.string(winner, "orgName"));
        param.addProperty("fixedLossRemark", AutopartsBackend.string(body, "remark"));
        param.add("imgList", pictures(AutopartsBackend.array(inquiry, "imageList")));
        JsonArray parts = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(inquiry, "partVOList")) {
            JsonObject vo = e.getAsJsonObject();
            JsonObject part = new JsonObject();
            for (String field : new String[]{"partName", "fixedLossPrice", "partCount", "remark"}) {
                part.addProperty(field, AutopartsBackend.string(vo, field));
            }
            part.add("imgList", pictures(AutopartsBackend.array(vo, "imageList")));
            parts.add(part);
        }
        JsonObject order = backend.area(RepairTaskRoutes.class).keepRecycleOrder(user, param, parts, false);
        inquiry.addProperty("smallRecycleTracking", 1);
        inquiry.addProperty("recycleId", Long.parseLong(AutopartsBackend.string(order, "id")));
        inquiry.addProperty("recycleStatus", Integer.parseInt(AutopartsBackend.string(order, "recycleStatus")));
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * Its checker closes an auction tracking in progress or pending audit (audit null: closed, 5), or audits one
     * pending it: auditStatus 1 returns it (4) with the reason (checkRemark), 2 completes it (3). The residual
     * tracked shows the same.
     */
    private MockResponse settleTracking(AutopartsBackend.User user, JsonObject body, String audit) {
        JsonObject found = byId(owned(auctionTrackings, user), AutopartsBackend.string(body, "id"));
        if (found == null || !user.phone.equals(AutopartsBackend.string(found, "checkEmpPhone"))) {
            return notFound();
        }
        String status = AutopartsBackend.string(found, "smallTrackingStatus");
        if (audit == null ? !"1".equals(status) && !"2".equals(status) : !"2".equals(status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500,
                    audit == null ? "该拍卖追踪不能关闭" : "该拍卖追踪不是待审核状态", JsonNull.INSTANCE));
        }
        if (audit == null) {
            found.addProperty("smallTrackingStatus", 5);
        } else if ("1".equals(audit)) {
            found.addProperty("smallTrackingStatus", 4);
            found.addProperty("returnedRemark", AutopartsBackend.string(body, "checkRemark"));
        } else if ("2".equals(audit)) {
            found.addProperty("smallTrackingStatus", 3);
        } else {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "审核状态错误", JsonNull.INSTANCE));
        }
        JsonObject inquiry = byId(smallResiduals, AutopartsBackend.string(found, "inquiryId"));
        if (inquiry != null) {
            inquiry.add("smallTrackingStatus", found.get("smallTrackingStatus"));
        }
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
        record.addProperty("checkEmpName", user.name);
        record.addProperty("insuranceOrgName", user.orgName);
        log(user, AutopartsBackend.string(record, "id"), "0".equals(status) ? "提交" : "暂存",
                AutopartsBackend.string(record, "caseCode"));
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

    /**
     * Whether an out-inspection of that status belongs to the list tab the app asks for: "" all,
     * 10 to inspect (10/20/30), 20 inspected (40/41), 30 expired (50).
     */
    private static boolean outInspectTab(String tab, String status) {
        switch (tab) {
            case "10":
                return "10".equals(status) || "20".equals(status) || "30".equals(status);
            case "20":
                return "40".equals(status) || "41".equals(status);
            case "30":
                return "50".equals(status);
            default:
                return true;
        }
    }

    /** An expired out-inspection published again: a new order to inspect with the same car and parts. */
    private MockResponse rePublishOutInspect(AutopartsBackend.User user, String id) {
        JsonObject found = byId(owned(outInspects, user), id);
        if (found == null) {
            return notFound();
        }
        if (!"50".equals(AutopartsBackend.string(found, "status"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该外验单未过期", JsonNull.INSTANCE));
        }
        JsonObject record = found.deepCopy();
        long newId = ids.incrementAndGet();
        record.addProperty("id", String.valueOf(newId));
        record.addProperty("code", "WY" + newId);
        record.addProperty("createDate", now());
        record.addProperty("status", "10");
        record.remove("inspectCount");
        outInspects.add(record);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** {records} as the app's beans read them: copies without the nested list named hidden. */
    private static JsonArray vehicleLevel(List<JsonObject> records, String initial, String hidden) {
        JsonArray level = new JsonArray();
        for (JsonObject record : records) {
            if (initial == null || AutopartsBackend.string(record, "brandNameInitial").startsWith(initial)) {
                JsonObject shown = record.deepCopy();
                shown.remove(hidden);
                level.add(shown);
            }
        }
        return level;
    }

    private static List<JsonObject> children(JsonObject record, String name) {
        List<JsonObject> found = new ArrayList<>();
        AutopartsBackend.array(record, name).forEach(e -> found.add(e.getAsJsonObject()));
        return found;
    }

    /** A damage supplier serves that district (or any when none is given) and that damage type. */
    private static boolean supplies(JsonObject supplier, String district, String type) {
        if (!matches(supplier, "districtCode", district == null ? "" : district)) {
            return false;
        }
        for (JsonElement id : AutopartsBackend.array(supplier, "typeIds")) {
            if (id.getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject repairOf(JsonObject damage) {
        for (JsonObject repair : damageRepairs) {
            if (AutopartsBackend.string(repair, "damageId").equals(AutopartsBackend.string(damage, "id"))) {
                return repair;
            }
        }
        return null;
    }

    /**
     * A material damage as MaterialDamageDetailBean reads it: the user is its current fixed-loss or
     * check person by name, its repair order (if any) and how often its case was asked.
     */
    private JsonObject damageDetail(AutopartsBackend.User user, JsonObject record) {
        JsonObject detail = shown(record);
        for (String field : new String[]{"caseStatus", "damagedTel", "damagedType", "inquiryCode"}) {
            detail.addProperty(field, AutopartsBackend.string(record, field));
        }
        if (!detail.has("quoteList")) {
            detail.add("quoteList", new JsonArray());
        }
        if (!detail.has("damageImageList")) {
            JsonArray images = new JsonArray();
            for (JsonElement url : AutopartsBackend.array(record, "images")) {
                JsonObject image = new JsonObject();
                image.add("imgUrl", url);
                images.add(image);
            }
            detail.add("damageImageList", images);
        }
        if (!detail.has("inquiryTime")) {
            detail.addProperty("inquiryTime", AutopartsBackend.string(record, "createDate"));
        }
        detail.addProperty("isCurrentCheck", user.name.equals(AutopartsBackend.string(record, "checkEmpName")));
        detail.addProperty("isCurrentfixedLoss", user.name.equals(AutopartsBackend.string(record, "fixedLossEmpName")));
        JsonObject repair = repairOf(record);
        detail.addProperty("existRepairOrder", repair == null ? 0 : 1);
        detail.addProperty("canMaintenance", repair == null);
        if (repair != null) {
            detail.addProperty("repairOrderId", AutopartsBackend.string(repair, "id"));
        }
        String caseCode = AutopartsBackend.string(record, "caseCode");
        detail.addProperty("caseCodeCount", caseCode.isEmpty() ? 0
                : owned(materialDamages, user).stream().filter(r -> caseCode.equals(AutopartsBackend.string(r, "caseCode"))).count());
        return detail;
    }

    /** Adds an entry to a material damage's operation log. */
    private void log(AutopartsBackend.User user, String damageId, String operateName, String content) {
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(ids.incrementAndGet()));
        log.addProperty("damageId", damageId);
        log.addProperty("operateName", operateName);
        log.addProperty("content", content);
        log.addProperty("creator", user.name);
        log.addProperty("phone", user.phone);
        log.addProperty("operateTime", now());
        log.addProperty("existImg", 0);
        operateLogs.add(log);
    }

    /** Opens the bid: the chosen quote of a case to open (status 3) wins and the case completes. */
    private MockResponse winBid(AutopartsBackend.User user, JsonObject body) {
        String quoteId = AutopartsBackend.string(body, "damageQuoteId");
        for (JsonObject damage : owned(materialDamages, user)) {
            for (JsonElement e : AutopartsBackend.array(damage, "quoteList")) {
                JsonObject quote = e.getAsJsonObject();
                if (!AutopartsBackend.string(quote, "id").equals(quoteId)) {
                    continue;
                }
                if (!"3".equals(AutopartsBackend.string(damage, "caseStatus"))) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "该询价单不是待开标状态", JsonNull.INSTANCE));
                }
                String price = AutopartsBackend.string(body, "winQuote");
                quote.addProperty("winStatus", 1);
                quote.addProperty("winQuote", price);
                damage.addProperty("caseStatus", "4");
                damage.addProperty("ifDirectlyTender", 0);
                damage.addProperty("bidPrice", price);
                damage.addProperty("bidEmpName", user.name);
                damage.addProperty("realTenderTime", now());
                log(user, AutopartsBackend.string(damage, "id"), "开标",
                        AutopartsBackend.string(quote, "damageBusiName") + " 中标 ¥" + price);
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return notFound();
    }

    /**
     * A step of a material damage (MaterialDamageStatusEnum): one to audit (0) is published to the
     * matched suppliers (1, each a quote not yet given), returned to its fixed-loss person (10) or
     * won directly at an inner price (4); one to audit or asking (0-3) goes to another check person
     * or is voided (20).
     */
    private MockResponse damageStep(AutopartsBackend.User user, String step, HttpUrl url, JsonObject body) {
        String id = "doInvaild".equals(step) ? url.queryParameter("damageId") : AutopartsBackend.string(body,
                body.has("damageId") ? "damageId" : body.has("materialDamageId") ? "materialDamageId" : "id");
        JsonObject damage = byId(owned(materialDamages, user), id);
        if (damage == null) {
            return notFound();
        }
        String status = AutopartsBackend.string(damage, "caseStatus");
        boolean toAudit = "0".equals(status);
        boolean anyStep = "doInvaild".equals(step) || "dispatchCheckEmp".equals(step);
        if (!toAudit && !(anyStep && ("1".equals(status) || "2".equals(status) || "3".equals(status)))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该物损单当前状态不能" + step, JsonNull.INSTANCE));
        }
        switch (step) {
            case "checkPublish": {
                JsonArray quotes = new JsonArray();
                for (JsonElement e : AutopartsBackend.array(body, "matchOrgList")) {
                    JsonObject org = e.getAsJsonObject();
                    JsonObject quote = new JsonObject();
                    quote.addProperty("id", ids.incrementAndGet());
                    quote.addProperty("damageBusiId", AutopartsBackend.string(org, "orgId"));
                    quote.addProperty("damageBusiName", AutopartsBackend.string(org, "orgName"));
                    quote.addProperty("damageEmpMobile", AutopartsBackend.string(org, "phone"));
                    quote.addProperty("quoteStatus", 1);
                    quote.addProperty("winStatus", 0);
                    quotes.add(quote);
                }
                damage.add("quoteList", quotes);
                damage.addProperty("allNum", String.valueOf(quotes.size()));
                damage.addProperty("quotedNum", "0");
                damage.addProperty("caseStatus", "1");
                damage.addProperty("inquiryTime", now());
                log(user, id, "发布询价", quotes.size() + " 家物损商");
                break;
            }
            case "back":
                damage.addProperty("caseStatus", "10");
                damage.addProperty("reason", AutopartsBackend.string(body, "reason"));
                log(user, id, "退回", AutopartsBackend.string(body, "reason"));
                break;
            case "directlyWinBid":
                damage.addProperty("caseStatus", "4");
                damage.addProperty("ifDirectlyTender", 1);
                damage.addProperty("bidPrice", AutopartsBackend.string(body, "price"));
                damage.addProperty("bidEmpName", user.name);
                damage.addProperty("realTenderTime", now());
                log(user, id, "内部报价", "¥" + AutopartsBackend.string(body, "price"));
                break;
            case "dispatchCheckEmp":
                damage.addProperty("checkEmpId", AutopartsBackend.string(body, "empId"));
                damage.addProperty("checkEmpName", AutopartsBackend.string(body, "empName"));
                log(user, id, "调度", AutopartsBackend.string(body, "empName"));
                break;
            default:
                damage.addProperty("caseStatus", "20");
                damage.addProperty("invalidTime", now());
                log(user, id, "作废", "");
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** A repair order for a completed material damage, to be confirmed (status 1); one per case. */
    private MockResponse publishDamageRepair(AutopartsBackend.User user, JsonObject body) {
        JsonObject damage = byId(owned(materialDamages, user), AutopartsBackend.string(body, "damageId"));
        if (damage == null) {
            return notFound();
        }
        if (!"4".equals(AutopartsBackend.string(damage, "caseStatus")) || repairOf(damage) != null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该物损单不能发起维修", JsonNull.INSTANCE));
        }
        long id = ids.incrementAndGet();
        JsonObject repair = body.deepCopy();
        // the ids DamageRepair reads as numbers (the app posts an unknown one as "null")
        for (String field : new String[]{"checkEmpId", "fixedLossEmpId", "damageBusiId", "damageId", "insuranceOrgId"}) {
            repair.addProperty(field, intOf(body, field, 0));
        }
        repair.addProperty("id", String.valueOf(id));
        repair.addProperty("orderCode", "WX" + id);
        repair.addProperty("status", "1");
        repair.addProperty("createDate", now());
        repair.addProperty("creator", user.name);
        repair.addProperty("owner", user.phone);
        damageRepairs.add(repair);
        log(user, AutopartsBackend.string(damage, "id"), "发起维修", "维修单 WX" + id);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * The inspection of a note to inspect (status 10): each part's result as posted; the note is
     * normal (20) when every part passed, else abnormal (21).
     */
    private MockResponse submitInspection(AutopartsBackend.User user, JsonObject body) {
        JsonObject found = byId(owned(inspections, user), AutopartsBackend.string(body, "id"));
        if (found == null) {
            return notFound();
        }
        if (!"10".equals(AutopartsBackend.string(found, "status"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该验货单不是待验货状态", JsonNull.INSTANCE));
        }
        boolean normal = true;
        for (JsonElement e : AutopartsBackend.array(found, "partList")) {
            JsonObject part = e.getAsJsonObject();
            for (JsonElement posted : AutopartsBackend.array(body, "partList")) {
                JsonObject result = posted.getAsJsonObject();
                if (AutopartsBackend.string(result, "id").equals(AutopartsBackend.string(part, "id"))) {
                    for (String field : new String[]{"inspectResult", "inspectRemark", "scanFlag", "inspectImgsUrls"}) {
                        part.add(field, result.get(field));
                    }
                }
            }
            normal &= "1".equals(AutopartsBackend.string(part, "inspectResult"));
        }
        found.addProperty("status", normal ? "20" : "21");
        found.addProperty("inspectAddress", AutopartsBackend.string(body, "inspectAddress"));
        found.addProperty("inspectDate", now());
        found.addProperty("inspectEmpName", user.name);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * An appeal's new status for an inspected note; cancelling (40, 重新验货) also opens a new note
     * of the same order to inspect.
     */
    private MockResponse appealInspection(AutopartsBackend.User user, JsonObject body) {
        JsonObject found = byId(owned(inspections, user), AutopartsBackend.string(body, "id"));
        if (found == null) {
            return notFound();
        }
        String status = AutopartsBackend.string(body, "status");
        if ("40".equals(status)) {
            JsonObject again = found.deepCopy();
            long id = ids.incrementAndGet();
            again.addProperty("id", String.valueOf(id));
            again.addProperty("code", "YH" + id);
            again.addProperty("status", "10");
            again.addProperty("inspectDate", "");
            again.addProperty("complainRejectReason", "");
            for (JsonElement e : AutopartsBackend.array(again, "partList")) {
                e.getAsJsonObject().addProperty("inspectResult", "");
            }
            inspections.add(again);
        }
        found.addProperty("status", status);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }
}
