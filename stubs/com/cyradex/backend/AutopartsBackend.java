/*
 * Stand-in for the app's REST backend (the service at NetWork.BASEURL, which can't be had here).
 * A small HTTP server on OkHttp's mockwebserver, listening on the loopback address at a free port,
 * answering the BaseBean envelope {"code", "message", "data"} the app reads (code 0 = success).
 * It holds its data in memory: the users it is given, the sessions (tokens) it issued, the
 * inquiries, messages, push devices, the app release and the notice it is given. Point the app at
 * it with the system property autoparts.baseUrl (see url()).
 *
 * Answered so far (what the start of the app calls): login, token refresh, user info, the home
 * page's inquiries (and the inquiry list pages), the home logo, the unread message count, the
 * update check, the notice panel and push device registration. Any other path: HTTP 404.
 */
package com.cyradex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class AutopartsBackend implements Closeable {

    /** The system property NetWork reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "autoparts.baseUrl";

    // result codes (NetRespCodeEnum of the app)
    static final int CODE_SUCCESS = 0;
    static final int CODE_NOT_LOGIN = 100002;
    static final int CODE_AUTH_ERROR = 130001;
    static final int CODE_USER_ERROR = 130002;
    static final int CODE_INVALID_REF_TOKEN = 130005;

    /** Lifetime of an access token, in seconds. */
    static final long ACCESS_TOKEN_SECONDS = 2 * 60 * 60;
    /** Lifetime of a refresh token, in seconds. */
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 60 * 60;

    final Gson gson = new Gson();
    /** The endpoints of the app's other parts, each area in a class of its own. */
    private final List<Routes> routes = new ArrayList<>();
    /**
     * The okhttp3.mockwebserver.MockWebServer. It extends JUnit's ExternalResource, which the build
     * has on the test class path only, so main sources can't name its members: it is driven
     * through reflection (server(...)).
     */
    private final Object server;
    private final String passwordSalt;
    private final AtomicLong ids = new AtomicLong(1000);

    private final Map<String, User> users = new ConcurrentHashMap<>();        // by phone
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final List<Inquiry> inquiries = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final Map<String, Boolean> noticeRead = new ConcurrentHashMap<>(); // by user id
    private volatile Release release;
    private volatile Notice notice;
    private volatile String logoUrl;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Text of the path and query of the next request to fail as an unreachable server would (HTTP 500); null none. */
    private volatile String failing;

    /**
     * @param passwordSalt the salt the app appends to the password before hashing it with MD5
     *                     (LoginModel); the backend stores the same hash of each user's password.
     */
    public AutopartsBackend(String passwordSalt) {
        this.passwordSalt = passwordSalt;
        // the areas' endpoints (one line each)
        routes.add(new OrdersRoutes(this));
        routes.add(new VehicleRoutes(this));
        routes.add(new RepairTaskRoutes(this));
        routes.add(new RepairAppRoutes(this));
        routes.add(new AccountRoutes(this));
        routes.add(new RecycleDamageInspectRoutes(this));
        routes.add(new EnquiryDetailRoutes(this));
        routes.add(new EnquiryPublishRoutes(this));
        try {
            server = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("mockwebserver is not on the class path", e);
        }
        try {
            server("setDispatcher", new Class<?>[]{Dispatcher.class}, new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    MockResponse response;
                    try {
                        response = AutopartsBackend.this.dispatch(request);
                    } catch (RuntimeException e) {
                        response = json(envelope(500, String.valueOf(e), JsonNull.INSTANCE)).setResponseCode(500);
                    }
                    HttpUrl url = request.getRequestUrl();
                    requests.add(request.getMethod() + " " + (url == null ? "?" : url.encodedPath())
                            + " -> " + response.getStatus());
                    return response;
                }
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts listening on the loopback address at a free port. */
    public AutopartsBackend start() throws IOException {
        server("start", new Class<?>[]{InetAddress.class, int.class}, InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** The base URL to give the app (ends with "/"). */
    public String url() {
        try {
            return server("url", new Class<?>[]{String.class}, "/").toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws IOException {
        server("shutdown", new Class<?>[0]);
    }

    private Object server(String method, Class<?>[] types, Object... args) throws IOException {
        try {
            return server.getClass().getMethod(method, types).invoke(server, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- data the backend is given

    /**
     * Adds (or replaces) a user who can log in with phone and password.
     *
     * @param userType the organisation type the app knows ("1" accident party, "8" insurer, ...)
     * @return the user's id
     */
    public String addUser(String phone, String password, String name, String orgName, String userType) {
        User user = new User();
        user.id = String.valueOf(ids.incrementAndGet());
        user.phone = phone;
        user.passwordHash = hash(password);
        user.name = name;
        user.orgName = orgName;
        user.userType = userType;
        users.put(phone, user);
        return user.id;
    }

    /**
     * Adds an inquiry owned by the user with that phone. Status values are those of the app's
     * EnquiryStatusEnum ("20" inquiring, "30" quoting, "40" to approve, "50" completed...).
     *
     * @return the inquiry's id
     */
    public String addInquiry(String ownerPhone, String code, String caseCode, String plateNum, String carInfo,
                             String status, int partCount, String startDate, String fixedLossEmpName) {
        Inquiry inquiry = new Inquiry();
        inquiry.id = String.valueOf(ids.incrementAndGet());
        inquiry.ownerPhone = ownerPhone;
        inquiry.code = code;
        inquiry.caseCode = caseCode;
        inquiry.plateNum = plateNum;
        inquiry.carInfo = carInfo;
        inquiry.status = status;
        inquiry.totalCount = String.valueOf(partCount);
        inquiry.quoteCount = partCount;
        inquiry.quoted = 0;
        inquiry.startDate = startDate;
        inquiry.modifyDate = startDate;
        inquiry.fixedLossEmpName = fixedLossEmpName;
        inquiry.creator = fixedLossEmpName;
        inquiries.add(inquiry);
        return inquiry.id;
    }

    /** The inquiry with that id (for the areas' routes to read and change), else null. */
    Inquiry inquiry(String id) {
        for (Inquiry inquiry : inquiries) {
            if (inquiry.id.equals(id)) {
                return inquiry;
            }
        }
        return null;
    }

    /** The user with that phone (for the areas' routes), else null. */
    User user(String phone) {
        return users.get(phone);
    }

    /** The routes of one area, of that class (for tests to read what the area holds), else null. */
    public <T> T area(Class<T> type) {
        for (Routes area : routes) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    /** Adds an unread message for the user with that phone. */
    public void addMessage(String ownerPhone, String title, String content, String createDate) {
        Message message = new Message();
        message.ownerPhone = ownerPhone;
        message.title = title;
        message.content = content;
        message.createDate = createDate;
        messages.add(message);
    }

    /** The newest release of the app, offered by the update check to other versions. */
    public void setRelease(String version, String description, String url, boolean forced) {
        Release r = new Release();
        r.lastVersion = version;
        r.description = description;
        r.url = url;
        r.forced = forced;
        release = r;
    }

    /** A notice every user sees once (until acknowledged). */
    public void setNotice(String title, String body) {
        Notice n = new Notice();
        n.title = title;
        n.body = body;
        notice = n;
        noticeRead.clear();
    }

    public void setLogo(String url) {
        logoUrl = url;
    }

    /**
     * Adds the data of a JSON document: {"users": [{phone, password, name, orgName, userType}],
     * "inquiries": [{owner, code, caseCode, plateNum, carInfo, status, partCount, startDate,
     * fixedLossEmpName}], "messages": [{owner, title, content, createDate}],
     * "release": {version, description, url, forced}, "notice": {title, body}, "logo": url}
     * (every part optional; owner is a user's phone).
     */
    public AutopartsBackend load(Reader json) {
        JsonObject data = JsonParser.parseReader(json).getAsJsonObject();
        for (JsonElement e : array(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(string(u, "phone"), string(u, "password"), string(u, "name"), string(u, "orgName"),
                    string(u, "userType"));
        }
        for (JsonElement e : array(data, "inquiries")) {
            JsonObject i = e.getAsJsonObject();
            addInquiry(string(i, "owner"), string(i, "code"), string(i, "caseCode"), string(i, "plateNum"),
                    string(i, "carInfo"), string(i, "status"), i.get("partCount").getAsInt(),
                    string(i, "startDate"), string(i, "fixedLossEmpName"));
        }
        for (JsonElement e : array(data, "messages")) {
            JsonObject m = e.getAsJsonObject();
            addMessage(string(m, "owner"), string(m, "title"), string(m, "content"), string(m, "createDate"));
        }
        if (data.has("release")) {
            JsonObject r = data.getAsJsonObject("release");
            setRelease(string(r, "version"), string(r, "description"), string(r, "url"),
                    r.has("forced") && r.get("forced").getAsBoolean());
        }
        if (data.has("notice")) {
            JsonObject n = data.getAsJsonObject("notice");
            setNotice(string(n, "title"), string(n, "body"));
        }
        if (data.has("logo")) {
            setLogo(string(data, "logo"));
        }
        for (Routes area : routes) {
            area.load(data);
        }
        return this;
    }

    /** The requests answered so far, as "METHOD path -> status line", oldest first. */
    public List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Makes the next request whose path and query contain text fail (for tests of the app's error paths). */
    public void failOnce(String text) {
        failing = text;
    }

    /** The push devices registered so far (clientId, phone, regId, userId), newest last. */
    public List<Device> devices() {
        return Collections.unmodifiableList(new ArrayList<>(devices));
    }

    // ---- HTTP

    MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        if (failing != null && (path + "?" + (url == null ? "" : url.encodedQuery())).contains(failing)) {
            failing = null;
            return json(envelope(500, "服务不可用", JsonNull.INSTANCE)).setResponseCode(500);
        }
        JsonObject body = parseBody(request);
        switch (path) {
            case "/api/auth/oauth/login":
                return login(body);
            case "/api/auth/oauth/token":
                return refreshToken(body);
            default:
                break;
        }
        for (Routes area : routes) {
            MockResponse open = area.answerWithoutLogin(path, url, body);
            if (open != null) {
                return open;
            }
        }
        User user = userOf(request);
        if (user == null) {
            // the app reads "errCode" for this case (TokenInterceptor), the BaseBean "code"
            JsonObject answer = envelope(CODE_NOT_LOGIN, "用户未登陆", JsonNull.INSTANCE);
            answer.addProperty("errCode", String.valueOf(CODE_NOT_LOGIN));
            return json(answer);
        }
        switch (path) {
            case "/api/user/app/user/getInfo":
                return ok(userInfo(user));
            case "/api/ins/app/inquiry/getInquiryPage":
                return inquiryPage(user, url, body);
            case "/api/inquiry/firstPageInquirySheetInfo":
                return ok(gson.toJsonTree(latestInquiries(user, 3)));
            case "/api/logo/getShowLogo":
                return ok(logo());
            case "/api/user/app/org/message/getUnreadMessageCount":
                return ok(unreadCount(user));
            case "/api/user/checkAppUpdate":
                return ok(update(body));
            case "/api/user/sysConfig/getNotificationPanel":
                return ok(noticeFor(user));
            case "/api/user/sysConfig/updateNotificationPanel":
                noticeRead.put(user.id, Boolean.TRUE);
                return ok(new JsonPrimitive(true));
            case "/api/user/app/user/addUserDevice":
                return ok(new JsonPrimitive(addDevice(user, body)));
            default:
                for (Routes area : routes) {
                    MockResponse answer = area.answer(user, path, url, body);
                    if (answer != null) {
                        return answer;
                    }
                }
                return json(envelope(404, "no such endpoint: " + path, JsonNull.INSTANCE)).setResponseCode(404);
        }
    }

    private MockResponse login(JsonObject body) {
        if (!"password".equals(string(body, "grant_type"))) {
            return json(envelope(CODE_AUTH_ERROR, "认证失败", JsonNull.INSTANCE));
        }
        User user = users.get(string(body, "phone"));
        if (user == null || !user.passwordHash.equalsIgnoreCase(string(body, "password"))) {
            return json(envelope(CODE_USER_ERROR, "用户名或者密码错误", JsonNull.INSTANCE));
        }
        Session session = newSession(user);
        JsonObject data = new JsonObject();
        JsonObject additional = new JsonObject();
        additional.add("temp", JsonNull.INSTANCE);
        data.add("additionalInformation", additional);
        data.addProperty("expiration", session.accessExpiresAt);
        data.addProperty("expired", false);
        data.addProperty("expiresIn", ACCESS_TOKEN_SECONDS);
        JsonObject refresh = new JsonObject();
        refresh.addProperty("expiration", session.refreshExpiresAt);
        refresh.addProperty("value", session.refreshToken);
        data.add("refreshToken", refresh);
        JsonArray scope = new JsonArray();
        scope.add(string(body, "scope"));
        data.add("scope", scope);
        data.addProperty("tokenType", "bearer");
        data.addProperty("value", session.accessToken);
        return ok(data);
    }

    private MockResponse refreshToken(JsonObject body) {
        Session old = refreshTokens.get(string(body, "refresh_token"));
        if (!"refresh_token".equals(string(body, "grant_type")) || old == null
                || old.refreshExpiresAt < System.currentTimeMillis()) {
            return json(envelope(CODE_INVALID_REF_TOKEN, "无效的刷新token", JsonNull.INSTANCE));
        }
        accessTokens.remove(old.accessToken);
        refreshTokens.remove(old.refreshToken);
        Session session = newSession(old.user);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", session.accessToken);
        data.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
        data.addProperty("refresh_token", session.refreshToken);
        data.addProperty("scope", "all");
        data.addProperty("token_type", "bearer");
        return ok(data);
    }

    private JsonObject userInfo(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("accType", 2);
        data.addProperty("avatar", "");
        data.addProperty("name", user.name);
        data.addProperty("orgName", user.orgName);
        data.addProperty("userType", user.userType);
        data.addProperty("orgType", 0);
        data.addProperty("orgStatus", 1);
        data.addProperty("phone", user.phone);
        data.addProperty("id", user.id);
        data.add("roleNameList", new JsonArray());
        return data;
    }

    /** Page "current" (from 1) of "size" inquiries of the user, filtered by the body's fields. */
    private MockResponse inquiryPage(User user, HttpUrl url, JsonObject body) {
        int current = intParam(url, "current", 1);
        int size = Math.max(1, intParam(url, "size", 10));
        String status = string(body, "inquiryStatus");
        String caseCode = string(body, "caseCode");
        String fixedLossEmp = string(body, "fixedLossEmp");
        List<Inquiry> found = new ArrayList<>();
        for (Inquiry inquiry : newestFirst(user)) {
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(inquiry.status)) {
                continue;
            }
            if (!caseCode.isEmpty() && !caseCode.equals(inquiry.caseCode)) {
                continue;
            }
            if (!fixedLossEmp.isEmpty() && (inquiry.fixedLossEmpName == null
                    || !inquiry.fixedLossEmpName.contains(fixedLossEmp))) {
                continue;
            }
            found.add(inquiry);
        }
        int from = Math.min(found.size(), (Math.max(1, current) - 1) * size);
        int to = Math.min(found.size(), from + size);
        return ok(pageBean(gson.toJsonTree(new ArrayList<>(found.subList(from, to))).getAsJsonArray(),
                current, size, found.size()));
    }

    private List<Inquiry> latestInquiries(User user, int count) {
        List<Inquiry> mine = newestFirst(user);
        return new ArrayList<>(mine.subList(0, Math.min(count, mine.size())));
    }

    private List<Inquiry> newestFirst(User user) {
        List<Inquiry> mine = new ArrayList<>();
        for (Inquiry inquiry : inquiries) {
            if (user.phone.equals(inquiry.ownerPhone)) {
                mine.add(0, inquiry);
            }
        }
        return mine;
    }

    private JsonElement logo() {
        if (logoUrl == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", logoUrl);
        return data;
    }

    private JsonObject unreadCount(User user) {
        int num = 0;
        for (Message message : messages) {
            if (user.phone.equals(message.ownerPhone) && !message.read) {
                num++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", num);
        return data;
    }

    private JsonObject update(JsonObject body) {
        String version = string(body, "version");
        Release r = release;
        JsonObject data = new JsonObject();
        if (r == null || r.lastVersion.equals(version)) {
            data.addProperty("description", "");
            data.addProperty("lastVersion", version);
            data.addProperty("update", 0);
            data.addProperty("url", "");
        } else {
            data.addProperty("description", r.description);
            data.addProperty("lastVersion", r.lastVersion);
            data.addProperty("update", r.forced ? 2 : 1);
            data.addProperty("url", r.url);
        }
        return data;
    }

    private JsonElement noticeFor(User user) {
        Notice n = notice;
        if (n == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", n.title);
        data.addProperty("body", n.body);
        data.addProperty("effective", !noticeRead.containsKey(user.id));
        return data;
    }

    private boolean addDevice(User user, JsonObject body) {
        Device device = new Device();
        device.clientId = string(body, "clientId");
        device.info = string(body, "info");
        device.phone = string(body, "phone");
        device.regId = string(body, "regId");
        device.userId = user.id;
        for (Device known : devices) {
            if (known.clientId.equals(device.clientId) && known.userId.equals(device.userId)) {
                devices.remove(known);
            }
        }
        devices.add(device);
        return true;
    }

    // ---- helpers

    private Session newSession(User user) {
        long now = System.currentTimeMillis();
        Session session = new Session();
        session.user = user;
        session.accessToken = UUID.randomUUID().toString();
        session.refreshToken = UUID.randomUUID().toString();
        session.accessExpiresAt = now + ACCESS_TOKEN_SECONDS * 1000;
        session.refreshExpiresAt = now + REFRESH_TOKEN_SECONDS * 1000;
        accessTokens.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        return session;
    }

    /** The user of a valid "Authorization: bearer TOKEN" header, else null. */
    private User userOf(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        if (authorization == null) {
            return null;
        }
        int space = authorization.indexOf(' ');
        if (space < 0 || !"bearer".equalsIgnoreCase(authorization.substring(0, space))) {
            return null;
        }
        Session session = accessTokens.get(authorization.substring(space + 1).trim());
        if (session == null || session.accessExpiresAt < System.currentTimeMillis()) {
            return null;
        }
        return session.user;
    }

    private String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((password + passwordSalt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject parseBody(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonArray()) {
            // an array body reaches the routes under "list"
            JsonObject wrapped = new JsonObject();
            wrapped.add("list", element);
            return wrapped;
        }
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }

    static int intParam(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A BasePageBean: records, page current of size, and the total count they come from. */
    static JsonObject pageBean(JsonArray records, int current, int size, int total) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", total);
        page.addProperty("pages", (total + size - 1) / size);
        return page;
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }

    static MockResponse ok(JsonElement data) {
        return json(envelope(CODE_SUCCESS, "SUCCESS", data));
    }

    static MockResponse json(JsonObject answer) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(answer.toString());
    }

    // ---- records

    static class User {
        String id;
        String phone;
        String passwordHash;
        String name;
        String orgName;
        String userType;
    }

    static class Session {
        User user;
        String accessToken;
        String refreshToken;
        long accessExpiresAt;
        long refreshExpiresAt;
    }

    /** Serialised with the field names of the app's EnquiryBillBean. */
    static class Inquiry {
        transient String ownerPhone;
        String id;
        String code;
        String caseCode;
        String plateNum;
        String carInfo;
        String status;
        String totalCount;
        Integer quoteCount;
        Integer quoted;
        String startDate;
        String modifyDate;
        String fixedLossEmpName;
        String creator;
        /** 1-5: which quote comparison screen opens it (EnquiryListFragment); none if null. */
        Integer checkInquiryType;
        /** The garage it was turned over to (changeOrder), none if null. */
        String garageOrgName;
    }

    static class Message {
        transient String ownerPhone;
        transient boolean read;
        String title;
        String content;
        String createDate;
    }

    static class Release {
        String lastVersion;
        String description;
        String url;
        boolean forced;
    }

    static class Notice {
        String title;
        String body;
    }

    /** A push device registration (MiPushUserDeviceBean of the app). */
    public static class Device {
        public String clientId;
        public String info;
        public String phone;
        public String regId;
        public String userId;
    }
}
