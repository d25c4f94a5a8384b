/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the enquiry details
 * (EnquiryDetailsApi.getEnquiryDetailById, "api/ins/app/inquiry/getInquiryInfo"), answered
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
 *
 * An inquiry may also give its insurer ("insuranceOrgId"), "source", "fixedLossButton",
 * "cooperationStatus", "managementFee" (ManagementFee) and "checkRemarks" ([{createDate, creator,
 * remark}]); a quote may carry "fixedLossStatus" "1" (pre-selected); the data's "ratios" are the
 * insurers' management fee ratios (OrgIdBean, per car maker or for all with an empty brand). From
 * these and what the app posts it answers: voiding an enquiry (invalidInquiry), the check form of
 * types 3-5 (management/getByInquiryId, org/ratio/findByOrgId), saving it (temporaryInquiry: the
 * prices kept on the quotes), sending it (checkInsInquiry, or for sources 120 and 230
 * renShouReturnQuote and dongSReturnQuote: the enquiry then waits for approval), the fixed-loss
 * quote of type 5 (fixedLossInquiry: its prices kept, the claim check next), the suppliers' and the
 * check remarks (getSupplierRemarkList, getRemarkList), 重新理赔审核 (afreshCheckInsInquiry: back to
 * quoting, the reason kept as a remark), the check pictures (inquiryImage/...) and sending
 * suppliers' quotes back (returnSupplierQuote: while quotes are in; the quote then reads 已退回).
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
    /** 已完成, 已作废 (EnquiryStatusEnum). */
    private static final String STATUS_COMPLETED = "50";
    private static final String STATUS_GIVE_UP = "70";
    /** The enquiry sources whose check goes back through their own aggregation path. */
    private static final int SOURCE_RENSHOU = 120;
    private static final int SOURCE_DONGSHENG = 230;
    /** A supplier's quote (QuoteStatusEnum as the RS supplier panel reads it): 报价中, 已完成, 已退回. */
    private static final int QUOTE_QUOTING = 10;
    private static final int QUOTE_DONE = 20;
    private static final int QUOTE_RETURNED = 50;

    private final AutopartsBackend backend;
    /** What the comparison screens share (ShareInfoBean: title, content, icon, url), from the data. */
    private JsonObject shareInfo = new JsonObject();
    /** The insurers' management fee ratios by car maker (OrgIdBean: orgId, brand, *DefaultRatio, ...). */
    private final JsonArray ratios = new JsonArray();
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
        ratios.addAll(AutopartsBackend.array(data.getAsJsonObject(DATA_KEY), "ratios"));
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
        detail.managementFee = i.has("managementFee") ? i.getAsJsonObject("managementFee") : new JsonObject();
        for (JsonElement r : AutopartsBackend.array(i, "checkRemarks")) {
            JsonObject remark = r.getAsJsonObject().deepCopy();
            remark.addProperty("inquiryId", id);
            detail.remarks.add(remark);
        }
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
            case "/api/ins/app/inquiry/invalidInquiry":
                return invalidate(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/management/getByInquiryId":
                return managementFee(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/inquiry/getQuoteManagementExpenseList":
                return managementExpenses(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/web/org/ratio/findByOrgId":
                return ratio(String.valueOf(url.queryParameter("orgId")), String.valueOf(url.queryParameter("brand")));
            case "/api/ins/app/inquiry/temporaryInquiry":
                return temporary(user, body);
            case "/api/aggregation/quote/renShouReturnQuote":
                return returnQuote(user, body, SOURCE_RENSHOU);
            case "/api/aggregation/quote/dongSReturnQuote":
                return returnQuote(user, body, SOURCE_DONGSHENG);
            case "/api/ins/app/inquiry/fixedLossInquiry":
                return fixedLoss(user, body);
            case "/api/ins/app/inquiry/getSupplierRemarkList":
                return supplierRemarks(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/inquiry/getRemarkList":
                return remarks(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/inquiry/afreshCheckInsInquiry":
                return afreshCheck(user, String.valueOf(url.queryParameter("inquiryId")),
                        String.valueOf(url.queryParameter("afreshReason")));
            case "/api/ins/app/inquiryImage/getInspectionImageByInquiryId":
                return inspectionImages(user, String.valueOf(url.queryParameter("inquiryId")));
            case "/api/ins/app/inquiryImage/saveInquiryInspectionImage":
                return saveInspectionImages(user, body);
            case "/api/ins/app/inquiry/returnSupplierQuote":
                return returnSupplierQuotes(user, AutopartsBackend.array(body, "list"));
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
        String status = backend.inquiry(id).status;
        answer.getAsJsonObject("getInquiryVO").addProperty("status", status);
        for (JsonElement e : answer.getAsJsonArray("getInquiryQuoteDTOS")) {
            JsonObject quote = e.getAsJsonObject();
            int state = quoteState(detail, AutopartsBackend.string(quote, "id"), !"0".equals(AutopartsBackend.string(quote, "quoted")));
            quote.addProperty("status", String.valueOf(state));
            quote.addProperty("isCanReturnQuote", state == QUOTE_DONE && quoting(status));
        }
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
            Map<String, String> prices = new java.util.LinkedHashMap<>();
            for (JsonElement c : chosen) {
                prices.put(AutopartsBackend.string(c.getAsJsonObject(), "id"), AutopartsBackend.string(c.getAsJsonObject(), "price"));
            }
            check(detail, prices);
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
        for (JsonElement e : answer.getAsJsonArray("supplierQuoteVOS")) {
            JsonObject supplier = e.getAsJsonObject();
            supplier.addProperty("status", quoteState(detail, AutopartsBackend.string(supplier, "inquiryQuoteId"),
                    supplier.get("quoted").getAsInt() > 0));
        }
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
            markSelected(detail.rsAnswer);
            detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO").addProperty("fixedStatus", true);
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The quotes of a comparison answer by id (inquiryQuoteDetailId). */
    private static Map<String, JsonObject> rsQuotes(Detail detail) {
        Map<String, JsonObject> quotes = new java.util.LinkedHashMap<>();
        for (JsonObject group : rsGroups(detail.rsAnswer)) {
            for (JsonElement q : group.getAsJsonArray("appInquiryQuotationVOS")) {
                quotes.put(AutopartsBackend.string(q.getAsJsonObject(), "inquiryQuoteDetailId"), q.getAsJsonObject());
            }
        }
        return quotes;
    }

    /** Marks the supplier's quotations of a part that hold a pre-selected quote as the selected ones (isSelect). */
    private static void markSelected(JsonObject rsAnswer) {
        for (JsonObject group : rsGroups(rsAnswer)) {
            boolean selected = false;
            for (JsonElement q : group.getAsJsonArray("appInquiryQuotationVOS")) {
                selected |= "1".equals(AutopartsBackend.string(q.getAsJsonObject(), "fixedLossStatus"));
            }
            group.addProperty("isSelect", selected);
        }
    }

    /** The quotations of each supplier for each part of a comparison answer (AppQuotationInfoVOS). */
    private static java.util.List<JsonObject> rsGroups(JsonObject rsAnswer) {
        java.util.List<JsonObject> groups = new java.util.ArrayList<>();
        for (JsonElement p : rsAnswer.getAsJsonArray("appPartInfoVOS")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonObject("appPartNameVO").getAsJsonArray("appQuotationInfoVOS")) {
                groups.add(s.getAsJsonObject());
            }
        }
        return groups;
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

    /** Voids the user's enquiry (已作废) while it is a draft, enquiring or quoting (not completed, expired, voided or sent back). */
    private MockResponse invalidate(AutopartsBackend.User user, String id) {
        AutopartsBackend.Inquiry inquiry = backend.inquiry(id);
        if (inquiry == null || !user.phone.equals(inquiry.ownerPhone)) {
            return notFound();
        }
        if (!java.util.Arrays.asList("0", "10", "12", "20", STATUS_QUOTING, STATUS_WILL_APPLY).contains(inquiry.status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "当前状态不能作废", JsonNull.INSTANCE));
        }
        inquiry.status = STATUS_GIVE_UP;
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    private MockResponse managementFee(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        return detail == null ? notFound() : AutopartsBackend.ok(detail.managementFee);
    }

    /**
     * The management fee part by part (ManagerPriceBean): partName, oem, the lowest quote of each
     * quality (oriPartsPrice, brandPartsPrice, applicablePartsPrice), and of the part's chosen quote
     * (checked, else pre-selected; none: blank) its check price or else quoted price (price) and the
     * fee the check form kept, else the enquiry's management fee of its quoted price (managePrice):
     * an original part by the band of originalFactoryRates holding that price, another by brandRate,
     * in whole yuan as the check form counts.
     */
    private MockResponse managementExpenses(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        String[] byQuality = {"oriPartsPrice", "brandPartsPrice", "applicablePartsPrice"};
        JsonArray rows = new JsonArray();
        synchronized (detail) {
            for (JsonElement p : detail.rsAnswer.getAsJsonArray("appPartInfoVOS")) {
                JsonObject name = p.getAsJsonObject().getAsJsonObject("appPartNameVO");
                JsonObject row = new JsonObject();
                row.addProperty("partName", AutopartsBackend.string(name, "partName"));
                row.addProperty("oem", AutopartsBackend.string(name, "oem"));
                JsonObject chosen = null;
                for (JsonElement g : name.getAsJsonArray("appQuotationInfoVOS")) {
                    for (JsonElement q : g.getAsJsonObject().getAsJsonArray("appInquiryQuotationVOS")) {
                        JsonObject quote = q.getAsJsonObject();
                        int quality = quote.get("quality").getAsInt();
                        double price = number(quote, "referencePrice");
                        if (quality < byQuality.length && (!row.has(byQuality[quality]) || price < number(row, byQuality[quality]))) {
                            row.addProperty(byQuality[quality], String.valueOf(price));
                        }
                        if ("1".equals(AutopartsBackend.string(quote, "checkStatus"))
                                || chosen == null && "1".equals(AutopartsBackend.string(quote, "fixedLossStatus"))) {
                            chosen = quote;
                        }
                    }
                }
                if (chosen != null) {
                    double quoted = number(chosen, "referencePrice");
                    double rate = number(detail.managementFee, "brandRate");
                    if (chosen.get("quality").getAsInt() == 0) {
                        rate = 0;
                        for (JsonElement b : AutopartsBackend.array(detail.managementFee, "originalFactoryRates")) {
                            if (quoted >= number(b.getAsJsonObject(), "minRatio") && quoted <= number(b.getAsJsonObject(), "maxRatio")) {
                                rate = number(b.getAsJsonObject(), "rate");
                                break;
                            }
                        }
                    }
                    row.addProperty("price", String.valueOf(chosen.has("checkPrice") ? number(chosen, "checkPrice") : quoted));
                    row.addProperty("managePrice", String.valueOf(chosen.has("managePrice")
                            ? number(chosen, "managePrice") : (double) (int) (quoted * rate / 100)));
                }
                rows.add(row);
            }
        }
        return AutopartsBackend.ok(rows);
    }

    /** The insurer's ratios for that car maker, else its ratios for every maker (no brand). */
    private MockResponse ratio(String orgId, String brand) {
        JsonObject found = null;
        for (JsonElement e : ratios) {
            JsonObject r = e.getAsJsonObject();
            String of = AutopartsBackend.string(r, "brand");
            if (orgId.equals(AutopartsBackend.string(r, "orgId")) && (of.equals(brand) || of.isEmpty() && found == null)) {
                found = r;
            }
        }
        return found == null ? AutopartsBackend.json(AutopartsBackend.envelope(500, "保险公司未设置管理费比例", JsonNull.INSTANCE))
                : AutopartsBackend.ok(found);
    }

    private static boolean quoting(String status) {
        return STATUS_QUOTING.equals(status) || STATUS_WILL_APPLY.equals(status);
    }

    /** The state of a supplier's quote (inquiryId-orgId): sent back, in, or still awaited. */
    private static int quoteState(Detail detail, String quoteId, boolean quoted) {
        return detail.returned.contains(quoteId) ? QUOTE_RETURNED : quoted ? QUOTE_DONE : QUOTE_QUOTING;
    }

    /**
     * Marks the quotes of prices (id → the price agreed) as the insurer's check chose them and the
     * others as not, on both comparisons.
     */
    private static void check(Detail detail, Map<String, String> prices) {
        for (JsonElement p : detail.answer.getAsJsonArray("getInquiryDetailDTOS")) {
            for (JsonElement q : p.getAsJsonObject().getAsJsonArray("getQuoteDetailDTOS")) {
                JsonObject quote = q.getAsJsonObject();
                String price = prices.get(AutopartsBackend.string(quote, "id"));
                quote.addProperty("checkStatus", price == null ? -1 : 1);
                if (price != null) {
                    quote.addProperty("newPrice", price);
                }
            }
        }
        for (Map.Entry<String, JsonObject> e : rsQuotes(detail).entrySet()) {
            String price = prices.get(e.getKey());
            e.getValue().addProperty("checkStatus", price == null ? -1 : 1);
            if (price != null) {
                e.getValue().addProperty("checkPrice", Double.parseDouble(price));
            }
        }
    }

    /**
     * The enquiry (of check type 3-5, while quotes are in) and the quotes of a check form's rows
     * (rows: the array of body under that name, each naming its quote under id), else an error.
     */
    private Object checkForm(AutopartsBackend.User user, JsonObject body, String rows) {
        Detail detail = detailOf(user, AutopartsBackend.string(body, "inquiryId"));
        if (detail == null) {
            return notFound();
        }
        if (!quoting(backend.inquiry(AutopartsBackend.string(body, "inquiryId")).status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "当前状态不能核价", JsonNull.INSTANCE));
        }
        Map<String, JsonObject> quotes = rsQuotes(detail);
        Map<String, JsonObject> posted = new java.util.LinkedHashMap<>();
        for (JsonElement e : AutopartsBackend.array(body, rows)) {
            String quoteId = AutopartsBackend.string(e.getAsJsonObject(), "id");
            if (!quotes.containsKey(quoteId)) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在: " + quoteId, JsonNull.INSTANCE));
            }
            posted.put(quoteId, e.getAsJsonObject());
        }
        if (posted.isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择配件报价", JsonNull.INSTANCE));
        }
        return new Object[]{detail, posted};
    }

    /** 暂存: the check and management prices typed (detailParams: id, price, managePrice) kept on the quotes. */
    private MockResponse temporary(AutopartsBackend.User user, JsonObject body) {
        Object form = checkForm(user, body, "detailParams");
        if (form instanceof MockResponse) {
            return (MockResponse) form;
        }
        Detail detail = (Detail) ((Object[]) form)[0];
        synchronized (detail) {
            Map<String, JsonObject> quotes = rsQuotes(detail);
            for (Map.Entry<String, JsonObject> e : posted(form).entrySet()) {
                quotes.get(e.getKey()).addProperty("checkPrice", number(e.getValue(), "price"));
                quotes.get(e.getKey()).addProperty("managePrice", number(e.getValue(), "managePrice"));
            }
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> posted(Object form) {
        return (Map<String, JsonObject>) ((Object[]) form)[1];
    }

    /**
     * The check of an enquiry from source 120 or 230, sent back through that source's own path
     * (partInfoList: id, quotePrice): as a claim check, the enquiry then waits for approval.
     */
    private MockResponse returnQuote(AutopartsBackend.User user, JsonObject body, int source) {
        Object form = checkForm(user, body, "partInfoList");
        if (form instanceof MockResponse) {
            return (MockResponse) form;
        }
        Detail detail = (Detail) ((Object[]) form)[0];
        synchronized (detail) {
            if (detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO").get("source").getAsInt() != source) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "询价单来源不符", JsonNull.INSTANCE));
            }
            Map<String, String> prices = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonObject> e : posted(form).entrySet()) {
                prices.put(e.getKey(), AutopartsBackend.string(e.getValue(), "quotePrice"));
            }
            check(detail, prices);
        }
        backend.inquiry(AutopartsBackend.string(body, "inquiryId")).status = STATUS_WILL_APPLY;
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * 定损报价 of a check type 5 enquiry (detailParams: id, fixedLossPrice, fixedLossManagePrice,
     * fixedLossQuoteRemark): kept on the quotes, which become the chosen ones; the claim check follows.
     */
    private MockResponse fixedLoss(AutopartsBackend.User user, JsonObject body) {
        Object form = checkForm(user, body, "detailParams");
        if (form instanceof MockResponse) {
            return (MockResponse) form;
        }
        Detail detail = (Detail) ((Object[]) form)[0];
        synchronized (detail) {
            JsonObject info = detail.rsAnswer.getAsJsonObject("appInquiryDetailsVO");
            if (!"5".equals(AutopartsBackend.string(info, "checkInquiryType"))) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "非定损询价单", JsonNull.INSTANCE));
            }
            Map<String, JsonObject> quotes = rsQuotes(detail);
            for (Map.Entry<String, JsonObject> e : posted(form).entrySet()) {
                JsonObject quote = quotes.get(e.getKey());
                quote.addProperty("fixedLossPrice", number(e.getValue(), "fixedLossPrice"));
                quote.addProperty("fixedLossManagePrice", number(e.getValue(), "fixedLossManagePrice"));
                quote.addProperty("fixedLossQuoteRemark", AutopartsBackend.string(e.getValue(), "fixedLossQuoteRemark"));
                quote.addProperty("fixedLossStatus", "1");
            }
            info.addProperty("fixedLossButton", 0);
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The remarks of the suppliers who quoted with one (RemarkBeanRS: orgId, orgName, remark). */
    private MockResponse supplierRemarks(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        JsonArray remarks = new JsonArray();
        for (JsonElement e : detail.answer.getAsJsonArray("getInquiryQuoteDTOS")) {
            JsonObject quote = e.getAsJsonObject();
            if (!AutopartsBackend.string(quote, "remark").isEmpty()) {
                JsonObject remark = new JsonObject();
                for (String field : new String[]{"orgId", "orgName", "remark"}) {
                    remark.addProperty(field, AutopartsBackend.string(quote, field));
                }
                remarks.add(remark);
            }
        }
        return AutopartsBackend.ok(remarks);
    }

    private MockResponse remarks(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        synchronized (detail) {
            return AutopartsBackend.ok(detail.remarks.deepCopy());
        }
    }

    /**
     * 重新理赔审核 of a checked enquiry (waiting for approval or completed): its quotes back to
     * unchecked and the enquiry to quoting; the reason is kept among its remarks.
     */
    private MockResponse afreshCheck(AutopartsBackend.User user, String id, String reason) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        AutopartsBackend.Inquiry inquiry = backend.inquiry(id);
        if (!STATUS_WILL_APPLY.equals(inquiry.status) && !STATUS_COMPLETED.equals(inquiry.status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "当前状态不能重新理赔审核", JsonNull.INSTANCE));
        }
        synchronized (detail) {
            check(detail, new java.util.HashMap<>());
            JsonObject remark = new JsonObject();
            remark.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                    .format(new java.util.Date()));
            remark.addProperty("creator", user.name);
            remark.addProperty("inquiryId", id);
            remark.addProperty("remark", reason);
            detail.remarks.add(remark);
        }
        inquiry.status = STATUS_QUOTING;
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    private MockResponse inspectionImages(AutopartsBackend.User user, String id) {
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        synchronized (detail) {
            return AutopartsBackend.ok(detail.inspectionImages.deepCopy());
        }
    }

    /** The check pictures replaced by those posted ({inquiryId, imageParams: [{id} kept | {imgUrl} new]}). */
    private MockResponse saveInspectionImages(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "inquiryId");
        Detail detail = detailOf(user, id);
        if (detail == null) {
            return notFound();
        }
        synchronized (detail) {
            Map<String, JsonObject> kept = new ConcurrentHashMap<>();
            for (JsonElement e : detail.inspectionImages) {
                kept.put(AutopartsBackend.string(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
            JsonArray images = new JsonArray();
            for (JsonElement e : AutopartsBackend.array(body, "imageParams")) {
                String imageId = AutopartsBackend.string(e.getAsJsonObject(), "id");
                if (!imageId.isEmpty()) {
                    if (!kept.containsKey(imageId)) {
                        return AutopartsBackend.json(AutopartsBackend.envelope(500, "图片不存在: " + imageId, JsonNull.INSTANCE));
                    }
                    images.add(kept.get(imageId));
                } else {
                    JsonObject image = new JsonObject();
                    image.addProperty("id", id + "-check" + (++detail.imageIds));
                    image.addProperty("imgUrl", AutopartsBackend.string(e.getAsJsonObject(), "imgUrl"));
                    images.add(image);
                }
            }
            detail.inspectionImages = images;
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** Sends the suppliers' quotes with those ids (inquiryId-orgId) back to them, each while it can be. */
    private MockResponse returnSupplierQuotes(AutopartsBackend.User user, JsonArray ids) {
        if (ids.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择需要退回报价的供应商", JsonNull.INSTANCE));
        }
        for (JsonElement e : ids) {
            String quoteId = e.getAsString();
            String inquiryId = quoteId.split("-")[0];
            Detail detail = detailOf(user, inquiryId);
            JsonObject quote = null;
            if (detail != null) {
                for (JsonElement q : detail.answer.getAsJsonArray("getInquiryQuoteDTOS")) {
                    quote = quoteId.equals(AutopartsBackend.string(q.getAsJsonObject(), "id")) ? q.getAsJsonObject() : quote;
                }
            }
            if (quote == null || !quoting(backend.inquiry(inquiryId).status)
                    || quoteState(detail, quoteId, !"0".equals(AutopartsBackend.string(quote, "quoted"))) != QUOTE_DONE) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不能退回: " + quoteId, JsonNull.INSTANCE));
            }
        }
        for (JsonElement e : ids) {
            Detail detail = detailOf(user, e.getAsString().split("-")[0]);
            synchronized (detail) {
                detail.returned.add(e.getAsString());
            }
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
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
        info.addProperty("insuranceOrgId", AutopartsBackend.string(i, "insuranceOrgId"));
        info.addProperty("source", (int) number(i, "source"));
        info.addProperty("fixedLossButton", (int) number(i, "fixedLossButton"));
        info.addProperty("cooperationStatus", (int) number(i, "cooperationStatus"));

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
                // the same id as the quote of the other comparison (the claim check's id); its supplier's own price
                quote.addProperty("id", partId + "-q" + q);
                quote.addProperty("selfPrice", 1);
                quote.addProperty("partId", partId);
                quote.addProperty("partName", partName);
                quote.addProperty("count", Integer.parseInt(AutopartsBackend.string(part, "count")));
                quote.addProperty("quality", Integer.parseInt(AutopartsBackend.string(given, "quality")));
                quote.addProperty("partBrandName", AutopartsBackend.string(given, "partBrandName"));
                quote.addProperty("originPlace", AutopartsBackend.string(given, "originPlace"));
                quote.addProperty("referencePrice", Double.parseDouble(AutopartsBackend.string(given, "referencePrice")));
                quote.addProperty("supplierName", suppliers.containsKey(orgId)
                        ? AutopartsBackend.string(suppliers.get(orgId), "orgName") : "");
                // a pre-selection the data gives (the loss assessor's), else none
                quote.addProperty("fixedLossStatus", given.has("fixedLossStatus") ? AutopartsBackend.string(given, "fixedLossStatus") : "0");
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
        markSelected(answer);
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
        /** The insurer's management fee of the enquiry (ManagementFee), as the data gives it. */
        JsonObject managementFee;
        /** The check remarks (RemarkBean: createDate, creator, inquiryId, remark), oldest first. */
        final JsonArray remarks = new JsonArray();
        /** The check pictures ({id, imgUrl}). */
        JsonArray inspectionImages = new JsonArray();
        int imageIds;
        /** The ids (inquiryId-orgId) of the suppliers' quotes sent back to them. */
        final java.util.Set<String> returned = new java.util.HashSet<>();
    }
}
