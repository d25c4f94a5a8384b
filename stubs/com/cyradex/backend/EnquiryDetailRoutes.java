/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the enquiry details of
 * area ED (EnquiryDetailsApi.getEnquiryDetailById, "api/ins/app/inquiry/getInquiryInfo"), answered
 * with the field names of the app's EnquiryDetailBean (getInquiryVO, getInquiryDetailDTOS,
 * getInquiryQuoteDTOS, imageParams, protocolImages, getFixedLossDTO).
 *
 * Its data (key "enquiryDetail" of the data file): {"inquiries": [{owner, code, caseCode, plateNum,
 * carInfo, status, startDate, fixedLossEmpName, vin, maker, brand, garageOrgName, remark,
 * quoteType, parts: [{partName, oem, count, referencePrice}], images: [url]}]}. Each inquiry is added
 * to the backend's inquiry list (so it shows in the lists) and its detail is kept under the id the
 * backend gave it.
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

class EnquiryDetailRoutes implements Routes {

    private static final String DATA_KEY = "enquiryDetail";

    private final AutopartsBackend backend;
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
            Detail detail = new Detail();
            detail.ownerPhone = AutopartsBackend.string(i, "owner");
            detail.answer = detailOf(id, i, parts);
            details.put(id, detail);
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        if (!"/api/ins/app/inquiry/getInquiryInfo".equals(path)) {
            return null;
        }
        Detail detail = details.get(String.valueOf(url.queryParameter("inquiryId")));
        if (detail == null || !user.phone.equals(detail.ownerPhone)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "询价单不存在", JsonNull.INSTANCE));
        }
        return AutopartsBackend.ok(detail.answer);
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

        JsonArray partList = new JsonArray();
        int n = 0;
        for (JsonElement p : parts) {
            JsonObject part = p.getAsJsonObject().deepCopy();
            part.addProperty("id", id + "-" + (++n));
            part.addProperty("inquiryId", id);
            part.addProperty("inquiryCode", code);
            partList.add(part);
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
        answer.add("getInquiryQuoteDTOS", new JsonArray());
        answer.add("imageParams", images);
        answer.add("protocolImages", new JsonArray());
        answer.add("getFixedLossDTO", fixedLoss);
        return answer;
    }

    private static class Detail {
        String ownerPhone;
        JsonObject answer;
    }
}
