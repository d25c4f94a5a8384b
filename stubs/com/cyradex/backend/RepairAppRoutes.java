/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints
 * (the repair-shop app, com.cyradex.repair.App). Adds the repair app's users (data key "repairApp":
 * {"users": [{phone, password, name, orgName, userType, menus: [{code, name, remark}]}]}; userType
 * "12" is a WS user) and answers MenuPermissionApi's menu list with the menus the logged-in user
 * was given.
 * The repair shop's quotes (LCAppRepairApi / RepairPublishApi.getPartLabelMain): "quotes":
 * [{owner, ...the fields of the app's Record (id = part id, quoteId, partName, plateNum, quoteStatus,
 * quoteShowStatus...), quotePrice, quoteRemark, winBidPrice, garageOrgName, garageLat, garageLng}]
 * (owner is a user's phone) and "labels": [{labelName, status, waitHandler}] (status is a
 * quoteStatus; the label counts the user's quotes in it). Answers the labels, the quote pages by
 * quoteStatus, the quote details, and takes a submitted quote (a quote waiting for a price,
 * quoteStatus 1, gets its price and remark and waits for the bid opening: quoteStatus 20, shown 50;
 * one reported irreparable gets the reason as its remark: quoteStatus 2, shown 20). The quoters a
 * quote can be dispatched to are the shop's enabled staff of post 6 (报价岗) or 13 (外修经理); a
 * dispatch (disPatchType 1) makes one of them the quote's quoter (quoteEmpName, quoteEmpPhone).
 * A won quote waiting for its pick-up person (quoteStatus 22, shown 60) is given one of the shop's
 * enabled staff of post 7 (取件岗; the district asked for is not modelled) and then waits for the
 * pick-up (quoteStatus 30, shown 70). The pick-up, posted from within the quote's pickUpRangeLimit
 * (metres, in the detail), moves it to the return (40, shown 80), the return (returnRangeLimit) to
 * 41 (shown 90); a pick-up that can't be made goes to 201 (shown 71), a send-back to 201 (shown 74)
 * or, after the pick-up, 202 (shown 81); a quote waiting for settlement (51, shown 100) is settled
 * (60, shown 110) or not (203, shown 101). A won quote can be dispatched to another of the pick-up
 * staff (disPatchType 0); an address reported wrong is kept with the part (hasFeedBackAddress). The
 * reasons offered for a send-back or a pick-up that can't be made are RepairTaskRoutes' (the same path).
 * The shops' staff (MemberManagementApi): "staff": [{org, ...the fields of the app's
 * MemberManagementBean}] (org is the shop's orgName), "userTypes": [{label, value}] (the posts a
 * staff member can have) and "roleScopes": [{userType, dataScope, dataScopeName, defaultRoleList:
 * [{id, name}]}]; staff saved (added or edited; an edit without roleIdList keeps the roles) and
 * switched on/off is kept and listed. The password
 * change of a logged-in user (PersonalCenterApi) checks the old password and keeps the new one; a
 * name change renames the user (and the user's own staff row).
 * The shops' company info (CheckContentApi.request): "orgs": [{orgName, phone, provinceName,
 * cityName, distinctName, detailAddress, businessLicense}], answered for users of those shops.
 * The WS users' damage-repair quotes (WsApi): "wsQuotes": [{owner, quoteStatus}] and
 * "wsLabels": [{status, statusDesc, type}]; the quantity answer counts the user's quotes in each
 * label's status (a bare list, as WsApi reads it).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public final class RepairAppRoutes implements Routes {

    private final AutopartsBackend backend;
    /** The menus each repair-app user may open, by phone. */
    private final Map<String, JsonArray> menus = new ConcurrentHashMap<>();
    /** The quotes of the repair shops, each a Record of the app plus its owner's phone and quote fields. */
    private final List<JsonObject> quotes = new CopyOnWriteArrayList<>();
    /** The quote statuses the main screen counts: {labelName, status, waitHandler}. */
    private final List<JsonObject> labels = new CopyOnWriteArrayList<>();
    /** The staff of the shops, each a MemberManagementBean of the app plus its shop's orgName ("org", not sent). */
    private final List<JsonObject> staff = new CopyOnWriteArrayList<>();
    private final JsonArray userTypes = new JsonArray();
    private final List<JsonObject> roleScopes = new CopyOnWriteArrayList<>();
    private final AtomicLong staffIds = new AtomicLong(9400);
    /** The WS users' damage-repair quotes ({owner, quoteStatus}) and the statuses their home counts. */
    private final List<JsonObject> wsQuotes = new CopyOnWriteArrayList<>();
    private final List<JsonObject> wsLabels = new CopyOnWriteArrayList<>();
    /** The shops' company info, by orgName. */
    private final Map<String, JsonObject> orgs = new ConcurrentHashMap<>();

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
        for (JsonElement e : AutopartsBackend.array(area, "quotes")) {
            quotes.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(area, "labels")) {
            labels.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(area, "staff")) {
            staff.add(e.getAsJsonObject().deepCopy());
        }
        userTypes.addAll(AutopartsBackend.array(area, "userTypes"));
        for (JsonElement e : AutopartsBackend.array(area, "roleScopes")) {
            roleScopes.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(area, "wsQuotes")) {
            wsQuotes.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(area, "wsLabels")) {
            wsLabels.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(area, "orgs")) {
            orgs.put(AutopartsBackend.string(e.getAsJsonObject(), "orgName"), e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/menu/getMyMenu":
                return AutopartsBackend.ok(menus.getOrDefault(user.phone, new JsonArray()));
            case "/api/recycle/app/quote/getRecycleIndexLabel":
                return AutopartsBackend.ok(labelCounts(user));
            case "/api/recycle/app/quote/getAppPartThumbnailVO":
                return quotePage(user, url);
            case "/api/recycle/app/quote/getAppQuoteInfoVO":
                return quoteDetail(user, url.queryParameter("quoteId"));
            case "/api/recycle/app/quote/submitQuote":
                return submitQuote(user, body);
            case "/api/recycle/app/quote/getQuoteJobEmpLists":
                return quoters(user, url.queryParameter("quoteId"), quotersOf(user));
            case "/api/recycle/app/quote/getPickUpJobEmpLists":
                return quoters(user, url.queryParameter("quoteId"), pickUpStaffOf(user));
            case "/api/recycle/app/quote/disPatchQuoteEmpOrPickUp":
                return dispatch(user, url);
            case "/api/user/app/orgUser/getPickUpJobEmpLists":
                return pickUpStaff(user);
            case "/api/recycle/app/quote/signingPickUp":
                return signPickUp(user, url);
            case "/api/recycle/app/address/saveFeedbackAddr":
                return feedbackAddress(user, body);
            case "/api/recycle/app/quote/irreparable":
                return irreparable(user, body);
            case "/api/recycle/app/quote/pickUp":
                return move(user, AutopartsBackend.string(body, "id"), body, "30", 40, 80, "pickUpRangeLimit");
            case "/api/recycle/app/quote/unablePickUp":
                return move(user, AutopartsBackend.string(body, "id"), body, "30", 201, 71, null);
            case "/api/recycle/app/quote/sendBackForQuote":
                // asked for before the pick-up (30) or after it (40)
                JsonObject back = quoteOf(user, AutopartsBackend.string(body, "id"));
                return back != null && "40".equals(AutopartsBackend.string(back, "quoteStatus"))
                        ? move(user, AutopartsBackend.string(body, "id"), body, "40", 202, 81, null)
                        : move(user, AutopartsBackend.string(body, "id"), body, "30", 201, 74, null);
            case "/api/recycle/app/quote/returnPartForQuote":
                return move(user, AutopartsBackend.string(body, "id"), body, "40", 41, 90, "returnRangeLimit");
            case "/api/recycle/app/quote/settleConfirmForQuote":
                return move(user, url.queryParameter("quoteId"), new JsonObject(), "51", 60, 110, null);
            case "/api/recycle/app/quote/notSettle":
                return move(user, AutopartsBackend.string(body, "id"), body, "51", 203, 101, null);
            case "/api/user/app/organization/getOrgInfo":
                // only the shops of this area; other users' organisations are other areas' data
                return orgs.containsKey(user.orgName) ? AutopartsBackend.ok(orgs.get(user.orgName).deepCopy()) : null;
            case "/api/user/app/user/changePassword":
                return changePassword(user, body);
            case "/api/user/app/user/changeName":
                return changeName(user, AutopartsBackend.string(body, "name"));
            case "/api/user/app/orgUser/getOrgUserList":
                return staffPage(user, url, AutopartsBackend.string(body, "phoneOrName"));
            case "/api/user/app/orgUser/getUserTypeList":
                return AutopartsBackend.ok(userTypes.deepCopy());
            case "/api/user/app/orgUser/getRoleAndDataScopeByUserType":
                return roleScope(url.queryParameter("userType"));
            case "/api/user/app/orgUser/saveOrgUser":
                return saveStaff(user, body);
            case "/api/user/app/orgUser/opOrgUserStatus":
                return staffStatus(user, body);
            case "/api/ins/app/damageQuote/getQuoteRepairOrderQuantity":
                return wsQuantity(user);
            default:
                return null;
        }
    }

    /** OrderTabNum list: each WS label with the number of the user's damage quotes in its status. */
    private MockResponse wsQuantity(AutopartsBackend.User user) {
        JsonArray tabs = new JsonArray();
        for (JsonObject label : wsLabels) {
            String status = AutopartsBackend.string(label, "status");
            int num = 0;
            for (JsonObject quote : wsQuotes) {
                if (user.phone.equals(AutopartsBackend.string(quote, "owner"))
                        && status.equals(AutopartsBackend.string(quote, "quoteStatus"))) {
                    num++;
                }
            }
            JsonObject tab = label.deepCopy();
            tab.addProperty("num", num);
            tabs.add(tab);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(tabs.toString());
    }

    private List<JsonObject> quotesOf(AutopartsBackend.User user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject quote : quotes) {
            if (user.phone.equals(AutopartsBackend.string(quote, "owner"))) {
                mine.add(quote);
            }
        }
        return mine;
    }

    private JsonObject quoteOf(AutopartsBackend.User user, String quoteId) {
        for (JsonObject quote : quotesOf(user)) {
            if (AutopartsBackend.string(quote, "quoteId").equals(quoteId)) {
                return quote;
            }
        }
        return null;
    }

    /** RepairPartTypeBean: the labels, each with the number of the user's quotes in its status. */
    private JsonObject labelCounts(AutopartsBackend.User user) {
        JsonArray waitHandlers = new JsonArray();
        JsonArray others = new JsonArray();
        List<JsonObject> mine = quotesOf(user);
        for (JsonObject label : labels) {
            String status = AutopartsBackend.string(label, "status");
            int num = 0;
            for (JsonObject quote : mine) {
                if (status.equals(AutopartsBackend.string(quote, "quoteStatus"))) {
                    num++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("labelName", AutopartsBackend.string(label, "labelName"));
            item.addProperty("labelNum", String.valueOf(num));
            item.addProperty("status", status);
            (label.has("waitHandler") && label.get("waitHandler").getAsBoolean() ? waitHandlers : others).add(item);
        }
        JsonObject data = new JsonObject();
        data.add("waitHandlers", waitHandlers);
        data.add("others", others);
        return data;
    }

    /** RepairPartListBean: page "current" (from 1) of "size" of the user's quotes in quoteStatus. */
    private MockResponse quotePage(AutopartsBackend.User user, HttpUrl url) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        String status = url.queryParameter("quoteStatus");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject quote : quotesOf(user)) {
            if (status == null || status.isEmpty() || status.equals(AutopartsBackend.string(quote, "quoteStatus"))) {
                found.add(quote);
            }
        }
        int from = Math.min(found.size(), (current - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject quote : found.subList(from, to)) {
            JsonObject record = quote.deepCopy();
            record.remove("owner");
            records.add(record);
        }
        return AutopartsBackend.ok(AutopartsBackend.pageBean(records, current, size, found.size()));
    }

    /** RepairPartDetailBean of one of the user's quotes. */
    private MockResponse quoteDetail(AutopartsBackend.User user, String quoteId) {
        JsonObject quote = quoteOf(user, quoteId);
        if (quote == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在", JsonNull.INSTANCE));
        }
        JsonObject base = new JsonObject();
        for (String name : new String[]{"carBrandName", "caseCode", "model", "plateNum", "insuranceOrgName",
                "garageOrgName", "garageLat", "garageLng", "districtId"}) {
            if (quote.has(name)) {
                base.add(name, quote.get(name));
            }
        }
        base.addProperty("id", AutopartsBackend.string(quote, "inquiryId"));
        JsonObject part = quote.deepCopy();
        part.remove("owner");
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("id", quoteId);
        thumbnail.addProperty("partId", AutopartsBackend.string(quote, "id"));
        thumbnail.addProperty("inquiryId", AutopartsBackend.string(quote, "inquiryId"));
        thumbnail.addProperty("orgName", user.orgName);
        for (String name : new String[]{"quotePrice", "quoteRemark", "quoteDate", "quoteStatus", "quoteShowStatus",
                "winBidPrice", "remark"}) {
            if (quote.has(name)) {
                thumbnail.add(name, quote.get(name));
            }
        }
        JsonObject data = new JsonObject();
        data.add("inquiryBaseVO", base);
        data.add("partBaseVO", part);
        data.add("quoteThumbnailVO", thumbnail);
        data.add("partLogDTOList", new JsonArray());
        data.addProperty("hasFeedBackAddress", quote.has("feedbackAddress"));
        for (String name : new String[]{"pickUpRangeLimit", "returnRangeLimit"}) {
            if (quote.has(name)) {
                data.add(name, quote.get(name));
            }
        }
        return AutopartsBackend.ok(data);
    }

    /** A price for a quote waiting for one; the quote then waits for the bid opening. */
    private MockResponse submitQuote(AutopartsBackend.User user, JsonObject body) {
        JsonObject quote = quoteOf(user, AutopartsBackend.string(body, "id"));
        if (quote == null || !"1".equals(AutopartsBackend.string(quote, "quoteStatus"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该配件不是待报价状态", JsonNull.INSTANCE));
        }
        String price = AutopartsBackend.string(body, "quotePrice");
        try {
            Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价金额有误", JsonNull.INSTANCE));
        }
        quote.addProperty("quotePrice", price);
        quote.addProperty("quoteRemark", AutopartsBackend.string(body, "quoteRemark"));
        quote.addProperty("quoteStatus", 20);
        quote.addProperty("quoteShowStatus", 50);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The quote's quoter's name as the app last set it (dispatch), else "" (what the quote's page shows the insurer). */
    public String quoter(String quoteId) {
        for (JsonObject quote : quotes) {
            if (AutopartsBackend.string(quote, "quoteId").equals(quoteId)) {
                return AutopartsBackend.string(quote, "quoteEmpName");
            }
        }
        return "";
    }

    /** The shop's enabled staff who may quote: post 6 (报价岗) or 13 (外修经理). */
    private List<JsonObject> quotersOf(AutopartsBackend.User user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : staffOf(user)) {
            String post = AutopartsBackend.string(member, "userType");
            if (("6".equals(post) || "13".equals(post)) && "2".equals(AutopartsBackend.string(member, "status"))) {
                found.add(member);
            }
        }
        return found;
    }

    /** LCRepairQuotePeopleBean list: who of the shop's staff one of the user's quotes can be dispatched to. */
    private MockResponse quoters(AutopartsBackend.User user, String quoteId, List<JsonObject> staff) {
        if (quoteOf(user, quoteId) == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在", JsonNull.INSTANCE));
        }
        JsonArray list = new JsonArray();
        for (JsonObject member : staff) {
            JsonObject people = new JsonObject();
            people.addProperty("id", AutopartsBackend.string(member, "userId"));
            people.addProperty("name", AutopartsBackend.string(member, "name"));
            people.addProperty("phone", AutopartsBackend.string(member, "phone"));
            people.addProperty("orgId", user.orgName);
            list.add(people);
        }
        return AutopartsBackend.ok(list);
    }

    /** Dispatches a quote to one of the shop's quoters (disPatchType 1) or pick-up staff (0). */
    private MockResponse dispatch(AutopartsBackend.User user, HttpUrl url) {
        JsonObject quote = quoteOf(user, url.queryParameter("quoteId"));
        String to = url.queryParameter("pickUpId");
        boolean quoter = "1".equals(url.queryParameter("disPatchType"));
        if (quote == null || !(quoter || "0".equals(url.queryParameter("disPatchType")))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "无法调度", JsonNull.INSTANCE));
        }
        for (JsonObject member : quoter ? quotersOf(user) : pickUpStaffOf(user)) {
            if (AutopartsBackend.string(member, "userId").equals(to)) {
                quote.addProperty(quoter ? "quoteEmpName" : "pickUpEmpName", AutopartsBackend.string(member, "name"));
                if (quoter) {
                    quote.addProperty("quoteEmpPhone", AutopartsBackend.string(member, "phone"));
                }
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, quoter ? "该员工不能报价" : "该员工不能取件", JsonNull.INSTANCE));
    }

    /** The quote's pick-up person's name as the app last set it (allot), else "". */
    public String pickUpPerson(String quoteId) {
        for (JsonObject quote : quotes) {
            if (AutopartsBackend.string(quote, "quoteId").equals(quoteId)) {
                return AutopartsBackend.string(quote, "pickUpEmpName");
            }
        }
        return "";
    }

    /** The shop's enabled staff of post 7 (取件岗). */
    private List<JsonObject> pickUpStaffOf(AutopartsBackend.User user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : staffOf(user)) {
            if ("7".equals(AutopartsBackend.string(member, "userType")) && "2".equals(AutopartsBackend.string(member, "status"))) {
                found.add(member);
            }
        }
        return found;
    }

    /** LCRepairPickupPeopleBean list: who can pick parts up for the user's shop. */
    private MockResponse pickUpStaff(AutopartsBackend.User user) {
        JsonArray list = new JsonArray();
        for (JsonObject member : pickUpStaffOf(user)) {
            JsonObject people = new JsonObject();
            people.addProperty("id", AutopartsBackend.string(member, "userId"));
            people.addProperty("name", AutopartsBackend.string(member, "name"));
            people.addProperty("phone", AutopartsBackend.string(member, "phone"));
            people.addProperty("orgName", user.orgName);
            people.addProperty("userType", 7);
            people.addProperty("status", 2);
            list.add(people);
        }
        return AutopartsBackend.ok(list);
    }

    /** Gives a won quote waiting for it its pick-up person; the quote then waits for the pick-up. */
    private MockResponse signPickUp(AutopartsBackend.User user, HttpUrl url) {
        JsonObject quote = quoteOf(user, url.queryParameter("quoteId"));
        if (quote == null || !"22".equals(AutopartsBackend.string(quote, "quoteStatus"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该配件不是待分配状态", JsonNull.INSTANCE));
        }
        for (JsonObject member : pickUpStaffOf(user)) {
            if (AutopartsBackend.string(member, "userId").equals(url.queryParameter("pickUpId"))) {
                quote.addProperty("pickUpEmpName", AutopartsBackend.string(member, "name"));
                quote.addProperty("quoteStatus", 30);
                quote.addProperty("quoteShowStatus", 70);
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "该员工不能取件", JsonNull.INSTANCE));
    }

    /** A quote waiting for a price that can't be repaired: the reason is kept as its remark. */
    private MockResponse irreparable(AutopartsBackend.User user, JsonObject body) {
        JsonObject quote = quoteOf(user, AutopartsBackend.string(body, "id"));
        if (quote == null || !"1".equals(AutopartsBackend.string(quote, "quoteStatus"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该配件不是待报价状态", JsonNull.INSTANCE));
        }
        quote.addProperty("remark", AutopartsBackend.string(body, "remark"));
        quote.addProperty("quoteStatus", 2);
        quote.addProperty("quoteShowStatus", 20);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * Moves one of the user's quotes in quoteStatus from to status (shown as show); a reason or
     * remark posted becomes its remark. A pick-up or return (rangeLimit names the quote's limit in
     * metres) must be posted from within the limit.
     */
    private MockResponse move(AutopartsBackend.User user, String quoteId, JsonObject body, String from, int status, int show,
                              String rangeLimit) {
        JsonObject quote = quoteOf(user, quoteId);
        if (quote == null || !from.equals(AutopartsBackend.string(quote, "quoteStatus"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "该配件当前状态不能操作", JsonNull.INSTANCE));
        }
        if (rangeLimit != null) {
            int range = body.has("pickUpRange") ? body.get("pickUpRange").getAsInt() : -1;
            if (range < 0 || range > (quote.has(rangeLimit) ? quote.get(rangeLimit).getAsInt() : 0)) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "距离有误，无法操作", JsonNull.INSTANCE));
            }
        }
        String remark = AutopartsBackend.string(body, "reason").isEmpty()
                ? AutopartsBackend.string(body, "remark") : AutopartsBackend.string(body, "reason");
        if (!remark.isEmpty()) {
            quote.addProperty("remark", remark);
        }
        quote.addProperty("quoteStatus", status);
        quote.addProperty("quoteShowStatus", show);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The address a part (partId, a quote's part id) should be picked up at instead; its detail then says so. */
    private MockResponse feedbackAddress(AutopartsBackend.User user, JsonObject body) {
        for (JsonObject quote : quotesOf(user)) {
            if (AutopartsBackend.string(quote, "id").equals(AutopartsBackend.string(body, "partId"))) {
                quote.addProperty("feedbackAddress", AutopartsBackend.string(body, "feedbackAddress"));
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "配件不存在", JsonNull.INSTANCE));
    }

    /** The pick-up address the app last reported for the part partId (a quote's part id), else "". */
    public String feedbackAddress(String partId) {
        return quotes.stream().filter(quote -> AutopartsBackend.string(quote, "id").equals(partId))
                .map(quote -> AutopartsBackend.string(quote, "feedbackAddress")).findFirst().orElse("");
    }

    /** The user's new name; the user's own row in the shop's staff carries it too. */
    private MockResponse changeName(AutopartsBackend.User user, String name) {
        user.name = name;
        for (JsonObject member : staffOf(user)) {
            if (user.phone.equals(AutopartsBackend.string(member, "phone"))) {
                member.addProperty("name", name);
            }
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** The old password (the app's salted MD5, as at login) must be the user's; the new one replaces it. */
    private MockResponse changePassword(AutopartsBackend.User user, JsonObject body) {
        if (!user.passwordHash.equalsIgnoreCase(AutopartsBackend.string(body, "oldPassword"))) {
            return AutopartsBackend.json(AutopartsBackend.envelope(400, "原密码错误", JsonNull.INSTANCE));
        }
        user.passwordHash = AutopartsBackend.string(body, "newPassword");
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    private List<JsonObject> staffOf(AutopartsBackend.User user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject member : staff) {
            if (user.orgName.equals(AutopartsBackend.string(member, "org"))) {
                mine.add(member);
            }
        }
        return mine;
    }

    /** BasePageBean of the shop's staff whose name or phone holds phoneOrName (all when empty). */
    private MockResponse staffPage(AutopartsBackend.User user, HttpUrl url, String phoneOrName) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : staffOf(user)) {
            if (phoneOrName.isEmpty() || AutopartsBackend.string(member, "name").contains(phoneOrName)
                    || AutopartsBackend.string(member, "phone").contains(phoneOrName)) {
                found.add(member);
            }
        }
        int from = Math.min(found.size(), (current - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject member : found.subList(from, to)) {
            JsonObject record = member.deepCopy();
            record.remove("org");
            record.addProperty("isCurAccount", user.phone.equals(AutopartsBackend.string(member, "phone")));
            records.add(record);
        }
        return AutopartsBackend.ok(AutopartsBackend.pageBean(records, current, size, found.size()));
    }

    private JsonObject roleScopeOf(String userType) {
        for (JsonObject scope : roleScopes) {
            if (AutopartsBackend.string(scope, "userType").equals(userType)) {
                return scope;
            }
        }
        return null;
    }

    /** MemberRoleAndDataBean: the data scope and default roles of a post. */
    private MockResponse roleScope(String userType) {
        JsonObject scope = roleScopeOf(userType);
        if (scope == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(400, "岗位不存在", JsonNull.INSTANCE));
        }
        JsonObject data = scope.deepCopy();
        data.remove("userType");
        return AutopartsBackend.ok(data);
    }

    /** Adds a staff member to the user's shop (no userId) or changes one of its staff (userId). */
    private MockResponse saveStaff(AutopartsBackend.User user, JsonObject body) {
        String userId = AutopartsBackend.string(body, "userId");
        String phone = AutopartsBackend.string(body, "phone");
        String userType = AutopartsBackend.string(body, "userType");
        JsonObject scope = roleScopeOf(userType);
        if (scope == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(400, "岗位不存在", JsonNull.INSTANCE));
        }
        JsonObject member = null;
        for (JsonObject known : staffOf(user)) {
            if (!userId.isEmpty() && userId.equals(AutopartsBackend.string(known, "userId"))) {
                member = known;
            } else if (phone.equals(AutopartsBackend.string(known, "phone"))) {
                return AutopartsBackend.json(AutopartsBackend.envelope(400, "该手机号已存在", JsonNull.INSTANCE));
            }
        }
        if (member == null) {
            if (!userId.isEmpty()) {
                return AutopartsBackend.json(AutopartsBackend.envelope(400, "员工不存在", JsonNull.INSTANCE));
            }
            member = new JsonObject();
            member.addProperty("org", user.orgName);
            member.addProperty("userId", String.valueOf(staffIds.incrementAndGet()));
            member.addProperty("status", 2);
            member.addProperty("canInquiry", false);
            member.addProperty("canWithdraw", false);
            staff.add(member);
        }
        JsonArray roleNames = new JsonArray();
        for (JsonElement id : AutopartsBackend.array(body, "roleIdList")) {
            for (JsonElement role : AutopartsBackend.array(scope, "defaultRoleList")) {
                if (role.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    roleNames.add(role.getAsJsonObject().get("name"));
                }
            }
        }
        member.addProperty("name", AutopartsBackend.string(body, "name"));
        member.addProperty("phone", phone);
        member.addProperty("userType", userType);
        member.addProperty("dataScope", body.has("dataScope") ? body.get("dataScope").getAsInt() : 0);
        for (String flag : new String[] {"canInquiry", "canWithdraw"}) {
            if (body.has(flag)) {
                member.addProperty(flag, body.get(flag).getAsBoolean());
            }
        }
        if (body.has("roleIdList") || !member.has("roleNameList")) {
            member.add("roleNameList", roleNames);
        }
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /** Switches one of the shop's staff on (2) or off (1). */
    private MockResponse staffStatus(AutopartsBackend.User user, JsonObject body) {
        String userId = AutopartsBackend.string(body, "userId");
        for (JsonObject member : staffOf(user)) {
            if (userId.equals(AutopartsBackend.string(member, "userId"))) {
                member.addProperty("status", body.get("status").getAsInt());
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(400, "员工不存在", JsonNull.INSTANCE));
    }
}
