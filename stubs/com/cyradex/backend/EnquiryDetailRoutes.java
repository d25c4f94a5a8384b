/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the enquiry details of
 * area ED (EnquiryDetailsApi.getEnquiryDetailById, "api/ins/app/inquiry/getInquiryInfo"), answered
 * with the field names of the app's EnquiryDetailBean (getInquiryVO, getInquiryDetailDTOS,
 * getInquiryQuoteDTOS, imageParams, protocolImages, getFixedLossDTO), and the claim check of the
 * chosen quotes (requestClaimVerify, "api/ins/app/inquiry/checkInsInquiry").
 *
 * Its data (key "enquiryDetail" of the data file): {"inquiries": [{owner, code, caseCode, plateNum,
 * carInfo, status, checkInquiryType, startDate, fixedLossEmpName, vin, maker, brand, garageOrgName,
 * remark, quoteType, suppliers: [{orgId, orgName, phone, remark}], parts: [{partName, oem, count,
 * referencePrice, quotes: [{orgId, quality, referencePrice, partBrandName, originPlace, remark,
 * checkStatus, newPrice}]}], images: [url]}]} (suppliers and quotes: the other parties' quotes,
 * optional; checkStatus 1 and newPrice: a quote the insurer's check approved, at that price). Each
 * inquiry is added to the backend's inquiry list (so it shows in the lists, with its
 * checkInquiryType) and its detail is kept under the id the backend gave it. A claim check keeps the chosen quotes (with the
 * prices asked) as checked and puts the inquiry to approval (status 40).
 *
 * The same records answer the comparison of check types 3 to 5 (getEnquiryDetailRSById,
 * "api/ins/app/inquiry/getNewAllInquiryInfo") with the field names of EnquiryDetailRSBean
 * (appInquiryDetailsVO, appPartInfoVOS with appPartNameVO.appQuotationInfoVOS per supplier,
 * supplierQuoteVOS); an inquiry may set "seePriceStatus" and "checkInquiryType". The saved
 * pre-selection of quotes (preCheckInsInquiry, {quoteDetailIds, inquiryId}) is kept and answered
 * as fixedStatus with fixedLossStatus "1" on the chosen quotes. Both comparison screens' share
 * info (shareInfo, newShareInfo) is the data's "shareInfo" ({title, content, icon, url}).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public class EnquiryDetailRoutes implements Routes {

    private static final String DATA_KEY = "enquiryDetail";
    /** EnquiryStatusEnum: 报价中, 待审核. */
    private static final String STATUS_QUOTING = "30";
    private static final String STATUS_WILL_APPLY = "40";

    private final AutopartsBackend backend;
    /** What the comparison screens share (ShareInfoBean: title, content, icon, url), from the data. */
    private JsonObject shareInfo = new JsonObject();
    /** The details by inquiry id, with the owner's phone. */
    private final Map<String, Detail> details = new ConcurrentHashMap<>();

    EnquiryDetailRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has(DATA_KEY)) {
            return;
        }
        for (JsonElement e : AutopartsBackend.array(data.getAsJsonObject(DATA_KEY), "inquiries")) {
            JsonObject i = e.getAsJsonObject();
            JsonArray parts = AutopartsBackend.array(i, "parts");
            String id = backend.addInquiry(AutopartsBackend.string(i, "owner"), AutopartsBackend.string(i, "code"),
                    AutopartsBackend.string(i, "caseCode"), AutopartsBackend.string(i, "plateNum"),
                    AutopartsBackend.string(i, "carInfo"), AutopartsBackend.string(i, "status"), parts.size(),
                    AutopartsBackend.string(i, "startDate"), AutopartsBackend.string(i, "fixedLossEmpName"));
            if (i.has("checkInquiryType")) {
                backend.inquiry(id).checkInquiryType = i.get("checkInquiryType").getAsInt();
            }
            register(id, AutopartsBackend.string(i, "owner"), i);
        }
        if (data.getAsJsonObject(DATA_KEY).has("shareInfo")) {
            shareInfo = data.getAsJsonObject(DATA_KEY).getAsJsonObject("shareInfo");
        }
    }

    /**
     * Keeps the detail of the inquiry listed under id, owned by that phone, from a record in the
     * shape of the data's (an inquiry of the data file, or one the app published or saved).
     */
    void register(String id, String ownerPhone, JsonObject i) {
        Detail detail = new Detail();
        detail.ownerPhone = ownerPhone;
        detail.answer = detailOf(id, i, AutopartsBackend.array(i, "parts"));
        detail.rsAnswer = rsDetailOf(id, i, AutopartsBackend.array(i, "parts"));
        details.put(id, detail);
    }

    /** The inquiry's garage, as turning it over (OrdersRoutes) changed it, in its details too. */
    void garageChanged(String id, String garageName) {
        Detail detail = details.get(id);
        if (detail != null) {
            detail.answer.getAsJsonObject("getFixedLossDTO").addProperty("garageOrgName", garageName);
            detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO").addProperty("repairFactory", garageName);
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/ins/app/inquiry/getInquiryInfo":
                return detail(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/inquiry/checkInsInquiry":
                return claimVerify(user, body);
            case "/api/ins/app/inquiry/getNewAllInquiryInfo":
                return rsDetail(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/web/inquiry/saveBatchImg":
                return saveImages(user, body);
            case "/api/ins/app/inquiry/preCheckInsInquiry":
                return preCheck(user, body);
            case "/api/ins/app/inquiry/shareInfo":
            case "/api/ins/app/inquiry/newShareInfo":
                return AutopartsBackend.ok(shareInfo);
            default:
                return null;
        }
    }

    /** The inquiry's detail when it is the user's own, else null. */
    private Detail detailOf(AutopartsBackend.User user, String id) {
        Detail detail = details.get(id);
        return detail != null && user.phone.equals(detail.ownerPhone) ? detail : null;
    }

    /** The enquiry's photos, replaced by those posted ({inquiryID, inquiryImageDOList: [{imgUrl}]}). */
    private MockResponse saveImages(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "inquiryID");
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(body, "inquiryImageDOList")) {
            JsonObject image = new JsonObject();
            image.addProperty("id", id + "-img" + (images.size() + 1));
            image.addProperty("imgUrl", AutopartsBackend.string(e.getAsJsonObject(), "imgUrl"));
            images.add(image);
        }
        synchronized (detail) {
            detail.answer.add("imageParams", images);
        }
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    private MockResponse detail(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        JsonObject answer;
        synchronized (detail) {
            answer = detail.answer.deepCopy();
        }
        // the status as the lists show it (changed by a claim check)
        answer.getAsJsonObject("getInquiryVO").addProperty("status", backend.inquiry(id).status);
        return AutopartsBackend.ok(answer);
    }

    /**
     * The claim check of the chosen quotes ({inquiryId, detailParams: [{id, price}]}): allowed while
     * quotes are in (报价中, 待审核) and only for quotes of that inquiry.
     */
    private MockResponse claimVerify(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "inquiryId");
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        AutopartsBackend.Inquiry inquiry = backend.inquiry(id);
        if (!STATUS_QUOTING.equals(inquiry.status) && !STATUS_WILL_APPLY.equals(inquiry.status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "当前状态不能理赔审核", JsonNull.INSTANCE));
        }
        JsonArray chosen = AutopartsBackend.array(body, "detailParams");
        if (chosen.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择配件报价", JsonNull.INSTANCE));
        }
        synchronized (detail) {
            Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
            for (JsonElement p : detail.answer.getAsJsonArray("getInquiryDetailDTOS")) {
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("getQuoteDetailDTOS")) {
                    quotes.put(AutopartsBackend.string(q.getAsJsonObject(), "id"), q.getAsJsonObject());
                }
            }
            for (JsonElement c : chosen) {
                if (!quotes.containsKey(AutopartsBackend.string(c.getAsJsonObject(), "id"))) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在: "
                            + AutopartsBackend.string(c.getAsJsonObject(), "id"), JsonNull.INSTANCE));
                }
            }
            for (JsonObject quote : quotes.values()) {
                quote.addProperty("checkStatus", -1);
            }
            for (JsonElement c : chosen) {
                JsonObject quote = quotes.get(AutopartsBackend.string(c.getAsJsonObject(), "id"));
                quote.addProperty("checkStatus", 1);
                quote.addProperty("newPrice", AutopartsBackend.string(c.getAsJsonObject(), "price"));
            }
        }
        inquiry.status = STATUS_WILL_APPLY;
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * The quote with that id (inquiryId-n-qm) of one of the user's inquiries as an order line
     * (OrdersRoutes: inquiryId, plateNum, caseCode, vin, carBrand, supplier, id, standardName,
     * accessoriesOem, brand, maker, originPlace, quality, accessoriesCount, price: the price agreed
     * in the claim check, else the quoted one), else null.
     */
    JsonObject orderLine(AutopartsBackend.User user, String quoteId) {
        Detail detail = detailOf(user, quoteId.split("-")[0]);
        if (detail == null) {
            return null;
        }
        synchronized (detail) {
            JsonObject inquiry = detail.answer.getAsJsonObject("getInquiryVO");
            for (JsonElement p : detail.answer.getAsJsonArray("getInquiryDetailDTOS")) {
                JsonObject part = p.getAsJsonObject();
                for (JsonElement q : part.getAsJsonArray("getQuoteDetailDTOS")) {
                    JsonObject quote = q.getAsJsonObject();
                    if (!quoteId.equals(AutopartsBackend.string(quote, "id"))) {
                        continue;
                    }
                    JsonObject line = new JsonObject();
                    // each field of the line and the record and field it comes from
                    Object[][] fields = {{"inquiryId", inquiry, "id"}, {"plateNum", inquiry, "plateNum"},
                            {"caseCode", detail.answer.getAsJsonObject("getFixedLossDTO"), "caseCode"},
                            {"vin", inquiry, "vin"}, {"carBrand", inquiry, "carInfo"}, {"maker", inquiry, "maker"},
                            {"supplier", quote, "orgName"}, {"brand", quote, "partBrandName"},
                            {"originPlace", quote, "originPlace"}, {"id", quote, "id"},
                            {"standardName", part, "partName"}, {"accessoriesOem", part, "oem"}};
                    for (Object[] field : fields) {
                        line.addProperty((String) field[0], AutopartsBackend.string((JsonObject) field[1], (String) field[2]));
                    }
                    line.addProperty("quality", Integer.parseInt(AutopartsBackend.string(quote, "quality")));
                    line.addProperty("accessoriesCount", Integer.parseInt(AutopartsBackend.string(part, "count")));
                    String price = AutopartsBackend.string(quote, "newPrice");
                    line.addProperty("price", Double.parseDouble(price.isEmpty()
                            ? AutopartsBackend.string(quote, "referencePrice") : price));
                    return line;
                }
            }
        }
        return null;
    }

    private MockResponse rsDetail(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        JsonObject answer;
        synchronized (detail) {
            answer = detail.rsAnswer.deepCopy();
        }
        answer.getAsJsonObject("appInquiryDetailsVO").addProperty("status", backend.inquiry(id).status);
        return AutopartsBackend.ok(answer);
    }

    /** Keeps the chosen quotes ({quoteDetailIds, inquiryId}) as the inquiry's pre-selection. */
    private MockResponse preCheck(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "inquiryId");
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        JsonArray chosen = AutopartsBackend.array(body, "quoteDetailIds");
        if (chosen.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择配件报价", JsonNull.INSTANCE));
        }
        synchronized (detail) {
            Map<String, JsonObject> quotes = rsQuotes(detail);
            for (JsonElement c : chosen) {
                if (!quotes.containsKey(c.getAsString())) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在: " + c.getAsString(),
                            JsonNull.INSTANCE));
                }
            }
            for (JsonObject quote : quotes.values()) {
                quote.addProperty("fixedLossStatus", "0");
            }
            for (JsonElement c : chosen) {
                quotes.get(c.getAsString()).addProperty("fixedLossStatus", "1");
            }
            detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO").addProperty("fixedStatus", true);
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The quotes of a comparison answer by id (inquiryQuoteDetailId). */
    private static Map<String, JsonObject> rsQuotes(Detail detail) {
        Map<String, JsonObject> quotes = new java.util.LinkedHashMap<>();
        for (JsonElement p : detail.rsAnswer.getAsJsonArray("appPartInfoVOS")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonObject("appPartNameVO").getAsJsonArray("appQuotationInfoVOS")) {
                for (JsonElement q : s.getAsJsonObject().getAsJsonArray("appInquiryQuotationVOS")) {
                    quotes.put(AutopartsBackend.string(q.getAsJsonObject(), "inquiryQuoteDetailId"), q.getAsJsonObject());
                }
            }
        }
        return quotes;
    }

    /**
     * The pre-selected quotes of the inquiry with that code, each as "part name/supplier name"
     * (for tests), else an empty list.
     */
    public java.util.List<String> preChecked(String code) {
        java.util.List<String> chosen = new java.util.ArrayList<>();
        for (Detail detail : details.values()) {
            synchronized (detail) {
                if (!code.equals(AutopartsBackend.string(detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO"), "code"))) {
                    continue;
                }
                for (JsonObject quote : rsQuotes(detail).values()) {
                    if ("1".equals(AutopartsBackend.string(quote, "fixedLossStatus"))) {
                        chosen.add(AutopartsBackend.string(quote, "partName") + "/" + AutopartsBackend.string(quote, "supplierName"));
                    }
                }
            }
        }
        return chosen;
    }

    private static MockResponse notFound() {
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "询价单不存在", JsonNull.INSTANCE));
    }

    private static JsonObject detailOf(String id, JsonObject i, JsonArray parts) {
        String code = AutopartsBackend.string(i, "code");
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("id", id);
        inquiry.addProperty("code", code);
        inquiry.addProperty("status", AutopartsBackend.string(i, "status"));
        inquiry.addProperty("inquiryType", AutopartsBackend.string(i, "inquiryType"));
        inquiry.addProperty("quoteType", AutopartsBackend.string(i, "quoteType"));
        inquiry.addProperty("vin", AutopartsBackend.string(i, "vin"));
        inquiry.addProperty("plateNum", AutopartsBackend.string(i, "plateNum"));
        inquiry.addProperty("maker", AutopartsBackend.string(i, "maker"));
        inquiry.addProperty("brand", AutopartsBackend.string(i, "brand"));
        inquiry.addProperty("carInfo", AutopartsBackend.string(i, "carInfo"));
        inquiry.addProperty("creator", AutopartsBackend.string(i, "fixedLossEmpName"));
        inquiry.addProperty("remark", AutopartsBackend.string(i, "remark"));
        inquiry.addProperty("vinType", 1);
        inquiry.addProperty("inquirySourceType", 0);

        JsonObject fixedLoss = new JsonObject();
        fixedLoss.addProperty("id", "FL" + id);
        fixedLoss.addProperty("caseCode", AutopartsBackend.string(i, "caseCode"));
        fixedLoss.addProperty("fixedLossEmpName", AutopartsBackend.string(i, "fixedLossEmpName"));
        fixedLoss.addProperty("garageOrgName", AutopartsBackend.string(i, "garageOrgName"));
        fixedLoss.addProperty("plateNum", AutopartsBackend.string(i, "plateNum"));

        // the suppliers who quoted, by orgId
        Map<String, JsonObject> suppliers = new ConcurrentHashMap<>();
        for (JsonElement s : AutopartsBackend.array(i, "suppliers")) {
            suppliers.put(AutopartsBackend.string(s.getAsJsonObject(), "orgId"), s.getAsJsonObject());
        }
        Map<String, Integer> quotedBy = new ConcurrentHashMap<>();
        JsonArray partList = new JsonArray();
        int n = 0;
        for (JsonElement p : parts) {
            JsonObject part = p.getAsJsonObject().deepCopy();
            String partId = id + "-" + (++n);
            part.remove("quotes");
            part.addProperty("id", partId);
            part.addProperty("inquiryId", id);
            part.addProperty("inquiryCode", code);
            part.addProperty("standardName", AutopartsBackend.string(part, "partName"));
            JsonArray quotes = new JsonArray();
            int q = 0;
            for (JsonElement e : AutopartsBackend.array(p.getAsJsonObject(), "quotes")) {
                JsonObject quote = e.getAsJsonObject().deepCopy();
                String orgId = AutopartsBackend.string(quote, "orgId");
                JsonObject supplier = suppliers.get(orgId);
                quote.addProperty("id", partId + "-q" + (++q));
                quote.addProperty("partId", partId);
                quote.addProperty("oem", AutopartsBackend.string(part, "oem"));
                quote.addProperty("standardName", AutopartsBackend.string(part, "partName"));
                quote.addProperty("orgName", supplier == null ? "" : AutopartsBackend.string(supplier, "orgName"));
                if (!quote.has("checkStatus")) {
                    quote.addProperty("checkStatus", -1);
                }
                quotes.add(quote);
                quotedBy.merge(orgId, 1, Integer::sum);
            }
            part.add("getQuoteDetailDTOS", quotes);
            partList.add(part);
        }
        JsonArray quoteList = new JsonArray();
        for (JsonElement s : AutopartsBackend.array(i, "suppliers")) {
            JsonObject supplier = s.getAsJsonObject();
            String orgId = AutopartsBackend.string(supplier, "orgId");
            JsonObject quote = new JsonObject();
            quote.addProperty("id", id + "-" + orgId);
            quote.addProperty("inquiryId", id);
            quote.addProperty("inquiryCode", code);
            quote.addProperty("orgId", orgId);
            quote.addProperty("orgName", AutopartsBackend.string(supplier, "orgName"));
            quote.addProperty("phone", AutopartsBackend.string(supplier, "phone"));
            quote.addProperty("remark", AutopartsBackend.string(supplier, "remark"));
            quote.addProperty("quoted", String.valueOf(quotedBy.getOrDefault(orgId, 0)));
            quote.addProperty("totalCount", String.valueOf(parts.size()));
            quoteList.add(quote);
        }
        JsonArray images = new JsonArray();
        n = 0;
        for (JsonElement url : AutopartsBackend.array(i, "images")) {
            JsonObject image = new JsonObject();
            image.addProperty("id", id + "-img" + (++n));
            image.addProperty("imgUrl", url.getAsString());
            images.add(image);
        }

        JsonObject answer = new JsonObject();
        answer.add("getInquiryVO", inquiry);
        answer.add("getInquiryDetailDTOS", partList);
        answer.add("getInquiryQuoteDTOS", quoteList);
        answer.add("imageParams", images);
        answer.add("protocolImages", new JsonArray());
        answer.add("getFixedLossDTO", fixedLoss);
        return answer;
    }

    /** The comparison answer of check types 3 to 5 (EnquiryDetailRSBean). */
    private static JsonObject rsDetailOf(String id, JsonObject i, JsonArray parts) {
        JsonObject info = new JsonObject();
        info.addProperty("inquiryId", id);
        info.addProperty("code", AutopartsBackend.string(i, "code"));
        info.addProperty("caseCode", AutopartsBackend.string(i, "caseCode"));
        info.addProperty("status", AutopartsBackend.string(i, "status"));
        info.addProperty("checkInquiryType", AutopartsBackend.string(i, "checkInquiryType"));
        info.addProperty("quoteType", AutopartsBackend.string(i, "quoteType"));
        info.addProperty("vin", AutopartsBackend.string(i, "vin"));
        info.addProperty("plateNum", AutopartsBackend.string(i, "plateNum"));
        info.addProperty("maker", AutopartsBackend.string(i, "maker"));
        info.addProperty("modelBrand", AutopartsBackend.string(i, "carInfo"));
        info.addProperty("repairFactory", AutopartsBackend.string(i, "garageOrgName"));
        info.addProperty("fixedLossEmpName", AutopartsBackend.string(i, "fixedLossEmpName"));
        info.addProperty("creator", AutopartsBackend.string(i, "fixedLossEmpName"));
        info.addProperty("describe", AutopartsBackend.string(i, "remark"));
        info.addProperty("seePriceStatus", i.has("seePriceStatus") ? i.get("seePriceStatus").getAsInt() : 0);
        info.addProperty("vinType", 1);
        info.addProperty("fixedStatus", false);

        Map<String, JsonObject> suppliers = new java.util.LinkedHashMap<>();
        for (JsonElement s : AutopartsBackend.array(i, "suppliers")) {
            suppliers.put(AutopartsBackend.string(s.getAsJsonObject(), "orgId"), s.getAsJsonObject());
        }
        java.util.Set<String> quoted = new java.util.HashSet<>();
        JsonArray partList = new JsonArray();
        int n = 0;
        for (JsonElement p : parts) {
            JsonObject part = p.getAsJsonObject();
            String partId = id + "-" + (++n);
            String partName = AutopartsBackend.string(part, "partName");
            // the quotes of each supplier for this part, in the order of the suppliers
            Map<String, JsonArray> bySupplier = new java.util.LinkedHashMap<>();
            int q = 0;
            for (JsonElement e : AutopartsBackend.array(part, "quotes")) {
                JsonObject given = e.getAsJsonObject();
                String orgId = AutopartsBackend.string(given, "orgId");
                JsonObject quote = new JsonObject();
                quote.addProperty("inquiryQuoteDetailId", partId + "-q" + (++q));
                quote.addProperty("partId", partId);
                quote.addProperty("partName", partName);
                quote.addProperty("count", Integer.parseInt(AutopartsBackend.string(part, "count")));
                quote.addProperty("quality", Integer.parseInt(AutopartsBackend.string(given, "quality")));
                quote.addProperty("partBrandName", AutopartsBackend.string(given, "partBrandName"));
                quote.addProperty("originPlace", AutopartsBackend.string(given, "originPlace"));
                quote.addProperty("referencePrice", Double.parseDouble(AutopartsBackend.string(given, "referencePrice")));
                quote.addProperty("supplierName", suppliers.containsKey(orgId)
                        ? AutopartsBackend.string(suppliers.get(orgId), "orgName") : "");
                quote.addProperty("fixedLossStatus", "0");
                bySupplier.computeIfAbsent(orgId, k -> new JsonArray()).add(quote);
                quoted.add(orgId);
            }
            JsonArray quotations = new JsonArray();
            for (Map.Entry<String, JsonArray> e : bySupplier.entrySet()) {
                JsonObject supplier = suppliers.getOrDefault(e.getKey(), new JsonObject());
                JsonObject quotation = new JsonObject();
                quotation.add("appInquiryQuotationVOS", e.getValue());
                quotation.addProperty("supplierId", e.getKey());
                quotation.addProperty("supplierName", AutopartsBackend.string(supplier, "orgName"));
                quotation.addProperty("phone", AutopartsBackend.string(supplier, "phone"));
                quotation.addProperty("quoteRemark", AutopartsBackend.string(supplier, "remark"));
                quotations.add(quotation);
            }
            JsonObject name = new JsonObject();
            name.add("appQuotationInfoVOS", quotations);
            name.addProperty("partId", partId);
            name.addProperty("partName", partName);
            name.addProperty("oem", AutopartsBackend.string(part, "oem"));
            name.addProperty("count", (int) number(part, "count"));
            name.addProperty("referencePrices", number(part, "referencePrice"));
            JsonObject partInfo = new JsonObject();
            partInfo.add("appPartNameVO", name);
            partInfo.addProperty("partId", partId);
            partInfo.addProperty("partName", partName);
            partInfo.addProperty("oem", AutopartsBackend.string(part, "oem"));
            partInfo.addProperty("count", AutopartsBackend.string(part, "count"));
            partInfo.addProperty("referencePrices", number(part, "referencePrice"));
            partList.add(partInfo);
        }
        JsonArray supplierList = new JsonArray();
        for (Map.Entry<String, JsonObject> e : suppliers.entrySet()) {
            JsonObject supplier = new JsonObject();
            supplier.addProperty("orgId", e.getKey());
            supplier.addProperty("orgName", AutopartsBackend.string(e.getValue(), "orgName"));
            supplier.addProperty("phone", AutopartsBackend.string(e.getValue(), "phone"));
            supplier.addProperty("quoted", quoted.contains(e.getKey()) ? 1 : 0);
            supplier.addProperty("totalCount", parts.size());
            supplier.addProperty("inquiryQuoteId", id + "-" + e.getKey());
            supplierList.add(supplier);
        }
        JsonObject answer = new JsonObject();
        answer.add("appInquiryDetailsVO", info);
        answer.add("appPartInfoVOS", partList);
        answer.addProperty("remarkCount", 0);
        answer.add("supplierQuoteVOS", supplierList);
        return answer;
    }

    /** A number of a record, 0 when blank (the parts of an enquiry the app saved may have no price). */
    private static double number(JsonObject record, String name) {
        String value = AutopartsBackend.string(record, name);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static class Detail {
        String ownerPhone;
        JsonObject answer;
        JsonObject rsAnswer;
    }
}
