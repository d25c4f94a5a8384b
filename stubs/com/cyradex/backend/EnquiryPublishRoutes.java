/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints
 * (publish enquiries, remanufacture tasks and orders). Holds the remanufacture orders it is given
 * (data key "enquiryPublish": {"reproduce": [{owner, code, accidentNum, plateNum, carInfo, status,
 * createDate, repairFactory, repairFactoryName, fixedLossEmpName, checkEmpName, totalCount,
 * parts: [{partName, oem, count, referencePrice, standardName, checkPrice, partPrice, installPrice,
 * quote: {orgId, orgName, price, partPrice, installPrice, residualPrice, remark, quoteDate}}],
 * images: [url]}],
 * "factoryTypes": [{code, name}], "suppliers": [{id, name, brands: [brand]}],
 * "supplierVisibility": {havePermission, allowSeeSupplier}, "dictionaries": {code: [{label, value}]}}, owner is a
 * user's phone) and those the app publishes, and answers the list, detail, void and publish calls
 * of ReproduceApi from them. Parts enquiries (SelectEnquiryFilterApi): the suppliers matched by the
 * car's brand, page by page; a published enquiry, a photo enquiry or a saved draft joins the user's
 * inquiry list, and its detail (EnquiryDetailRoutes) holds its car and parts as posted.
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

class EnquiryPublishRoutes implements Routes {

    /** Status of a remanufacture order the app has just started (ReproduceEnquiryStatusEnum: 询价中). */
    private static final String STATUS_ENQUIRING = "20";
    /** Status of a supplier's quote that is in (QuoteStatusEnum: 已完成). */
    private static final String STATUS_QUOTED = "20";
    /** Status of a voided order (已作废). */
    private static final String STATUS_GIVE_UP = "70";

    private final AutopartsBackend backend;
    private final AtomicLong ids = new AtomicLong(5000);
    /** Remanufacture orders, oldest first; each with the owner's phone under "owner". */
    private final List<JsonObject> reproduces = new CopyOnWriteArrayList<>();
    /** The repair factory types offered to the publish screen ({code, name}). */
    private final JsonArray factoryTypes = new JsonArray();
    /** The publish requests' bodies, oldest first. */
    private final List<JsonObject> published = new CopyOnWriteArrayList<>();
    /** The suppliers a parts enquiry can go to ({id, name, brands}). */
    private final JsonArray suppliers = new JsonArray();
    /** The enquiry form's dictionaries (invoice_type, discuss_type) by code: [{label, value}]. */
    private JsonObject dictionaries = new JsonObject();
    /** Whether the user may see the suppliers' names ({havePermission, allowSeeSupplier}). */
    private JsonObject supplierVisibility = new JsonObject();
    /** The parts enquiries' bodies as posted, oldest first. */
    private final List<JsonObject> enquiries = new CopyOnWriteArrayList<>();
    /** Suppliers matched per page. */
    private static final int SUPPLIER_PAGE_SIZE = 5;
    /** Statuses of a published enquiry and of a draft (EnquiryStatusEnum: 询价中, 草稿). */
    private static final String STATUS_INQUIRY_ENQUIRING = "20";
    private static final String STATUS_INQUIRY_DRAFT = "0";
    /** Status of a photo enquiry, whose parts are still to be read from its photos (待译码). */
    private static final String STATUS_INQUIRY_WAIT_DECODING = "12";

    EnquiryPublishRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("enquiryPublish")) {
            return;
        }
        JsonObject area = data.getAsJsonObject("enquiryPublish");
        for (JsonElement e : AutopartsBackend.array(area, "reproduce")) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            record.addProperty("id", String.valueOf(ids.incrementAndGet()));
            reproduces.add(record);
        }
        factoryTypes.addAll(AutopartsBackend.array(area, "factoryTypes"));
        suppliers.addAll(AutopartsBackend.array(area, "suppliers"));
        if (area.has("dictionaries")) {
            dictionaries = area.getAsJsonObject("dictionaries").deepCopy();
        }
        if (area.has("supplierVisibility")) {
            supplierVisibility = area.getAsJsonObject("supplierVisibility").deepCopy();
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/ins/app/remanufacture/page":
                return reproducePage(user, url, body);
            case "/api/ins/app/remanufacture/getAppReInquiryInfo":
                return reproduceInfo(user, url.queryParameter("id"));
            case "/api/ins/app/remanufacture/invalidAppReInquiry":
                return invalidReproduce(user, url.queryParameter("reInquiryId"));
            case "/api/ins/app/remanufacture/appStartReInquiry":
                return publishReproduce(user, body);
            case "/api/ins/app/remanufacture/getFactoryType":
                return AutopartsBackend.ok(factoryTypes.deepCopy());
            case "/api/user/dictionary/getConfigMap":
                return dictionary(url.queryParameter("code"));
            case "/api/ins/app/inquiry/canSeeSuppliers":
                return AutopartsBackend.ok(supplierVisibility.deepCopy());
            case "/api/ins/app/orgCollection/getSupplierByPlatBrandName":
                return matchedSuppliers(url);
            case "/api/ins/app/inquiry/publishInquiry":
            case "/api/ins/app/cinquiry/publishInquiry":
                return publishEnquiry(user, body, STATUS_INQUIRY_ENQUIRING);
            case "/api/ins/app/inquiry/submitImageInquiry":
                return publishEnquiry(user, body, STATUS_INQUIRY_WAIT_DECODING);
            case "/api/ins/app/inquiry/saveInquiry":
            case "/api/ins/app/cinquiry/saveInquiry":
                return publishEnquiry(user, body, STATUS_INQUIRY_DRAFT);
            default:
                return null;
        }
    }

    /** The dictionary code as one page of Records ({id, label, value}); null for a code not held here. */
    private MockResponse dictionary(String code) {
        if (code == null || !dictionaries.has(code)) {
            return null;
        }
        JsonArray records = new JsonArray();
        for (JsonElement e : dictionaries.getAsJsonArray(code)) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            record.addProperty("id", records.size() + 1);
            records.add(record);
        }
        return AutopartsBackend.ok(AutopartsBackend.pageBean(records, 1, records.size(), records.size()));
    }

    /** The bodies the app posted to appStartReInquiry, oldest first. */
    List<JsonObject> published() {
        return new ArrayList<>(published);
    }

    private MockResponse reproducePage(AutopartsBackend.User user, HttpUrl url, JsonObject body) {
        int current = AutopartsBackend.intParam(url, "current", 1);
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 15));
        String status = AutopartsBackend.string(body, "status");
        String key = AutopartsBackend.string(body, "str");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : newestFirst(user)) {
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(AutopartsBackend.string(record, "status"))) {
                continue;
            }
            if (!key.isEmpty() && !AutopartsBackend.string(record, "code").contains(key)
                    && !AutopartsBackend.string(record, "plateNum").contains(key)
                    && !AutopartsBackend.string(record, "accidentNum").contains(key)) {
                continue;
            }
            found.add(record);
        }
        int from = Math.min(found.size(), (Math.max(1, current) - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject record : found.subList(from, to)) {
            records.add(listRecord(record));
        }
        JsonObject page = AutopartsBackend.pageBean(records, current, size, found.size());
        page.add("orders", new JsonArray());
        return AutopartsBackend.ok(page);
    }

    private MockResponse reproduceInfo(AutopartsBackend.User user, String id) {
        JsonObject record = find(user, id);
        if (record == null) {
            return notFound(id);
        }
        JsonObject vo = listRecord(record);
        vo.addProperty("inquiryTime", AutopartsBackend.string(record, "createDate"));
        vo.addProperty("repairFactoryTypeName", AutopartsBackend.string(record, "repairFactoryName"));
        for (String field : new String[]{"repairFactoryPhone", "fixedLossEmpRemark", "vin"}) {
            vo.addProperty(field, AutopartsBackend.string(record, field));
        }
        JsonArray parts = new JsonArray();
        // the suppliers' quotes (GetQuoteDTOS), one per supplier, in the order they first quoted
        java.util.Map<String, JsonObject> quotes = new java.util.LinkedHashMap<>();
        int n = 0;
        for (JsonElement e : AutopartsBackend.array(record, "parts")) {
            JsonObject part = e.getAsJsonObject().deepCopy();
            part.addProperty("id", AutopartsBackend.string(record, "id") + "-" + (++n));
            // the part as its own info (AppPartInfoVO), with the quote chosen for it if any
            JsonObject info = part.deepCopy();
            info.addProperty("inquiryId", AutopartsBackend.string(record, "id"));
            info.addProperty("inquiryCode", AutopartsBackend.string(record, "code"));
            info.remove("quote");
            if (part.has("quote")) {
                JsonObject detail = part.remove("quote").getAsJsonObject();
                for (String field : new String[]{"id", "inquiryId", "oem", "partName", "standardName", "count", "referencePrice"}) {
                    detail.add("id".equals(field) ? "partId" : field, info.get(field));
                }
                info.add("getQuoteDetailDTO", detail);
                JsonObject quote = quotes.computeIfAbsent(AutopartsBackend.string(detail, "orgId"), org -> {
                    JsonObject q = listRecord(record);
                    q.addProperty("inquiryCode", AutopartsBackend.string(record, "code"));
                    // the quote's own state, not the order's
                    q.addProperty("status", STATUS_QUOTED);
                    q.addProperty("orgId", org);
                    q.addProperty("orgName", AutopartsBackend.string(detail, "orgName"));
                    q.addProperty("checkStatus", 1);
                    q.add("getQuoteDetailDTOS", new JsonArray());
                    return q;
                });
                quote.getAsJsonArray("getQuoteDetailDTOS").add(detail);
                quote.addProperty("quoted", String.valueOf(quote.getAsJsonArray("getQuoteDetailDTOS").size()));
            }
            part.add("appPartInfoVO", info);
            parts.add(part);
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(record, "images")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", e.getAsString());
            images.add(image);
        }
        JsonObject data = new JsonObject();
        data.add("getInquiryVO", vo);
        data.add("getInquiryDetailDTOS", parts);
        JsonArray quoteList = new JsonArray();
        quotes.values().forEach(quoteList::add);
        data.add("getQuoteDTOS", quoteList);
        data.add("imageParams", images);
        return AutopartsBackend.ok(data);
    }

    private MockResponse invalidReproduce(AutopartsBackend.User user, String id) {
        JsonObject record = find(user, id);
        if (record == null) {
            return notFound(id);
        }
        record.addProperty("status", STATUS_GIVE_UP);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    private MockResponse publishReproduce(AutopartsBackend.User user, JsonObject body) {
        published.add(body);
        JsonObject param = body.has("inquiryParam") && body.get("inquiryParam").isJsonObject()
                ? body.getAsJsonObject("inquiryParam") : new JsonObject();
        JsonObject record = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        record.addProperty("id", id);
        record.addProperty("owner", user.phone);
        record.addProperty("code", "ZZ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
        record.addProperty("status", STATUS_ENQUIRING);
        record.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.addProperty("fixedLossEmpName", user.name);
        StringBuilder carInfo = new StringBuilder();
        for (String field : new String[]{"brand", "serial", "model"}) {
            String value = AutopartsBackend.string(param, field);
            if (!value.isEmpty()) {
                carInfo.append(carInfo.length() == 0 ? "" : " ").append(value);
            }
        }
        record.addProperty("carInfo", carInfo.toString());
        String typeCode = AutopartsBackend.string(param, "repairFactoryType");
        for (JsonElement type : factoryTypes) {
            if (AutopartsBackend.string(type.getAsJsonObject(), "code").equals(typeCode)) {
                record.addProperty("repairFactoryName", AutopartsBackend.string(type.getAsJsonObject(), "name"));
            }
        }
        for (String field : new String[]{"accidentNum", "plateNum", "repairFactory", "repairFactoryPhone",
                "fixedLossEmpRemark", "vin", "brand", "maker", "serial", "motor", "transMission", "year"}) {
            record.addProperty(field, AutopartsBackend.string(param, field));
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(body, "inquiryImageDOList")) {
            if (e.isJsonObject()) {
                images.add(AutopartsBackend.string(e.getAsJsonObject(), "imgUrl"));
            }
        }
        record.add("images", images);
        reproduces.add(record);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The bodies the app posted to publishInquiry / saveInquiry, oldest first. */
    List<JsonObject> enquiries() {
        return new ArrayList<>(enquiries);
    }

    /**
     * Page "current" (from 1) of the suppliers dealing in the car's brand (the brandName or
     * firstName parameter), as an AutoMatchEnquiryBean.
     */
    private MockResponse matchedSuppliers(HttpUrl url) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : suppliers) {
            JsonObject supplier = e.getAsJsonObject();
            for (JsonElement brand : AutopartsBackend.array(supplier, "brands")) {
                if (brand.getAsString().equals(url.queryParameter("brandName"))
                        || brand.getAsString().equals(url.queryParameter("firstName"))) {
                    found.add(supplier);
                    break;
                }
            }
        }
        int from = Math.min(found.size(), (current - 1) * SUPPLIER_PAGE_SIZE);
        int to = Math.min(found.size(), from + SUPPLIER_PAGE_SIZE);
        JsonArray records = new JsonArray();
        for (JsonObject supplier : found.subList(from, to)) {
            JsonObject record = new JsonObject();
            record.addProperty("reactiveId", AutopartsBackend.string(supplier, "id"));
            record.addProperty("reactiveName", AutopartsBackend.string(supplier, "name"));
            records.add(record);
        }
        return AutopartsBackend.ok(AutopartsBackend.pageBean(records, current, SUPPLIER_PAGE_SIZE, found.size()));
    }

    /**
     * A parts enquiry as SelectEnquiryFilterActivity posts it ({caseCode, inquiryParam,
     * inquiryDetailDOList, orgIdList, inquiryImageDOList, fixedLossInfoAddParam}): kept, and added
     * to the user's inquiry list with the given status. A published one needs parts and suppliers,
     * a photo enquiry (submitImageInquiry, parts read from the photos later) photos and suppliers.
     */
    private MockResponse publishEnquiry(AutopartsBackend.User user, JsonObject body, String status) {
        JsonObject param = body.has("inquiryParam") && body.get("inquiryParam").isJsonObject()
                ? body.getAsJsonObject("inquiryParam") : new JsonObject();
        JsonArray parts = AutopartsBackend.array(body, "inquiryDetailDOList");
        String caseCode = AutopartsBackend.string(body, "caseCode");
        if (caseCode.isEmpty() && body.has("fixedLossInfoAddParam") && body.get("fixedLossInfoAddParam").isJsonObject()) {
            // the catalogue and the scanned-parts screens send it with the loss information
            caseCode = AutopartsBackend.string(body.getAsJsonObject("fixedLossInfoAddParam"), "caseCode");
        }
        if (caseCode.isEmpty() && !STATUS_INQUIRY_DRAFT.equals(status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "报案号不能为空", com.google.gson.JsonNull.INSTANCE));
        }
        if (STATUS_INQUIRY_ENQUIRING.equals(status)
                && (parts.size() == 0 || AutopartsBackend.array(body, "orgIdList").size() == 0)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择询价配件和供应商", com.google.gson.JsonNull.INSTANCE));
        }
        if (STATUS_INQUIRY_WAIT_DECODING.equals(status) && (AutopartsBackend.array(body, "inquiryImageDOList").size() == 0
                || AutopartsBackend.array(body, "orgIdList").size() == 0)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请上传图片并选择供应商", com.google.gson.JsonNull.INSTANCE));
        }
        enquiries.add(body);
        StringBuilder carInfo = new StringBuilder();
        for (String field : new String[]{"maker", "serial", "model", "year", "motor", "transMission"}) {
            String value = AutopartsBackend.string(param, field);
            if (!value.isEmpty()) {
                carInfo.append(carInfo.length() == 0 ? "" : " ").append(value).append("year".equals(field) ? "款" : "");
            }
        }
        String code = "XJ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + ids.incrementAndGet();
        String id = backend.addInquiry(user.phone, code, caseCode, AutopartsBackend.string(param, "plateNum"),
                carInfo.toString(), status, parts.size(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), user.name);
        // its detail (getInquiryInfo): the car and the parts as posted, each named by its standard name
        JsonObject record = param.deepCopy();
        for (String[] field : new String[][]{{"code", code}, {"caseCode", caseCode}, {"carInfo", carInfo.toString()},
                {"status", status}, {"fixedLossEmpName", user.name}}) {
            record.addProperty(field[0], field[1]);
        }
        JsonArray named = new JsonArray();
        for (JsonElement p : parts) {
            JsonObject part = p.getAsJsonObject().deepCopy();
            part.addProperty("partName", AutopartsBackend.string(part, "standardName"));
            named.add(part);
        }
        record.add("parts", named);
        backend.area(EnquiryDetailRoutes.class).register(id, user.phone, record);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The fields of a ReproduceRecord (and the shared ones of GetInquiryVO). */
    private static JsonObject listRecord(JsonObject record) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "code", "accidentNum", "plateNum", "carInfo", "status", "createDate",
                "repairFactory", "repairFactoryName", "fixedLossEmpName", "checkEmpName", "brand", "maker",
                "serial", "motor", "transMission", "year"}) {
            out.addProperty(field, AutopartsBackend.string(record, field));
        }
        String total = AutopartsBackend.string(record, "totalCount");
        out.addProperty("totalCount", total.isEmpty()
                ? String.valueOf(AutopartsBackend.array(record, "parts").size()) : total);
        return out;
    }

    private List<JsonObject> newestFirst(AutopartsBackend.User user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : reproduces) {
            if (user.phone.equals(AutopartsBackend.string(record, "owner"))) {
                mine.add(0, record);
            }
        }
        return mine;
    }

    private JsonObject find(AutopartsBackend.User user, String id) {
        for (JsonObject record : reproduces) {
            if (user.phone.equals(AutopartsBackend.string(record, "owner"))
                    && AutopartsBackend.string(record, "id").equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static MockResponse notFound(String id) {
        return AutopartsBackend.json(AutopartsBackend.envelope(404, "再制造单不存在: " + id,
                com.google.gson.JsonNull.INSTANCE));
    }
}
