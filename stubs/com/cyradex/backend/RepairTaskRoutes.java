/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the external-repair bills
 * (RepairPartListApi of the app). Holds the bills of its data section "repairTasks":
 * {"bills": [{owner, id, caseCode, plateNum, vin, model, carBrandName, insuranceOrgName,
 * fixedLossEmpName, inquiryStatus, partCount, createDate, ifUrgent, autoBid, garageOrgName, parts}], "cities": [{code, name}],
 * "partLabels": [{labelName, status, waitHandler}]}
 * (owner is a user's phone) and answers the bill pages, bill details, the part counts by status and the city list from them.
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

class RepairTaskRoutes implements Routes {

    private final AutopartsBackend backend;
    /** The bills, each a BillBean of the app plus its owner's phone (not sent). */
    private final List<JsonObject> bills = new CopyOnWriteArrayList<>();
    private final JsonArray cities = new JsonArray();
    /** The part statuses the parts screen counts: {labelName, status, waitHandler}. */
    private final List<JsonObject> partLabels = new CopyOnWriteArrayList<>();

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
            bills.add(e.getAsJsonObject().deepCopy());
        }
        cities.addAll(AutopartsBackend.array(section, "cities"));
        for (JsonElement e : AutopartsBackend.array(section, "partLabels")) {
            partLabels.add(e.getAsJsonObject().deepCopy());
        }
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
            default:
                return null;
        }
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

    /** The user's bills matching the filter (GetPartListJsonBean2), one page of them (current from 1). */
    private JsonObject billPage(AutopartsBackend.User user, HttpUrl url, JsonObject filter) {
        int status = filter.has("inquiryStatus") ? filter.get("inquiryStatus").getAsInt() : -1;
        String caseCode = AutopartsBackend.string(filter, "caseCode");
        String plateNum = AutopartsBackend.string(filter, "plateNum");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner"))
                    && (status == -1 || status == bill.get("inquiryStatus").getAsInt())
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
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", matching.size());
        page.addProperty("pages", (matching.size() + size - 1) / size);
        page.add("records", records);
        return page;
    }
}
