/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * account area (messages, common suppliers and the car brands their search offers, the common
 * questions, feedback, where a pushed inquiry notice leads), and the password reset by
 * text-message code, which the app asks for without login.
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
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public final class AccountRoutes implements Routes {

    private final AutopartsBackend backend;
    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> suppliers = new CopyOnWriteArrayList<>();
    private final List<String> brands = new CopyOnWriteArrayList<>();
    /** The reset codes sent and not yet used, by phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<JsonObject> questions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();

    AccountRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the messages of the data's "messages" ({owner, title, content, createDate}) and its
     * "account" part: {"suppliers": [{owner, id, reactiveId, reactiveName, reactiveAddress,
     * reactivePhone, reactiveMainCamp, reactiveStatus, createDate}], "brands": [name],
     * "users": [{phone, password, name, orgName, userType}] (added to the backend's users),
     * "questions": [{id, tiltle, content}] (the common questions, with the app's field names)}.
     */
    @Override
    public void load(JsonObject data) {
        for (JsonElement e : AutopartsBackend.array(data, "messages")) {
            messages.add(e.getAsJsonObject());
        }
        JsonObject account = data.has("account") ? data.getAsJsonObject("account") : new JsonObject();
        for (JsonElement e : AutopartsBackend.array(account, "suppliers")) {
            suppliers.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(account, "brands")) {
            brands.add(e.getAsString());
        }
        for (JsonElement e : AutopartsBackend.array(account, "questions")) {
            questions.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(account, "users")) {
            JsonObject u = e.getAsJsonObject();
            backend.addUser(AutopartsBackend.string(u, "phone"), AutopartsBackend.string(u, "password"),
                    AutopartsBackend.string(u, "name"), AutopartsBackend.string(u, "orgName"),
                    AutopartsBackend.string(u, "userType"));
        }
    }

    /** The reset code last texted to phone and not yet used, else null (what the user's phone shows). */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The feedback posted so far by the user with that phone ({describe, images, source}), oldest first. */
    public List<JsonObject> feedbackOf(String phone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : feedback) {
            if (phone.equals(AutopartsBackend.string(f, "owner"))) {
                JsonObject shown = f.deepCopy();
                shown.remove("owner");
                found.add(shown);
            }
        }
        return found;
    }

    @Override
    public MockResponse answerWithoutLogin(String path, HttpUrl url, JsonObject body) {
        String phone = AutopartsBackend.string(body, "phone");
        switch (path) {
            case "/api/user/app/user/sendRetrieveMsgCode":
                if (backend.user(phone) == null) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(400, "该手机号未注册", JsonNull.INSTANCE));
                }
                codes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
                return AutopartsBackend.ok(new JsonPrimitive(true));
            case "/api/user/app/user/changePasswordByMsg": {
                String code = codes.get(phone);
                AutopartsBackend.User user = backend.user(phone);
                if (user == null || code == null || !code.equals(AutopartsBackend.string(body, "msgCode"))) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(400, "验证码错误", JsonNull.INSTANCE));
                }
                codes.remove(phone);
                // the app posts the same salted MD5 of the new password it posts at login
                user.passwordHash = AutopartsBackend.string(body, "newPassword");
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
            default:
                return null;
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/org/message/getOrgMessagePage":
                return AutopartsBackend.ok(messagesOf(user));
            case "/api/user/app/orgCollection/getCollectionOrgInfo":
                return AutopartsBackend.ok(supplierPage(user, url));
            case "/api/ins/app/orgCollection/getCommonOrgInfoByPage":
                return AutopartsBackend.ok(commonSuppliers(user, url));
            case "/api/auto/app/carBrand/getAllCarBrandList":
                return AutopartsBackend.ok(brandList(url.queryParameter("brand")));
            case "/api/bridge/deleteBridge":
                return deleteSupplier(user, url.queryParameter("orgId"));
            case "/api/ins/app/inquiry/getAppInquiryJump":
                return inquiryJump(user, url.queryParameter("inquiryId"));
            case "/api/user/feedback/CommonQuestionDTO": {
                JsonArray list = new JsonArray();
                for (JsonObject q : questions) {
                    list.add(q.deepCopy());
                }
                return AutopartsBackend.ok(list);
            }
            case "/api/user/feedback/add/feedback": {
                JsonObject posted = body.deepCopy();
                posted.addProperty("owner", user.phone);
                feedback.add(posted);
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
            default:
                return null;
        }
    }

    /** The user's messages, newest first. */
    private JsonArray messagesOf(AutopartsBackend.User user) {
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            if (user.phone.equals(AutopartsBackend.string(m, "owner"))) {
                JsonObject shown = new JsonObject();
                shown.addProperty("title", AutopartsBackend.string(m, "title"));
                shown.addProperty("content", AutopartsBackend.string(m, "content"));
                shown.addProperty("createDate", AutopartsBackend.string(m, "createDate"));
                list.add(shown);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        return newestFirst;
    }

    /** Page "current" (from 1) of "size" of the user's suppliers whose main brands name brandName. */
    private JsonObject supplierPage(AutopartsBackend.User user, HttpUrl url) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        String brand = url.queryParameter("brandName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : suppliers) {
            if (!user.phone.equals(AutopartsBackend.string(s, "owner"))) {
                continue;
            }
            if (brand != null && !brand.isEmpty()
                    && !AutopartsBackend.string(s, "reactiveMainCamp").contains(brand)) {
                continue;
            }
            JsonObject shown = s.deepCopy();
            shown.remove("owner");
            found.add(shown);
        }
        int from = Math.min(found.size(), (current - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject s : found.subList(from, to)) {
            records.add(s);
        }
        return AutopartsBackend.pageBean(records, current, size, found.size());
    }

    /** The user's common suppliers (SupplierBean) dealing in the car's brand (brandName or firstName). */
    private JsonArray commonSuppliers(AutopartsBackend.User user, HttpUrl url) {
        JsonArray list = new JsonArray();
        for (JsonObject s : suppliers) {
            String camp = AutopartsBackend.string(s, "reactiveMainCamp");
            if (user.phone.equals(AutopartsBackend.string(s, "owner"))
                    && java.util.Arrays.asList(camp.split(",")).stream().anyMatch(b -> !b.isEmpty()
                    && (b.equals(url.queryParameter("brandName")) || b.equals(url.queryParameter("firstName"))))) {
                JsonObject shown = s.deepCopy();
                shown.remove("owner");
                list.add(shown);
            }
        }
        return list;
    }

    private JsonArray brandList(String brand) {
        JsonArray list = new JsonArray();
        for (String name : brands) {
            if (brand == null || name.contains(brand)) {
                JsonObject b = new JsonObject();
                b.addProperty("carBrandName", name);
                b.addProperty("logoUrl", "");
                list.add(b);
            }
        }
        return list;
    }

    /** Where the user's inquiry stands (EnquiryJumpBean of the app), for a tapped push notice. */
    private MockResponse inquiryJump(AutopartsBackend.User user, String id) {
        AutopartsBackend.Inquiry inquiry = backend.inquiry(id);
        if (inquiry == null || !user.phone.equals(inquiry.ownerPhone)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(400, "询价单不存在", JsonNull.INSTANCE));
        }
        JsonObject jump = new JsonObject();
        jump.addProperty("checkInquiryType", inquiry.checkInquiryType == null ? 0 : inquiry.checkInquiryType);
        jump.addProperty("createOrderStatus", "");
        jump.addProperty("id", inquiry.id);
        jump.addProperty("status", inquiry.status);
        return AutopartsBackend.ok(jump);
    }

    private MockResponse deleteSupplier(AutopartsBackend.User user, String orgId) {
        for (JsonObject s : suppliers) {
            if (user.phone.equals(AutopartsBackend.string(s, "owner"))
                    && AutopartsBackend.string(s, "reactiveId").equals(orgId)) {
                suppliers.remove(s);
                return AutopartsBackend.ok(new JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(400, "没有该供应商", JsonNull.INSTANCE));
    }
}
