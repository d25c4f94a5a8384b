/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the external-repair bills
 * (RepairPartListApi of the app). Holds the bills of its data section "repairTasks":
 * {"bills": [{owner, id, caseCode, plateNum, vin, model, carBrandName, insuranceOrgName,
 * fixedLossEmpName, inquiryStatus, partCount, createDate, ifUrgent, autoBid, garageOrgName, parts}], "cities": [{code, name}],
 * "partLabels": [{labelName, status, waitHandler}], "garages": [{garageId, name, phone, provinceId, provinceName, cityId,
 * cityName, districtId, districtName, detailAddress}], "garageOrgTypes": [{label, value}]}
 * (owner is a user's phone; a bill's other fields, e.g. auditor, showOperation, pass to the app as they are) and answers
 * the bill pages, bill details, the part counts by status and the city list from them, and closes a bill (closeAll).
 * Bid opening: a bill's "quotes" ([{quoteId, quoteOrgId, quoteOrgName, quotePrice, quoteStatus, partId, quoteDate}], the suppliers'
 * quotes for its parts awaiting the bid, partStatus 20) are offered (getOpenBidInfo); a manual bid on them gives each
 * part its winner (partStatus 30, to pick up) and the bill goes on (status 10). A part the data marks changeable
 * (changeSupplier 1 or 2) is offered the other suppliers' quotes and given the one chosen the same way (切换外修商).
 * Publishing (RepairPublishApi): the repair shops to pick from (by name), the factory types, the upload token for the
 * pictures, and the inquiries the app saves (operationType "1": a draft, status 0) or publishes ("2": status 1), kept
 * as the user's bills (a draft's id posted again replaces it) and given back to edit (afreshInquiry).
 * Recycle tasks (RecoveryApi): the recyclers serving a district ("recyclers": [{orgId, orgName, brand, contacts, phone,
 * address, districtIds}]), the part catalogue ("partCategories": [{categoryName, partList: [{categoryId, categoryName, id,
 * partName, recommend}]}]), the factory types with their price rates (garageOrgTypes' priceRate), and the recycle tasks
 * the app publishes or saves, kept per user; a shop the user already sent a task for reports that task's pick-up
 * address and receptionist (getLastRecycleGarageInfo). The recycle tasks are kept with the recycle-order list's orders
 * (RecycleDamageInspectRoutes, one store), which answer here their detail, their exceptions and their parts' (waitHandle:
 * waiting for the user) and the exception logs ("exceptLogs").
 * A draft deleted; a recycle order cancelled (70). The reasons to close a part or send it back ("closeReasons", "bidErrReasons").
 * Parts by status (getInquiryPartPage), a part's detail with its quotes, its price revised and its pictures replaced;
 * the auditor's return of a bill ("sendBackReasons" offered); the repairers matched to picked parts and the
 * re-inquiry model of the user's organisation ("inquiryModels": [{orgName, type}], else 0).
 * A part's actions (send back with a reason, audit, pick up again, bid/return/settlement confirm, repair again, close,
 * a bill's settlement) move it by the status it shows (see SEND_BACK...). A recycle order's or part's exception the
 * user handles (continue, report to the assessor), or the order handed to the warehouse staff of the user's
 * organisation ("warehouseUsers": [{id, name, phone, orgName}]).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public class RepairTaskRoutes implements Routes {

    private final AutopartsBackend backend;
    /** The bills, each a BillBean of the app plus its owner's phone (not sent). */
    private final List<JsonObject> bills = new CopyOnWriteArrayList<>();
    private final JsonArray cities = new JsonArray();
    /** The part statuses the parts screen counts: {labelName, status, waitHandler}. */
    private final List<JsonObject> partLabels = new CopyOnWriteArrayList<>();
    /** The repair shops the publish screen picks from (TransferEnquiryOrgBean). */
    private final List<JsonObject> garages = new CopyOnWriteArrayList<>();
    /** The factory types (dictionary "garage_org_type": Record label/value). */
    private final JsonArray garageOrgTypes = new JsonArray();
    /** The inquiries as the app posted them (PublishInquiryRequestBean), by bill id. */
    private final Map<String, JsonObject> posted = new ConcurrentHashMap<>();
    /** The upload tokens given out, by user phone. */
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    private final List<JsonObject> recyclers = new CopyOnWriteArrayList<>();
    private final JsonArray partCategories = new JsonArray();
    /** The external repairers parts are assigned to (orgId, orgName, name, phone, districtIds they serve). */
    private final List<JsonObject> repairers = new CopyOnWriteArrayList<>();
    /** The reasons offered for sending a part back (getInsSendBackReason), closing one, and a wrong bid's send-back. */
    private final JsonArray sendBackReasons = new JsonArray();
    private final JsonArray closeReasons = new JsonArray();
    private final JsonArray bidErrReasons = new JsonArray();
    /** The re-inquiry model (InquiryModel type; 1 assigns without matched repairers) of an insurer, by orgName. */
    private final Map<String, Integer> inquiryModels = new ConcurrentHashMap<>();
    /** The warehouse staff a recycle order in exception can be handed to (id, name, phone, orgName). */
    private final List<JsonObject> warehouseUsers = new CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicLong newIds = new java.util.concurrent.atomic.AtomicLong(7100);

    RepairTaskRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("repairTasks")) {
            return;
        }
        JsonObject section = data.getAsJsonObject("repairTasks");
        for (JsonElement e : AutopartsBackend.array(section, "bills")) {
            JsonObject bill = e.getAsJsonObject().deepCopy();
            // a draft made elsewhere comes with its inquiry as it was posted, to be edited and published
            if (bill.has("posted")) {
                posted.put(AutopartsBackend.string(bill, "id"), bill.remove("posted").getAsJsonObject());
            }
            bills.add(bill);
        }
        cities.addAll(AutopartsBackend.array(section, "cities"));
        for (JsonElement e : AutopartsBackend.array(section, "partLabels")) {
            partLabels.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(section, "garages")) {
            garages.add(e.getAsJsonObject().deepCopy());
        }
        garageOrgTypes.addAll(AutopartsBackend.array(section, "garageOrgTypes"));
        for (JsonElement e : AutopartsBackend.array(section, "recyclers")) {
            recyclers.add(e.getAsJsonObject().deepCopy());
        }
        partCategories.addAll(AutopartsBackend.array(section, "partCategories"));
        for (JsonElement e : AutopartsBackend.array(section, "repairers")) {
            repairers.add(e.getAsJsonObject().deepCopy());
        }
        sendBackReasons.addAll(AutopartsBackend.array(section, "sendBackReasons"));
        closeReasons.addAll(AutopartsBackend.array(section, "closeReasons"));
        bidErrReasons.addAll(AutopartsBackend.array(section, "bidErrReasons"));
        for (JsonElement e : AutopartsBackend.array(section, "warehouseUsers")) {
            warehouseUsers.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(section, "inquiryModels")) {
            inquiryModels.put(AutopartsBackend.string(e.getAsJsonObject(), "orgName"), e.getAsJsonObject().get("type").getAsInt());
        }
    }

    /** The inquiry of that bill as the app last posted it (PublishInquiryRequestBean), else null. */
    public JsonObject posted(String id) {
        JsonObject body = posted.get(id);
        return body == null ? null : body.deepCopy();
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/recycle/app/inquiry/getInquiryExternalPage":
                return AutopartsBackend.ok(billPage(user, url, body));
            case "/api/recycle/app/inquiry/getInquiryInfo":
                return billDetail(user, url.queryParameter("id"));
            case "/api/recycle/app/inquiry/getFixRepairPartLabel":
            case "/api/recycle/app/inquiry/getRepairAuditPartLabel":
                return AutopartsBackend.ok(partLabels(user));
            case "/api/recycle/app/inquiry/getCityList":
                return AutopartsBackend.ok(cities.deepCopy());
            case "/api/ins/app/delivery/getGarageAndDefault":
                return AutopartsBackend.ok(garagePage(url));
            case "/api/user/dictionary/getConfigMap":
                return "garage_org_type".equals(url.queryParameter("code")) ? AutopartsBackend.ok(orgTypes()) : null;
            case "/api/user/qiniu/getUploadToken":
                return AutopartsBackend.ok(uploadToken(user));
            case "/api/recycle/app/inquiry/publishInquiry":
                return publish(user, body);
            case "/api/recycle/app/inquiry/afreshInquiry":
                return afresh(user, url.queryParameter("inquiryId"));
            case "/api/recycle/app/inquiry/getOpenBidInfo":
                return bidInfo(user, url.queryParameter("id"), part -> part.get("partStatus").getAsInt() == 20);
            case "/api/recycle/app/inquiry/manualBid":
                return manualBid(user, body, part -> part.get("partStatus").getAsInt() == 20);
            case "/api/recycle/app/inquiry/getInquiryInfoForChangeSupplier":
                return bidInfo(user, url.queryParameter("inquiryId"), part -> changeable(part)
                        && AutopartsBackend.string(part, "id").equals(url.queryParameter("partId")));
            case "/api/recycle/web/inquiry/manualBidForChangeSupplier":
                return manualBid(user, body, RepairTaskRoutes::changeable);
            case "/api/recycle/app/inquiry/batchMatchRepair":
                return AutopartsBackend.ok(matchRepairers(body));
            case "/api/recycle/app/inquiry/assign":
                return assign(user, url.queryParameter("inquiryId"), body);
            case "/api/recycle/app/inquiry/closeAll":
                return closeBill(user, body);
            case "/api/recycle/app/inquiry/return":
                return returnBill(user, body);
            case "/api/recycle/app/reason/getInsSendBackReason":
                return AutopartsBackend.ok(sendBackReasons.deepCopy());
            case "/api/recycle/app/reason/getCloseReason":
                return AutopartsBackend.ok(closeReasons.deepCopy());
            case "/api/recycle/app/reason/getBidErrReason":
                return AutopartsBackend.ok(bidErrReasons.deepCopy());
            case "/api/recycle/app/inquiry/deleteInquiry": {
                JsonObject draft = ownBill(user, url.queryParameter("id"));
                if (draft == null || draft.get("inquiryStatus").getAsInt() != 0) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "草稿不存在", com.google.gson.JsonNull.INSTANCE));
                }
                bills.remove(draft);
                posted.remove(AutopartsBackend.string(draft, "id"));
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
            case "/api/recycle/app/inquiry/getInquiryPartPage":
                return AutopartsBackend.ok(partPage(user, url, body));
            case "/api/recycle/app/inquiry/getAppPartInfoVo":
                return partDetail(user, url.queryParameter("inquiryId"), url.queryParameter("partId"));
            case "/api/recycle/app/inquiry/revisePrice":
                return revisePrice(user, body);
            case "/api/recycle/app/inquiry/partUpdateImage":
                return partImages(user, body);
            case "/api/recycle/app/inquiry/matchExternalRepairerList":
                return AutopartsBackend.ok(matchExternalRepairers(body));
            case "/api/recycle/app/config/getReInquiryModel": {
                JsonObject model = new JsonObject();
                model.addProperty("type", inquiryModels.getOrDefault(user.orgName, 0));
                return AutopartsBackend.ok(model);
            }
            case "/api/recycle/app/inquiry/getSmAIResult":
                return AutopartsBackend.ok(recognise(url.queryParameter("msg") == null ? "" : url.queryParameter("msg")));
            case "/api/recycle/app/inquiry/sendBackForFix":
                return movePart(user, AutopartsBackend.string(body, "id"), SEND_BACK, "sendBackRemark", AutopartsBackend.string(body, "remark"));
            case "/api/recycle/app/inquiry/rePickUp":
                return movePart(user, AutopartsBackend.string(body, "id"), RE_PICK_UP, "rePickUpRemark", AutopartsBackend.string(body, "remark"));
            case "/api/recycle/app/inquiry/closePartForFix":
                return movePart(user, AutopartsBackend.string(body, "id"), CLOSE, "closeRemark", AutopartsBackend.string(body, "remark"));
            case "/api/recycle/app/inquiry/auditPartExcept":
                return movePart(user, AutopartsBackend.string(body, "partId"), "1".equals(AutopartsBackend.string(body, "auditStatus"))
                        ? AUDIT_PASS : AUDIT_REFUSE, "auditRemark", AutopartsBackend.string(body, "remark"));
            case "/api/recycle/app/inquiry/bidConfirm":
                return movePart(user, url.queryParameter("partId"), BID_CONFIRM, null, null);
            case "/api/recycle/app/inquiry/againRepair":
                return movePart(user, url.queryParameter("partId"), AGAIN_REPAIR, null, null);
            case "/api/recycle/app/inquiry/returnPartConfirm":
                return movePart(user, url.queryParameter("partId"), RETURN_CONFIRM, null, null);
            case "/api/recycle/app/inquiry/settleConfirmForFix":
                return movePart(user, url.queryParameter("partId"), SETTLE, null, null);
            case "/api/recycle/app/inquiry/allSettleConfirmForFix":
                return settleBill(user, url.queryParameter("inquiryId"));
            case "/api/recycle/app/ins/recycleOrder/getLastRecycleGarageInfo":
                return AutopartsBackend.ok(lastRecycleGarageInfo(user, url.queryParameter("garageId"), body));
            case "/api/recycle/app/cooperation/getRecycleInfo":
                return AutopartsBackend.ok(recyclersFor(url.queryParameter("code")));
            case "/api/recycle/app/ins/parts/getAllPartAndCategory":
                return AutopartsBackend.ok(partCategories.deepCopy());
            case "/api/ins/app/smallResidualInquiry/getPriceRateAndGarageType":
                return AutopartsBackend.ok(priceRates());
            case "/api/recycle/app/ins/recycleOrder/publish":
                return recycleOrder(user, body, false);
            case "/api/recycle/app/ins/recycleOrder/saveDraft":
                return recycleOrder(user, body, true);
            case "/api/recycle/app/ins/recycleOrder/getRecycleOrderInfo":
                return recycleOrderInfo(user, url.queryParameter("id"));
            case "/api/recycle/app/ins/recycleOrder/cancelOrder":
                return cancelRecycleOrder(user, url.queryParameter("id"));
            case "/api/recycle/app/ins/recycleOrder/queryExceptionOrderPage4Ins":
                return AutopartsBackend.ok(exceptionPage(user, url, false));
            case "/api/recycle/app/ins/recyclePart/queryPickExceptionPage4Ins":
                return AutopartsBackend.ok(exceptionPage(user, url, true));
            case "/api/recycle/app/abnormalFeedback/rmaDisposeAbnormal":
                return disposeException(user, AutopartsBackend.string(body, "rmaId"), false, body);
            case "/api/recycle/app/abnormalFeedback/partDisposeAbnormalPart":
                return disposeException(user, AutopartsBackend.string(body, "partId"), true, body);
            case "/api/user/app/recycle/getUser":
                return AutopartsBackend.ok(transferUsers(user));
            case "/api/recycle/app/ins/recycleOrder/transferOrder":
                return transferOrder(user, body);
            case "/api/recycle/app/abnormalFeedback/getAbnormalLog":
                return exceptionLogs(user, url.queryParameter("ramId"), false);
            case "/api/recycle/app/abnormalFeedback/getAbnormalPartLog":
                return exceptionLogs(user, url.queryParameter("partId"), true);
            default:
                return null;
        }
    }

    /** A part whose repairer the auditor may switch (changeSupplier 1 外修, 2 采购). */
    private static boolean changeable(JsonObject part) {
        String change = AutopartsBackend.string(part, "changeSupplier");
        return "1".equals(change) || "2".equals(change);
    }

    /**
     * BidInfo: the bill's parts to bid on (awaiting the bid, or a repairer switch), each with its quotes but its
     * current winner's, and the quoting suppliers.
     */
    private MockResponse bidInfo(AutopartsBackend.User user, String id, java.util.function.Predicate<JsonObject> biddable) {
        JsonObject bill = id == null ? null : ownBill(user, id);
        if (bill == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不存在", com.google.gson.JsonNull.INSTANCE));
        }
        JsonArray partQuotes = new JsonArray();
        JsonArray orgs = new JsonArray();
        List<String> orgIds = new ArrayList<>();
        for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
            JsonObject part = e.getAsJsonObject();
            if (!biddable.test(part)) {
                continue;
            }
            JsonArray quotes = new JsonArray();
            for (JsonElement q : AutopartsBackend.array(bill, "quotes")) {
                JsonObject quote = q.getAsJsonObject();
                if (AutopartsBackend.string(quote, "partId").equals(AutopartsBackend.string(part, "id"))
                        && !AutopartsBackend.string(quote, "quoteOrgName").equals(AutopartsBackend.string(part, "winBidOrgName"))) {
                    JsonObject vo = quote.deepCopy();
                    vo.addProperty("partName", AutopartsBackend.string(part, "partName"));
                    vo.addProperty("specialRepair", false);
                    vo.addProperty("winBidPrice", 0.0);
                    quotes.add(vo);
                    String orgId = AutopartsBackend.string(quote, "quoteOrgId");
                    if (!orgIds.contains(orgId)) {
                        orgIds.add(orgId);
                        JsonObject org = new JsonObject();
                        org.add("quoteOrgId", quote.get("quoteOrgId"));
                        org.addProperty("quoteOrgName", AutopartsBackend.string(quote, "quoteOrgName"));
                        orgs.add(org);
                    }
                }
            }
            JsonObject partQuote = new JsonObject();
            partQuote.add("innerQuoteVOList", quotes);
            partQuote.addProperty("inquiryId", Long.parseLong(id));
            partQuote.addProperty("partId", Long.parseLong(AutopartsBackend.string(part, "id")));
            partQuote.addProperty("partName", AutopartsBackend.string(part, "partName"));
            partQuote.addProperty("partStatus", part.get("partStatus").getAsInt());
            partQuote.addProperty("referencePrice", part.has("referencePrice") ? part.get("referencePrice").getAsDouble() : 0.0);
            partQuote.addProperty("specialRepair", false);
            partQuote.addProperty("winBidOrgName", AutopartsBackend.string(part, "winBidOrgName"));
            partQuote.addProperty("winBidPrice", part.has("winBidPrice") ? part.get("winBidPrice").getAsDouble() : 0.0);
            partQuotes.add(partQuote);
        }
        JsonObject info = new JsonObject();
        info.addProperty("allowSplit", 0);
        info.add("innerQuoteOrgVOList", orgs);
        info.add("partQuoteVOList", partQuotes);
        return AutopartsBackend.ok(info);
    }

    /**
     * A manual bid (BidOpenPart): each chosen quote must be one of the bill's for a part to bid on (awaiting the bid,
     * or a repairer switch); the bill goes on once its parts awaiting the bid have their winners.
     */
    private MockResponse manualBid(AutopartsBackend.User user, JsonObject body, java.util.function.Predicate<JsonObject> biddable) {
        JsonObject bill = ownBill(user, AutopartsBackend.string(body, "inquiryId"));
        JsonArray chosen = AutopartsBackend.array(body, "bidMappingList");
        if (bill == null || chosen.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择待开标的配件", com.google.gson.JsonNull.INSTANCE));
        }
        List<JsonObject[]> wins = new ArrayList<>();
        for (JsonElement c : chosen) {
            JsonObject pick = c.getAsJsonObject();
            JsonObject part = null;
            for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
                if (AutopartsBackend.string(e.getAsJsonObject(), "id").equals(AutopartsBackend.string(pick, "partId"))
                        && biddable.test(e.getAsJsonObject())) {
                    part = e.getAsJsonObject();
                }
            }
            JsonObject quote = null;
            for (JsonElement q : AutopartsBackend.array(bill, "quotes")) {
                if (AutopartsBackend.string(q.getAsJsonObject(), "quoteId").equals(AutopartsBackend.string(pick, "quoteId"))
                        && AutopartsBackend.string(q.getAsJsonObject(), "partId").equals(AutopartsBackend.string(pick, "partId"))) {
                    quote = q.getAsJsonObject();
                }
            }
            if (part == null || quote == null) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在", com.google.gson.JsonNull.INSTANCE));
            }
            wins.add(new JsonObject[]{part, quote, pick});
        }
        boolean opening = wins.get(0)[0].get("partStatus").getAsInt() == 20;
        for (JsonObject[] win : wins) {
            win[0].addProperty("partStatus", 30);
            win[0].addProperty("partShowStatus", 30);
            win[0].addProperty("winBidOrgName", AutopartsBackend.string(win[1], "quoteOrgName"));
            double price = win[2].has("winBidPrice") && win[2].get("winBidPrice").getAsDouble() > 0
                    ? win[2].get("winBidPrice").getAsDouble() : win[1].get("quotePrice").getAsDouble();
            win[0].addProperty("winBidPrice", price);
        }
        if (opening) {
            bill.addProperty("inquiryStatus", 10);
        }
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** Closes a bill of the user's ({id, remark}) that hasn't ended: status 50, its parts 80 (closed). */
    private MockResponse closeBill(AutopartsBackend.User user, JsonObject body) {
        JsonObject bill = ownBill(user, AutopartsBackend.string(body, "id"));
        if (bill == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不存在", com.google.gson.JsonNull.INSTANCE));
        }
        int status = bill.get("inquiryStatus").getAsInt();
        if (status == 40 || status == 50) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单已结束", com.google.gson.JsonNull.INSTANCE));
        }
        bill.addProperty("inquiryStatus", 50);
        bill.addProperty("closeRemark", AutopartsBackend.string(body, "remark"));
        bill.addProperty("showOperation", false);
        bill.addProperty("auditor", false);
        for (JsonElement part : AutopartsBackend.array(bill, "parts")) {
            part.getAsJsonObject().addProperty("partStatus", 80);
        }
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** The auditor returns a bill awaiting assignment ({inquiryId, returnRemark}): it and its parts go back to 1 (待询价). */
    private MockResponse returnBill(AutopartsBackend.User user, JsonObject body) {
        JsonObject bill = ownBill(user, AutopartsBackend.string(body, "inquiryId"));
        if (bill == null || bill.get("inquiryStatus").getAsInt() != 5) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不可退回", com.google.gson.JsonNull.INSTANCE));
        }
        bill.addProperty("inquiryStatus", 1);
        bill.addProperty("returnRemark", AutopartsBackend.string(body, "returnRemark"));
        bill.addProperty("auditor", false);
        for (JsonElement part : AutopartsBackend.array(bill, "parts")) {
            if (part.getAsJsonObject().get("partStatus").getAsInt() == 5) {
                part.getAsJsonObject().addProperty("partStatus", 1);
            }
        }
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** A part of one of the user's bills as Record: the part with its bill's fields (inquiryId, caseCode, ...). */
    private static JsonObject partRecord(JsonObject bill, JsonObject part) {
        JsonObject record = part.deepCopy();
        for (String field : new String[]{"caseCode", "plateNum", "carBrandName", "model", "insuranceOrgName", "createDate",
                "ifUrgent", "auditor", "showOperation"}) {
            if (!record.has(field) && bill.has(field)) {
                record.add(field, bill.get(field));
            }
        }
        record.addProperty("inquiryId", AutopartsBackend.string(bill, "id"));
        record.remove("assignedRepairers");
        return record;
    }

    /** The parts of the user's bills matching the filter (GetPartListJsonBean2: inquiryStatus is a part status), one page. */
    private JsonObject partPage(AutopartsBackend.User user, HttpUrl url, JsonObject filter) {
        int status = filter.has("inquiryStatus") ? filter.get("inquiryStatus").getAsInt() : -1;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (!user.phone.equals(AutopartsBackend.string(bill, "owner"))) {
                continue;
            }
            for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
                JsonObject record = partRecord(bill, e.getAsJsonObject());
                if ((status == -1 || status == record.get("partStatus").getAsInt())
                        && AutopartsBackend.string(record, "caseCode").contains(AutopartsBackend.string(filter, "caseCode"))
                        && AutopartsBackend.string(record, "plateNum").contains(AutopartsBackend.string(filter, "plateNum"))
                        && AutopartsBackend.string(record, "partName").contains(AutopartsBackend.string(filter, "partName"))) {
                    matching.add(record);
                }
            }
        }
        return page(matching, url, 10);
    }

    /** Page "current" (from 1) of "size" (else defaultSize) of the records. */
    private static JsonObject page(List<JsonObject> found, HttpUrl url, int defaultSize) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", defaultSize));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i));
        }
        return AutopartsBackend.pageBean(records, current, size, found.size());
    }

    /** RepairPartDetailBean of a part of the user's bill: the part, its bill, and its quotes (the winner's marked). */
    private MockResponse partDetail(AutopartsBackend.User user, String inquiryId, String partId) {
        JsonObject bill = inquiryId == null ? null : ownBill(user, inquiryId);
        JsonObject part = bill == null ? new JsonObject() : part(inquiryId, partId);
        if (part.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "配件不存在", com.google.gson.JsonNull.INSTANCE));
        }
        JsonObject base = bill.deepCopy();
        base.remove("owner");
        base.remove("parts");
        base.remove("quotes");
        JsonArray quotes = new JsonArray();
        JsonObject winner = null;
        for (JsonElement q : AutopartsBackend.array(bill, "quotes")) {
            JsonObject quote = q.getAsJsonObject();
            if (!AutopartsBackend.string(quote, "partId").equals(partId)) {
                continue;
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("id", AutopartsBackend.string(quote, "quoteId"));
            vo.addProperty("inquiryId", inquiryId);
            vo.addProperty("partId", partId);
            vo.addProperty("orgName", AutopartsBackend.string(quote, "quoteOrgName"));
            vo.addProperty("quotePrice", AutopartsBackend.string(quote, "quotePrice"));
            vo.addProperty("quoteDate", AutopartsBackend.string(quote, "quoteDate"));
            vo.addProperty("quoteStatus", quote.has("quoteStatus") ? quote.get("quoteStatus").getAsInt() : 0);
            boolean won = AutopartsBackend.string(quote, "quoteOrgName").equals(AutopartsBackend.string(part, "winBidOrgName"));
            vo.addProperty("winBid", won);
            vo.addProperty("winBidPrice", won && part.has("winBidPrice") ? part.get("winBidPrice").getAsDouble() : 0.0);
            quotes.add(vo);
            winner = won ? vo : winner;
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("changeSupplier", part.has("changeSupplier") ? part.get("changeSupplier").getAsInt() : 0);
        detail.add("inquiryBaseVO", base);
        detail.add("partBaseVO", partRecord(bill, part));
        detail.add("quoteThumbnailVOList", quotes);
        detail.add("quoteThumbnailVO", winner == null ? com.google.gson.JsonNull.INSTANCE : winner);
        return AutopartsBackend.ok(detail);
    }

    /** The part of the user's bills with that id, else null. */
    private JsonObject ownPart(AutopartsBackend.User user, String partId) {
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner")) && part(AutopartsBackend.string(bill, "id"), partId).size() > 0) {
                return part(AutopartsBackend.string(bill, "id"), partId);
            }
        }
        return null;
    }

    /** A part's winning price revised ({id, price, remark, imageList}): its winBidPrice, marked revised (revisePriceTag 1). */
    private MockResponse revisePrice(AutopartsBackend.User user, JsonObject body) {
        JsonObject part = ownPart(user, AutopartsBackend.string(body, "id"));
        double price;
        try {
            price = Double.parseDouble(AutopartsBackend.string(body, "price"));
        } catch (NumberFormatException e) {
            price = -1;
        }
        if (part == null || price <= 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, part == null ? "配件不存在" : "请输入调价金额",
                    com.google.gson.JsonNull.INSTANCE));
        }
        part.addProperty("winBidPrice", price);
        part.addProperty("revisePriceTag", 1);
        part.addProperty("reviseRemark", AutopartsBackend.string(body, "remark"));
        part.add("reviseImages", AutopartsBackend.array(body, "imageList").deepCopy());
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** A part's pictures replaced ({id, imgList: [{id, url}]}); a new picture (no id) gets one. */
    private MockResponse partImages(AutopartsBackend.User user, JsonObject body) {
        JsonObject part = ownPart(user, AutopartsBackend.string(body, "id"));
        if (part == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "配件不存在", com.google.gson.JsonNull.INSTANCE));
        }
        part.add("imgList", numbered(AutopartsBackend.array(body, "imgList")));
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** The posted pictures ([{id, url}]), each with a numeric id: a new picture (no id) gets one. */
    private JsonArray numbered(JsonArray posted) {
        JsonArray images = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject image = e.getAsJsonObject().deepCopy();
            if (AutopartsBackend.string(image, "id").isEmpty()) {
                image.addProperty("id", String.valueOf(newIds.incrementAndGet()));
            }
            images.add(image);
        }
        return images;
    }

    /** MatchRepairBean per asked part id (QueryPartSupplierRequestBean): the repairers serving the district, as orgSimpleDTOList. */
    private JsonArray matchExternalRepairers(JsonObject body) {
        JsonArray items = new JsonArray();
        for (JsonElement partId : AutopartsBackend.array(body, "partIds")) {
            JsonArray orgs = new JsonArray();
            for (JsonElement repair : repairersServing(AutopartsBackend.string(body, "districtCode"))) {
                JsonObject org = new JsonObject();
                org.addProperty("orgId", AutopartsBackend.string(repair.getAsJsonObject(), "orgId"));
                org.addProperty("orgName", AutopartsBackend.string(repair.getAsJsonObject(), "orgName"));
                orgs.add(org);
            }
            JsonObject match = new JsonObject();
            match.add("partId", partId);
            match.add("orgSimpleDTOList", orgs);
            items.add(match);
        }
        return items;
    }

    /**
     * OrgAddressBean: the shop (as the app sent it), or, when the user already sent a recycle task for it, that
     * task's pick-up address and receptionist (ifExistRecycleOrder 1).
     */
    private JsonObject lastRecycleGarageInfo(AutopartsBackend.User user, String garageId, JsonObject garage) {
        JsonObject info = garage.deepCopy();
        info.addProperty("ifExistRecycleOrder", 0);
        for (JsonObject order : recycleOrders()) {
            JsonObject param = order.has("orderAddParam") ? order.getAsJsonObject("orderAddParam") : null;
            if (param != null && user.phone.equals(AutopartsBackend.string(order, "owner"))
                    && AutopartsBackend.string(param, "garageOrgId").equals(garageId)) {
                info.addProperty("ifExistRecycleOrder", 1);
                for (String field : new String[]{"provinceId", "provinceName", "cityId", "cityName", "districtId",
                        "districtName", "receptionist", "receptionistPhone", "garageLat", "garageLng"}) {
                    info.addProperty(field, AutopartsBackend.string(param, field));
                }
                info.addProperty("detailAddress", AutopartsBackend.string(param, "garageOrgAddress"));
                info.addProperty("address", AutopartsBackend.string(param, "garageOrgAddress"));
            }
        }
        return info;
    }

    /** GetRecycleInfoBean of the recyclers serving the district. */
    private JsonArray recyclersFor(String districtCode) {
        JsonArray found = new JsonArray();
        for (JsonObject recycler : recyclers) {
            for (JsonElement district : AutopartsBackend.array(recycler, "districtIds")) {
                if (district.getAsString().equals(districtCode)) {
                    JsonObject bean = recycler.deepCopy();
                    bean.remove("districtIds");
                    found.add(bean);
                    break;
                }
            }
        }
        return found;
    }

    /** SmallResidualGarageTypeBean of each factory type. */
    private JsonArray priceRates() {
        JsonArray rates = new JsonArray();
        for (JsonElement e : garageOrgTypes) {
            JsonObject type = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("garageOrgType", Integer.parseInt(AutopartsBackend.string(type, "value")));
            bean.addProperty("garageOrgTypeName", AutopartsBackend.string(type, "label"));
            bean.addProperty("priceRate", type.has("priceRate") ? type.get("priceRate").getAsInt() : 0);
            rates.add(bean);
        }
        return rates;
    }

    /** Keeps a published or saved recycle task (SaveDraftBean of the app); SaveDraftSuccessBeanR. */
    private MockResponse recycleOrder(AutopartsBackend.User user, JsonObject body, boolean draft) {
        JsonObject param = body.has("orderAddParam") && body.get("orderAddParam").isJsonObject()
                ? body.getAsJsonObject("orderAddParam") : null;
        JsonArray parts = AutopartsBackend.array(body, "partAddParamList");
        if (param == null || (!draft && parts.size() == 0)) {
            return AutopartsBackend.ok(saveAnswer("配件至少存在一条"));
        }
        keepRecycleOrder(user, param, parts, draft);
        return AutopartsBackend.ok(saveAnswer(""));
    }

    /** SaveDraftSuccessBeanR: saved, unless exceptMsg tells why not. */
    static JsonObject saveAnswer(String exceptMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("exceptMsg", exceptMsg);
        answer.add("exceptPartList", new JsonArray());
        answer.addProperty("success", exceptMsg.isEmpty());
        return answer;
    }

    /**
     * Keeps a recycle task of the user's (its orderAddParam and partAddParamList as the app posts them) with the
     * recycle orders the list shows (RecycleOrderBean), a draft in status 0, else waiting for pick-up (20); the order.
     */
    JsonObject keepRecycleOrder(AutopartsBackend.User user, JsonObject param, JsonArray parts, boolean draft) {
        String id = String.valueOf(newIds.incrementAndGet());
        JsonObject order = new JsonObject();
        order.addProperty("owner", user.phone);
        order.addProperty("id", id);
        order.addProperty("recycleCode", "HS" + id);
        for (String field : new String[]{"caseCode", "plateNum", "vin", "model", "carBrandName", "insCode", "garageOrgName",
                "recycleOrgName", "receptionist", "receptionistPhone"}) {
            order.addProperty(field, AutopartsBackend.string(param, field));
        }
        order.addProperty("recycleStatus", draft ? "0" : "20");
        order.addProperty("partCount", parts.size());
        order.addProperty("insuranceOrgName", user.orgName);
        order.addProperty("fixedLossEmpName", user.name);
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        order.addProperty("exceptType", 0);
        JsonObject kept = param.deepCopy();
        kept.add("imgList", numbered(AutopartsBackend.array(param, "imgList")));
        order.add("orderAddParam", kept);
        JsonArray orderParts = new JsonArray();
        for (JsonElement e : parts) {
            JsonObject posted = e.getAsJsonObject();
            JsonObject part = new JsonObject();
            part.addProperty("id", id + "-" + (orderParts.size() + 1));
            part.addProperty("partName", AutopartsBackend.string(posted, "partName"));
            part.addProperty("fixedLossPrice", AutopartsBackend.string(posted, "fixedLossPrice"));
            part.addProperty("partCount", AutopartsBackend.string(posted, "partCount").isEmpty() ? "1" : AutopartsBackend.string(posted, "partCount"));
            part.addProperty("remark", AutopartsBackend.string(posted, "remark"));
            part.addProperty("partStatus", draft ? "0" : "10");
            part.add("imgList", numbered(AutopartsBackend.array(posted, "imgList")));
            orderParts.add(part);
        }
        order.add("parts", orderParts);
        recycleOrders().add(order);
        return order;
    }

    /** The recycle orders, kept with the recycle-order list's (RecycleDamageInspectRoutes). */
    private List<JsonObject> recycleOrders() {
        return backend.area(RecycleDamageInspectRoutes.class).recycleOrders();
    }

    /** The user's recycle orders, newest first. */
    private List<JsonObject> ownRecycleOrders(AutopartsBackend.User user) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject order : recycleOrders()) {
            if (user.phone.equals(AutopartsBackend.string(order, "owner"))) {
                own.add(0, order);
            }
        }
        return own;
    }

    /** A field that is true, or 1, as 1; else 0 (the detail's OrderVO reads these flags as numbers). */
    private static int flag(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonPrimitive() && ("true".equals(value.getAsString()) || "1".equals(value.getAsString())) ? 1 : 0;
    }

    /** RecycleOrderDetailBean of a recycle order of the user's: the order (orderVO), its parts and their counts by status. */
    private MockResponse recycleOrderInfo(AutopartsBackend.User user, String id) {
        for (JsonObject order : ownRecycleOrders(user)) {
            if (!AutopartsBackend.string(order, "id").equals(id)) {
                continue;
            }
            JsonObject param = order.has("orderAddParam") ? order.getAsJsonObject("orderAddParam") : new JsonObject();
            JsonObject vo = order.deepCopy();
            for (String field : new String[]{"owner", "orderAddParam", "parts", "exceptLogs"}) {
                vo.remove(field);
            }
            for (String field : new String[]{"provinceName", "cityName", "districtName", "garageOrgAddress"}) {
                if (!vo.has(field)) {
                    vo.addProperty(field, AutopartsBackend.string(param, field));
                }
            }
            for (String field : new String[]{"ifHighValue", "ifUrgent", "lossFlag"}) {
                vo.addProperty(field, flag(order, field));
            }
            vo.add("imgList", AutopartsBackend.array(param, "imgList").deepCopy());
            int[] counts = new int[4];
            JsonArray parts = new JsonArray();
            for (JsonElement e : AutopartsBackend.array(order, "parts")) {
                JsonObject part = e.getAsJsonObject().deepCopy();
                part.remove("exceptLogs");
                part.add("imgList", AutopartsBackend.array(part, "imgList"));
                part.addProperty("showButton", false);
                String status = AutopartsBackend.string(part, "partStatus");
                // 1x waiting for (or failed at) pick-up, 30 stored, 40 no need to recycle, 50 can't be recycled
                int counted = java.util.Arrays.asList("1", "30", "40", "50").indexOf(status.startsWith("1") ? "1" : status);
                if (counted >= 0) {
                    counts[counted]++;
                }
                parts.add(part);
            }
            JsonObject detail = new JsonObject();
            detail.add("orderVO", vo);
            detail.add("partList", parts);
            detail.addProperty("waitPickCount", counts[0]);
            detail.addProperty("inboundCount", counts[1]);
            detail.addProperty("unnecessaryRecycleCount", counts[2]);
            detail.addProperty("unableRecycleCount", counts[3]);
            return AutopartsBackend.ok(detail);
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "回收单不存在", com.google.gson.JsonNull.INSTANCE));
    }

    /** Cancels a recycle order of the user's that is a draft or not yet picked up (0, 10, 20): status 70 (已取消). */
    private MockResponse cancelRecycleOrder(AutopartsBackend.User user, String id) {
        for (JsonObject order : ownRecycleOrders(user)) {
            if (AutopartsBackend.string(order, "id").equals(id)
                    && java.util.Arrays.asList("0", "10", "20").contains(AutopartsBackend.string(order, "recycleStatus"))) {
                order.addProperty("recycleStatus", "70");
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "回收单不可取消", com.google.gson.JsonNull.INSTANCE));
    }

    /**
     * SingleExceptionBean page of the user's recycle orders in exception (exceptType not 0), or of their parts in
     * exception (parts): queryType 0 those waiting for the user (waitHandle true), 1 the others.
     */
    private JsonObject exceptionPage(AutopartsBackend.User user, HttpUrl url, boolean parts) {
        boolean waiting = AutopartsBackend.intParam(url, "queryType", 0) == 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : ownRecycleOrders(user)) {
            JsonObject shown = order.deepCopy();
            for (String field : new String[]{"owner", "orderAddParam", "parts", "exceptLogs", "waitHandle"}) {
                shown.remove(field);
            }
            for (JsonElement e : parts ? AutopartsBackend.array(order, "parts") : single(order)) {
                JsonObject record = e.getAsJsonObject();
                String except = AutopartsBackend.string(record, "exceptType");
                if (except.isEmpty() || "0".equals(except) || waiting != (record.has("waitHandle") && record.get("waitHandle").getAsBoolean())) {
                    continue;
                }
                JsonObject bean = shown.deepCopy();
                for (String field : new String[]{"id", "exceptType", "exceptRemark", "checkFeedBackFlag", "feedBackDate",
                        "feedbackEmpName", "partName", "partCount", "partOriginImg", "imgUrl"}) {
                    if (record.has(field)) {
                        bean.add(field, record.get(field));
                    }
                }
                found.add(bean);
            }
        }
        return page(found, url, 15);
    }

    private static JsonArray single(JsonObject order) {
        JsonArray one = new JsonArray();
        one.add(order);
        return one;
    }

    /**
     * The user handles an exception waiting for them (of a recycle order of theirs, or of a part of one): disposeType
     * 1 继续回收, 13 继续回收且解绑二维码 or 2 上报核损员, with the remark if any; it no longer waits and its log tells so.
     */
    private MockResponse disposeException(AutopartsBackend.User user, String id, boolean part, JsonObject body) {
        int type = java.util.Arrays.asList("1", "13", "2").indexOf(AutopartsBackend.string(body, "disposeType"));
        String label = type < 0 ? null : new String[]{"继续回收", "继续回收且解绑二维码", "上报核损员"}[type];
        for (JsonObject order : ownRecycleOrders(user)) {
            for (JsonElement e : part ? AutopartsBackend.array(order, "parts") : single(order)) {
                JsonObject record = e.getAsJsonObject();
                if (!AutopartsBackend.string(record, "id").equals(id) || !record.has("waitHandle") || !record.get("waitHandle").getAsBoolean()) {
                    continue;
                }
                if (label == null) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "请先选择处理结果", com.google.gson.JsonNull.INSTANCE));
                }
                String remark = AutopartsBackend.string(body, "remark");
                record.addProperty("waitHandle", false);
                record.addProperty("disposeType", AutopartsBackend.string(body, "disposeType"));
                exceptLog(record, user, label + (remark.isEmpty() ? "" : "：" + remark), remark);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "异常不存在或已处理", com.google.gson.JsonNull.INSTANCE));
    }

    /** Adds to the record's exception log (ExceptionLogBean) what the user did. */
    private void exceptLog(JsonObject record, AutopartsBackend.User user, String what, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("id", newIds.incrementAndGet());
        log.addProperty("abnormalType", record.has("exceptType") ? record.get("exceptType").getAsInt() : 0);
        log.addProperty("disposeType", record.has("disposeType") ? record.get("disposeType").getAsInt() : 0);
        log.addProperty("post", 2);
        log.addProperty("abnormalAndRemark", what);
        log.addProperty("postAndCreator", "定损员 " + user.name);
        log.addProperty("creator", user.name);
        log.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        log.addProperty("remark", remark);
        log.add("images", new JsonArray());
        if (!record.has("exceptLogs")) {
            record.add("exceptLogs", new JsonArray());
        }
        record.getAsJsonArray("exceptLogs").add(log);
    }

    /** TransferUserBean of the warehouse staff ("warehouseUsers") of the user's organisation, to hand an order to. */
    private JsonArray transferUsers(AutopartsBackend.User user) {
        JsonArray found = new JsonArray();
        for (JsonObject staff : warehouseUsers) {
            if (user.orgName.equals(AutopartsBackend.string(staff, "orgName"))) {
                JsonObject bean = staff.deepCopy();
                for (String field : new String[]{"accType", "creatorId", "orgId", "orgType", "status", "userType"}) {
                    if (!bean.has(field)) {
                        bean.addProperty(field, 0);
                    }
                }
                for (String field : new String[]{"avatar", "email", "messageStatus", "sex"}) {
                    bean.addProperty(field, "");
                }
                found.add(bean);
            }
        }
        return found;
    }

    /** Hands a recycle order of the user's whose exception waits for them to one of the warehouse staff ({id, fixedLossEmpId, fixedLossEmpName}). */
    private MockResponse transferOrder(AutopartsBackend.User user, JsonObject body) {
        String staffId = AutopartsBackend.string(body, "fixedLossEmpId");
        for (JsonObject staff : warehouseUsers) {
            if (!AutopartsBackend.string(staff, "id").equals(staffId) || !user.orgName.equals(AutopartsBackend.string(staff, "orgName"))) {
                continue;
            }
            for (JsonObject order : ownRecycleOrders(user)) {
                if (AutopartsBackend.string(order, "id").equals(AutopartsBackend.string(body, "id"))
                        && order.has("waitHandle") && order.get("waitHandle").getAsBoolean()) {
                    order.addProperty("fixedLossEmpId", staffId);
                    order.addProperty("fixedLossEmpName", AutopartsBackend.string(staff, "name"));
                    order.addProperty("waitHandle", false);
                    exceptLog(order, user, "转单：" + AutopartsBackend.string(staff, "name"), "");
                    return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
                }
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "转单失败", com.google.gson.JsonNull.INSTANCE));
    }

    /** The ExceptionLogBean list ("exceptLogs") of a recycle order of the user's, or of a part of one. */
    private MockResponse exceptionLogs(AutopartsBackend.User user, String id, boolean part) {
        for (JsonObject order : ownRecycleOrders(user)) {
            for (JsonElement e : part ? AutopartsBackend.array(order, "parts") : single(order)) {
                if (AutopartsBackend.string(e.getAsJsonObject(), "id").equals(id)) {
                    return AutopartsBackend.ok(AutopartsBackend.array(e.getAsJsonObject(), "exceptLogs").deepCopy());
                }
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "异常不存在", com.google.gson.JsonNull.INSTANCE));
    }

    /** The shops whose name holds the "name" parameter, one page of them (current from 1). */
    private JsonObject garagePage(HttpUrl url) {
        String name = url.queryParameter("name") == null ? "" : url.queryParameter("name");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject garage : garages) {
            if (AutopartsBackend.string(garage, "name").contains(name)) {
                matching.add(garage);
            }
        }
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(matching.size(), current * size); i++) {
            records.add(matching.get(i).deepCopy());
        }
        return AutopartsBackend.pageBean(records, current, size, matching.size());
    }

    /** DictionaryBean of the factory types. */
    private JsonObject orgTypes() {
        JsonArray records = new JsonArray();
        int sort = 0;
        for (JsonElement e : garageOrgTypes) {
            JsonObject type = e.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("createDate", "");
            record.addProperty("creator", "");
            record.addProperty("creatorId", 0);
            record.addProperty("dictionaryId", 0);
            record.addProperty("id", ++sort);
            record.addProperty("label", AutopartsBackend.string(type, "label"));
            record.addProperty("modifier", "");
            record.addProperty("modifierId", 0);
            record.addProperty("modifyDate", "");
            record.addProperty("remark", "");
            record.addProperty("sort", sort);
            record.addProperty("status", true);
            record.addProperty("value", AutopartsBackend.string(type, "value"));
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", 1);
        page.addProperty("hitCount", false);
        page.addProperty("optimizeCountSql", true);
        page.add("orders", new JsonArray());
        page.addProperty("pages", 1);
        page.add("records", records);
        page.addProperty("searchCount", true);
        page.addProperty("size", records.size());
        page.addProperty("total", records.size());
        return page;
    }

    /** QiniuTokenBean: the user's upload token (the upload stand-in stores files locally). */
    private JsonObject uploadToken(AutopartsBackend.User user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("token", uploadTokens.computeIfAbsent(user.phone, phone -> UUID.randomUUID().toString()));
        bean.addProperty("domain", "");
        return bean;
    }

    /**
     * Keeps a saved (operationType "1") or published ("2") inquiry as one of the user's bills: a new one, or the
     * user's draft of the posted id replaced. A part's numbers posted as text are kept as numbers (an empty one as 0).
     */
    private MockResponse publish(AutopartsBackend.User user, JsonObject body) {
        JsonObject param = body.has("inquiryAddParam") ? body.getAsJsonObject("inquiryAddParam") : new JsonObject();
        JsonArray partList = AutopartsBackend.array(body, "inquiryPartAddParamList");
        String operation = AutopartsBackend.string(body, "operationType");
        if (!"1".equals(operation) && !"2".equals(operation)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "操作类型错误", com.google.gson.JsonNull.INSTANCE));
        }
        String id = AutopartsBackend.string(param, "id");
        JsonObject old = id.isEmpty() ? null : ownBill(user, id);
        if (!id.isEmpty() && (old == null || old.get("inquiryStatus").getAsInt() != 0)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "草稿不存在", com.google.gson.JsonNull.INSTANCE));
        }
        if (id.isEmpty()) {
            id = String.valueOf(newIds.incrementAndGet());
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("owner", user.phone);
        bill.addProperty("id", id);
        for (String field : new String[]{"caseCode", "plateNum", "vin", "model", "carBrandName", "insCode",
                "garageOrgName", "receptionist", "receptionistPhone"}) {
            bill.addProperty(field, AutopartsBackend.string(param, field));
        }
        bill.addProperty("insuranceOrgName", user.orgName);
        bill.addProperty("fixedLossEmpName", user.name);
        bill.addProperty("inquiryStatus", "2".equals(operation) ? 1 : 0);
        bill.addProperty("partCount", partList.size());
        bill.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        bill.addProperty("ifUrgent", 0);
        bill.addProperty("autoBid", 0);
        bill.add("imgList", AutopartsBackend.array(param, "imgList").deepCopy());
        JsonArray parts = new JsonArray();
        int n = 0;
        for (JsonElement e : partList) {
            JsonObject part = e.getAsJsonObject().deepCopy();
            part.addProperty("id", id + "-" + (++n));
            for (String field : new String[]{"deliveryTime", "otherFee", "referencePrice", "warranty"}) {
                String value = AutopartsBackend.string(part, field);
                part.addProperty(field, value.isEmpty() ? 0 : new java.math.BigDecimal(value));
            }
            part.addProperty("partStatus", "2".equals(operation) ? 1 : 0);
            part.addProperty("caseCode", AutopartsBackend.string(param, "caseCode"));
            part.addProperty("plateNum", AutopartsBackend.string(param, "plateNum"));
            parts.add(part);
        }
        bill.add("parts", parts);
        if (old != null) {
            bills.set(bills.indexOf(old), bill);
        } else {
            bills.add(bill);
        }
        JsonObject kept = body.deepCopy();
        kept.getAsJsonObject("inquiryAddParam").addProperty("id", id);
        posted.put(id, kept);
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** A draft of the user's as it was posted (PublishInquiryRequestBean), to edit and publish. */
    private MockResponse afresh(AutopartsBackend.User user, String id) {
        JsonObject bill = id == null ? null : ownBill(user, id);
        if (bill == null || !posted.containsKey(id)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不存在", com.google.gson.JsonNull.INSTANCE));
        }
        return AutopartsBackend.ok(posted.get(id).deepCopy());
    }

    /** RepairMatchSupplierItem per asked part id: the repairers serving the district (districtCode). */
    private JsonArray matchRepairers(JsonObject body) {
        JsonArray items = new JsonArray();
        for (JsonElement partId : AutopartsBackend.array(body, "partIds")) {
            JsonObject item = new JsonObject();
            item.addProperty("checkRemark", "");
            item.addProperty("partId", Integer.parseInt(partId.getAsString()));
            item.add("repairList", repairersServing(AutopartsBackend.string(body, "districtCode")));
            items.add(item);
        }
        return items;
    }

    /** The repairers serving the district. */
    private JsonArray repairersServing(String district) {
        JsonArray repairList = new JsonArray();
        for (JsonObject repairer : repairers) {
            if (AutopartsBackend.array(repairer, "districtIds").contains(new com.google.gson.JsonPrimitive(district))) {
                JsonObject repair = repairer.deepCopy();
                repair.remove("districtIds");
                repairList.add(repair);
            }
        }
        return repairList;
    }

    /**
     * The bill's parts awaiting assignment (partStatus 5) go out to quote (10), each keeping the repairers chosen for
     * it (the array body's RepairMatchSupplierItem of its partId: repairList) as "assignedRepairers".
     */
    private MockResponse assign(AutopartsBackend.User user, String id, JsonObject body) {
        JsonObject bill = id == null ? null : ownBill(user, id);
        if (bill == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不存在", com.google.gson.JsonNull.INSTANCE));
        }
        for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
            if ("5".equals(AutopartsBackend.string(e.getAsJsonObject(), "partStatus"))) {
                e.getAsJsonObject().addProperty("partStatus", 10);
                for (JsonElement item : AutopartsBackend.array(body, "list")) {
                    if (AutopartsBackend.string(item.getAsJsonObject(), "partId").equals(AutopartsBackend.string(e.getAsJsonObject(), "id"))) {
                        e.getAsJsonObject().add("assignedRepairers", AutopartsBackend.array(item.getAsJsonObject(), "repairList").deepCopy());
                    }
                }
            }
        }
        return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
    }

    /*
     * A part's moves by the user's action, each {partShowStatus it is in, partShowStatus it goes to, partStatus it goes
     * to (-1: kept)}, after the app's labels (RepairPartStatusEnum; the detail's layouts by show status): a send-back
     * (申请退回) of a bid (30), pick-up (41, 43, 44, 46) or return (61) error goes to the auditor (34, 48, 64), who passes
     * (31, 45, 62) or refuses it (32, 46, 63); a pick-up asked again, or a confirmed bid (33), waits to be picked up
     * (40, 待取件 30); a returned part (70) goes to repair again (60, 待还件 40) or, confirmed, waits for settlement
     * (80, 待结算 50), which, confirmed (80, or 100 after a settlement error), is settled (90, 51); a part closed (80).
     */
    private static final int[][] SEND_BACK = {{30, 34, 200}, {41, 48, 201}, {43, 48, 201}, {44, 48, 201}, {46, 48, 201}, {61, 64, 202}};
    private static final int[][] AUDIT_PASS = {{34, 31, -1}, {47, 42, -1}, {48, 45, -1}, {64, 62, -1}};
    private static final int[][] AUDIT_REFUSE = {{34, 32, -1}, {47, 43, -1}, {48, 46, -1}, {64, 63, -1}};
    private static final int[][] RE_PICK_UP = {{41, 40, 30}, {43, 40, 30}, {44, 40, 30}, {46, 40, 30}};
    private static final int[][] BID_CONFIRM = {{33, 40, 30}};
    private static final int[][] AGAIN_REPAIR = {{70, 60, 40}};
    private static final int[][] RETURN_CONFIRM = {{70, 80, 50}};
    private static final int[][] SETTLE = {{80, 90, 51}, {100, 90, 51}};
    private static final int[][] CLOSE = {{1, 0, 80}, {5, 0, 80}, {10, 0, 80}, {33, 0, 80}, {40, 0, 80}, {60, 0, 80}};

    /**
     * Moves a part of the user's bills as the action's moves say for the status it shows, keeping the posted remark
     * (as field); a bill whose parts are all settled or closed then ends (40).
     */
    private MockResponse movePart(AutopartsBackend.User user, String partId, int[][] moves, String field, String remark) {
        JsonObject part = partId == null ? null : ownPart(user, partId);
        int shown = part == null || !part.has("partShowStatus") ? -1 : part.get("partShowStatus").getAsInt();
        for (int[] move : moves) {
            if (move[0] == shown) {
                if (move[1] > 0) {
                    part.addProperty("partShowStatus", move[1]);
                } else {
                    part.remove("partShowStatus");
                }
                if (move[2] >= 0) {
                    part.addProperty("partStatus", move[2]);
                }
                if (field != null) {
                    part.addProperty(field, remark);
                }
                endIfDone(user, partId);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, part == null ? "配件不存在" : "配件当前状态不可操作",
                com.google.gson.JsonNull.INSTANCE));
    }

    /** The user's bill in settlement (30) with a part of that id ends (40) once its parts are all settled (51) or closed (80). */
    private void endIfDone(AutopartsBackend.User user, String partId) {
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner")) && part(AutopartsBackend.string(bill, "id"), partId).size() > 0
                    && bill.get("inquiryStatus").getAsInt() == 30) {
                for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
                    if (!java.util.Arrays.asList("51", "80").contains(AutopartsBackend.string(e.getAsJsonObject(), "partStatus"))) {
                        return;
                    }
                }
                bill.addProperty("inquiryStatus", 40);
            }
        }
    }

    /** Settles each part of the user's bill awaiting settlement (整单结算); refused when none is. */
    private MockResponse settleBill(AutopartsBackend.User user, String id) {
        JsonObject bill = id == null ? null : ownBill(user, id);
        boolean settled = false;
        for (JsonElement e : bill == null ? new JsonArray() : AutopartsBackend.array(bill, "parts")) {
            String shown = AutopartsBackend.string(e.getAsJsonObject(), "partShowStatus");
            if ("80".equals(shown) || "100".equals(shown)) {
                settled = true;
                movePart(user, AutopartsBackend.string(e.getAsJsonObject(), "id"), SETTLE, null, null);
            }
        }
        return settled ? AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true))
                : AutopartsBackend.json(AutopartsBackend.envelope(500, "没有待结算的配件", com.google.gson.JsonNull.INSTANCE));
    }

    /**
     * PublishAutoMatchBean read from a pasted text (智能识别): its report number, plate, receptionist (after 联系人/接待)
     * and mobile number, and the address of the first repair shop it names.
     */
    private JsonObject recognise(String text) {
        JsonObject bean = new JsonObject();
        String[][] patterns = {{"caseCode", "([A-Z]{2,}\\d{8,})"}, {"plateNum", "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z]·?[A-Z0-9]{5,6})"},
                {"receptionist", "(?:联系人|接待人?)[:：]?\\s*([\\u4e00-\\u9fa5]{2,4})"}, {"receptionistPhone", "(1\\d{10})"}};
        for (String[] pattern : patterns) {
            java.util.regex.Matcher found = java.util.regex.Pattern.compile(pattern[1]).matcher(text);
            bean.addProperty(pattern[0], found.find() ? found.group(1) : "");
        }
        for (JsonObject garage : garages) {
            if (!text.contains(AutopartsBackend.string(garage, "name"))) {
                continue;
            }
            for (String field : new String[]{"provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName"}) {
                bean.addProperty(field, AutopartsBackend.string(garage, field));
            }
            bean.addProperty("districtCode", AutopartsBackend.string(garage, "districtId"));
            bean.addProperty("garageOrgAddress", AutopartsBackend.string(garage, "detailAddress"));
            break;
        }
        bean.addProperty("lossFlag", 0);
        return bean;
    }

    /** A field of a part of a bill (as the routes hold it), else "". */
    public String partField(String billId, String partId, String field) {
        return AutopartsBackend.string(part(billId, partId), field);
    }

    /** The names (orgName) of the repairers a part of a bill was assigned to, as the routes hold them. */
    public List<String> assignedRepairers(String billId, String partId) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : AutopartsBackend.array(part(billId, partId), "assignedRepairers")) {
            names.add(AutopartsBackend.string(e.getAsJsonObject(), "orgName"));
        }
        return names;
    }

    /** The status of a part of a bill (as the routes hold it), else null. */
    public String partStatus(String billId, String partId) {
        JsonObject part = part(billId, partId);
        return part.size() == 0 ? null : AutopartsBackend.string(part, "partStatus");
    }

    /** A part of a bill (as the routes hold it), else an empty object. */
    private JsonObject part(String billId, String partId) {
        for (JsonObject bill : bills) {
            if (AutopartsBackend.string(bill, "id").equals(billId)) {
                for (JsonElement e : AutopartsBackend.array(bill, "parts")) {
                    if (AutopartsBackend.string(e.getAsJsonObject(), "id").equals(partId)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return new JsonObject();
    }

    private JsonObject ownBill(AutopartsBackend.User user, String id) {
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner")) && AutopartsBackend.string(bill, "id").equals(id)) {
                return bill;
            }
        }
        return null;
    }

    /** RepairPartTypeBean: each label with the number of the user's parts (bills' "parts") in its partStatus. */
    private JsonObject partLabels(AutopartsBackend.User user) {
        JsonArray waitHandlers = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject label : partLabels) {
            int count = 0;
            for (JsonObject bill : bills) {
                if (user.phone.equals(AutopartsBackend.string(bill, "owner"))) {
                    for (JsonElement part : AutopartsBackend.array(bill, "parts")) {
                        if (AutopartsBackend.string(part.getAsJsonObject(), "partStatus")
                                .equals(AutopartsBackend.string(label, "status"))) {
                            count++;
                        }
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("labelName", AutopartsBackend.string(label, "labelName"));
            item.addProperty("labelNum", String.valueOf(count));
            item.addProperty("status", AutopartsBackend.string(label, "status"));
            (label.has("waitHandler") && label.get("waitHandler").getAsBoolean() ? waitHandlers : others).add(item);
        }
        JsonObject bean = new JsonObject();
        bean.add("waitHandlers", waitHandlers);
        bean.add("others", others);
        return bean;
    }

    /** A bill of the user's as RepairBillDetailBean (its base info; its parts: the bill's "parts"). */
    private MockResponse billDetail(AutopartsBackend.User user, String id) {
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner")) && AutopartsBackend.string(bill, "id").equals(id)) {
                JsonObject base = bill.deepCopy();
                base.remove("owner");
                base.remove("parts");
                base.remove("quotes");
                JsonObject detail = new JsonObject();
                detail.addProperty("changeSupplier", 0);
                detail.addProperty("pastCount", "1");
                detail.add("inquiryBaseVO", base);
                detail.add("partVOList", AutopartsBackend.array(bill, "parts").deepCopy());
                return AutopartsBackend.ok(detail);
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "工单不存在", com.google.gson.JsonNull.INSTANCE));
    }

    /**
     * The user's bills matching the filter (GetPartListJsonBean2), one page of them (current from 1). A negative status
     * (-1 all, -2 a case's bills) takes any; cityCodes, when given, keep the bills whose district lies in one of them.
     */
    private JsonObject billPage(AutopartsBackend.User user, HttpUrl url, JsonObject filter) {
        int status = filter.has("inquiryStatus") ? filter.get("inquiryStatus").getAsInt() : -1;
        String caseCode = AutopartsBackend.string(filter, "caseCode");
        String plateNum = AutopartsBackend.string(filter, "plateNum");
        JsonArray cityCodes = AutopartsBackend.array(filter, "cityCodes");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject bill : bills) {
            String district = AutopartsBackend.string(bill, "districtId");
            if (user.phone.equals(AutopartsBackend.string(bill, "owner"))
                    && (status < 0 || status == bill.get("inquiryStatus").getAsInt())
                    && (cityCodes.size() == 0 || district.length() == 6
                            && cityCodes.contains(new com.google.gson.JsonPrimitive(district.substring(0, 4) + "00")))
                    && AutopartsBackend.string(bill, "caseCode").contains(caseCode)
                    && AutopartsBackend.string(bill, "plateNum").contains(plateNum)) {
                matching.add(bill);
            }
        }
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(matching.size(), current * size); i++) {
            JsonObject record = matching.get(i).deepCopy();
            record.remove("owner");
            record.remove("quotes");
            records.add(record);
        }
        return AutopartsBackend.pageBean(records, current, size, matching.size());
    }
}
