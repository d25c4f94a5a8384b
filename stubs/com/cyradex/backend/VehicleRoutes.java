/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * vehicle area (identify the car by VIN, the decode quota, the user's VIN records) and of the parts
 * catalogue (can-enquire check, catalogue token, structure tree groups, part pictures, the parts of
 * a picture, parts by name, part prices, the price coefficients of the user's organisation).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public final class VehicleRoutes implements Routes {

    /** Quota status values the app reads (UserDataTips.status). */
    static final int STATUS_FREE = 0;
    static final int STATUS_FEW_LEFT = 1;
    static final int STATUS_VIN_LIMIT = 7;

    private final AutopartsBackend backend;
    /** Models by VIN (fields of the app's CarModelInfo). */
    private final Map<String, JsonObject> models = new ConcurrentHashMap<>();
    /** Decodes left by phone: {vinCount, oeCount}. */
    private final Map<String, int[]> quotas = new ConcurrentHashMap<>();
    private volatile int fewLeft = 5;
    /** The inquiry settings of the user's organisation (InsOrgConfig of the app). */
    private volatile JsonObject insConfig = new JsonObject();
    /** VIN records (VinMatchRecordsBean {vin, carInfo}) with their owner's phone, newest last. */
    private final List<String[]> records = new CopyOnWriteArrayList<>();
    /** The use records posted to apiCount/add, with their owner's phone. */
    private final List<JsonObject> useRecords = new CopyOnWriteArrayList<>();
    /** Phones of the users whose organisation may send inquiries. */
    private final List<String> inquirers = new CopyOnWriteArrayList<>();
    /** Catalogue tokens issued, by phone. */
    private final Map<String, String> catalogueTokens = new ConcurrentHashMap<>();
    /** The catalogue: structure tree groups (StructTreeBean), pictures (PartTreeBean + optionCode),
     * parts (PartBean + optionCode, image). */
    private final JsonArray groups = new JsonArray();
    private final List<JsonObject> pictures = new CopyOnWriteArrayList<>();
    private final List<JsonObject> parts = new CopyOnWriteArrayList<>();
    /** Part prices by OE number ({oem, price, stock, brandPrice, origPrice, suitPrice}). */
    private final Map<String, JsonObject> prices = new ConcurrentHashMap<>();
    /** Suppliers' stock of a part ({oem, orgName, id, carBrandName, qualityName, partBrandName, salePrice}). */
    private final JsonArray stock = new JsonArray();
    /** Brand parts' prices ({oem, maker, partBrandName, brandPrice, sourceRemark, updateDate}). */
    private final JsonArray brandPrices = new JsonArray();
    /** The car makers a part fits ({oem, carBrandName, logoUrl, carInfoList: [SuitMakerBean]}). */
    private final JsonArray suitMakers = new JsonArray();
    /** The commercial-vehicle brands (BrandBean {carBrandName, carLogoName}). */
    private final JsonArray commercialBrands = new JsonArray();
    /** The stock entries added to a cart, with their owner's phone under "owner". */
    private final List<JsonObject> cart = new CopyOnWriteArrayList<>();
    /** Price coefficients (RatioInfo.Record) by the phone of the user whose organisation has them. */
    private final Map<String, List<JsonObject>> ratios = new ConcurrentHashMap<>();
    /** The real-use records (orgReal type) posted, with their owner's phone. */
    private final List<String[]> realRecords = new CopyOnWriteArrayList<>();

    VehicleRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the data's "vehicle" part: {"models": [{vinCode, brand, maker, carSerial, year, motor,
     * transMission, source (2: known to the second catalogue's lookup only), produceYear, vinType ("1": a precise decode)}],
     * "insConfig": {...InsOrgConfig}, "quotas": [{owner, vinCount, oeCount}], "fewLeft": n, "inquirers": [phone],
     * "catalogue": {"groups": [StructTreeBean], "pictures": [PartTreeBean + optionCode],
     * "parts": [PartBean + optionCode, image], "prices": [{oem, price, stock, brandPrice, origPrice,
     * suitPrice}], "stock", "brandPrices", "suitMakers" (see the fields)}, "ratios": [{owner, record:
     * RatioInfo.Record}], "commercialBrands": [BrandBean]}. A user with no quota entry has
     * none left; a user without ratios has the coefficients off.
     */
    @Override
    public void load(JsonObject data) {
        JsonObject vehicle = data.has("vehicle") ? data.getAsJsonObject("vehicle") : new JsonObject();
        for (JsonElement e : AutopartsBackend.array(vehicle, "models")) {
            JsonObject model = e.getAsJsonObject();
            models.put(AutopartsBackend.string(model, "vinCode"), model);
        }
        for (JsonElement e : AutopartsBackend.array(vehicle, "quotas")) {
            JsonObject q = e.getAsJsonObject();
            quotas.put(AutopartsBackend.string(q, "owner"),
                    new int[]{q.get("vinCount").getAsInt(), q.get("oeCount").getAsInt()});
        }
        if (vehicle.has("insConfig")) {
            insConfig = vehicle.getAsJsonObject("insConfig");
        }
        if (vehicle.has("fewLeft")) {
            fewLeft = vehicle.get("fewLeft").getAsInt();
        }
        for (JsonElement e : AutopartsBackend.array(vehicle, "inquirers")) {
            inquirers.add(e.getAsString());
        }
        JsonObject catalogue = vehicle.has("catalogue") ? vehicle.getAsJsonObject("catalogue") : new JsonObject();
        groups.addAll(AutopartsBackend.array(catalogue, "groups"));
        for (JsonElement e : AutopartsBackend.array(catalogue, "pictures")) {
            pictures.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(catalogue, "parts")) {
            parts.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(catalogue, "prices")) {
            prices.put(AutopartsBackend.string(e.getAsJsonObject(), "oem"), e.getAsJsonObject());
        }
        stock.addAll(AutopartsBackend.array(catalogue, "stock"));
        brandPrices.addAll(AutopartsBackend.array(catalogue, "brandPrices"));
        suitMakers.addAll(AutopartsBackend.array(catalogue, "suitMakers"));
        commercialBrands.addAll(AutopartsBackend.array(vehicle, "commercialBrands"));
        for (JsonElement e : AutopartsBackend.array(vehicle, "ratios")) {
            JsonObject r = e.getAsJsonObject();
            ratios.computeIfAbsent(AutopartsBackend.string(r, "owner"), o -> new CopyOnWriteArrayList<>())
                    .add(r.getAsJsonObject("record"));
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/user/app/user/getUserDataTips":
                return AutopartsBackend.ok(dataTips(user, url.queryParameter("type")));
            case "/api/auto/web/standardData/getVinInfoAndSalesVinInfo":
                return decode(user, url.queryParameter("vinCode"), false);
            case "/api/auto/web/standardData/getLyVinInfoAndSalesVinInfo":
                return decode(user, url.queryParameter("vinCode"), true);
            case "/api/user/web/orgExt/getInsConfigInfo":
                return AutopartsBackend.ok(insConfig);
            case "/api/auto/app/carInfoTemp/list":
                return AutopartsBackend.ok(recordsOf(user));
            case "/api/auto/app/carInfoTemp/update/carInfo":
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(
                        addRecord(user, url.queryParameter("vin"), url.queryParameter("carInfo"))));
            case "/api/ins/app/apiCount/add":
                body.addProperty("owner", user.phone);
                useRecords.add(body);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            case "/api/auto/app/orgReal/addOrgReal":
                realRecords.add(new String[]{user.phone, url.queryParameter("type")});
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            case "/api/user/app/user/canInquiry":
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(inquirers.contains(user.phone)));
            case "/api/auto/app/standardData/getMjToken": {
                JsonObject token = new JsonObject();
                token.addProperty("value", catalogueTokens.computeIfAbsent(user.phone,
                        phone -> java.util.UUID.randomUUID().toString().replace("-", "")));
                return AutopartsBackend.ok(token);
            }
            case "/api/auto/app/groupCode/getGroupCode":
                return AutopartsBackend.ok(groups.deepCopy());
            case "/api/auto/app/standardData/partTree":
                return AutopartsBackend.ok(picturesOf(body));
            case "/api/auto/app/standardData/partTreePart":
                return AutopartsBackend.ok(partsOfPicture(body));
            case "/api/auto/app/standardData/queryPartByKey":
                return AutopartsBackend.ok(partsByName(body));
            case "/api/auto/web/standardData/queryPartByKeyList":
                return AutopartsBackend.ok(platformPrices(body));
            case "/api/auto/app/standardData/part/findPartByRecommend":
                return AutopartsBackend.ok(recommended(body));
            case "/api/auto/app/standardData/searchByKeyword":
                return AutopartsBackend.ok(namesLike(body));
            case "/api/ins/app/vehicle/getPriceByVinOemAndPartPriceList":
                return AutopartsBackend.ok(priceList(body));
            case "/api/ins/app/vehicle/getOrgStockInfoByOem":
                return AutopartsBackend.ok(stockOf(url.queryParameter("oem"), url.queryParameter("brand")));
            case "/api/cart/addCart":
                return addToCart(user, body);
            case "/api/ins/app/partInfo/getBrandPriceList":
                return AutopartsBackend.ok(matching(brandPrices, "oem", url.queryParameter("oem"),
                        "maker", url.queryParameter("maker")));
            case "/api/auto/app/standardData/findSuitMakerByOe":
            case "/api/auto/app/jingshi/querySuitMakerByOe":
                return AutopartsBackend.ok(suitMakersOf(url.queryParameter("oem")));
            case "/api/ins/app/cinquiry/getTwoTierBrandList":
                return AutopartsBackend.ok(matching(commercialBrands, "carBrandName", url.queryParameter("carBrandName"), null, null));
            case "/api/ins/app/ratio/isOpenRatioForOrg":
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(ratios.containsKey(user.phone)));
            case "/api/ins/app/ratio/getRatioPageByGarageName":
                return AutopartsBackend.ok(ratioPage(user, url, body));
            default:
                return null;
        }
    }

    int[] quotaOf(AutopartsBackend.User user) {
        return quotas.computeIfAbsent(user.phone, phone -> new int[]{0, 0});
    }

    /** Gives the user with phone count VIN decodes, as a recharge would (for tests). */
    public void setDecodesLeft(String phone, int count) {
        quotas.computeIfAbsent(phone, p -> new int[]{0, 0})[0] = count;
    }

    /** type 1: VIN decodes, 3: OE lookups. */
    private JsonObject dataTips(AutopartsBackend.User user, String type) {
        int[] quota = quotaOf(user);
        int left = "3".equals(type) ? quota[1] : quota[0];
        int status;
        if (left <= 0) {
            status = "3".equals(type) ? 8 : STATUS_VIN_LIMIT;
        } else if (left <= fewLeft) {
            status = STATUS_FEW_LEFT;
        } else {
            status = STATUS_FREE;
        }
        JsonObject tips = new JsonObject();
        tips.addProperty("status", status);
        tips.addProperty("vinCount", quota[0]);
        tips.addProperty("oeCount", quota[1]);
        return tips;
    }

    /**
     * A known VIN takes one decode from the user's quota; no decode left: refused. The second
     * catalogue's lookup (ly, the fallback when no sales model is picked) knows the models of
     * source 2, the first decode the others.
     */
    private MockResponse decode(AutopartsBackend.User user, String vinCode, boolean ly) {
        int[] quota = quotaOf(user);
        if (quota[0] <= 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "VIN码查询次数已用完", com.google.gson.JsonNull.INSTANCE));
        }
        JsonObject answer = new JsonObject();
        JsonArray found = new JsonArray();
        JsonObject model = vinCode == null ? null : models.get(vinCode.toUpperCase());
        if (model != null && ly == "2".equals(AutopartsBackend.string(model, "source"))) {
            synchronized (quota) {
                quota[0]--;
            }
            found.add(model.deepCopy());
        }
        answer.add("vinInfoVOList", found);
        answer.add("salesVinInfoList", new JsonArray());
        return AutopartsBackend.ok(answer);
    }

    private boolean addRecord(AutopartsBackend.User user, String vin, String carInfo) {
        if (vin == null || vin.isEmpty()) {
            return false;
        }
        records.removeIf(r -> r[0].equals(user.phone) && r[1].equals(vin));
        records.add(new String[]{user.phone, vin, carInfo == null ? "" : carInfo});
        return true;
    }

    private JsonArray recordsOf(AutopartsBackend.User user) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            String[] r = records.get(i);
            if (r[0].equals(user.phone)) {
                JsonObject record = new JsonObject();
                record.addProperty("vin", r[1]);
                record.addProperty("carInfo", r[2]);
                list.add(record);
            }
        }
        return list;
    }

    /** The car's pictures of one structure tree group (PartTreeRequestBean: firstLevelId, secondLevelId, optionCode). */
    private JsonArray picturesOf(JsonObject request) {
        String first = AutopartsBackend.string(request, "firstLevelId");
        String second = AutopartsBackend.string(request, "secondLevelId");
        String optionCode = AutopartsBackend.string(request, "optionCode");
        JsonArray list = new JsonArray();
        for (JsonObject picture : pictures) {
            if (first.equals(AutopartsBackend.string(picture, "firstLevelId"))
                    && second.equals(AutopartsBackend.string(picture, "secondLevelId"))
                    && optionCode.equals(AutopartsBackend.string(picture, "optionCode"))) {
                JsonObject copy = picture.deepCopy();
                copy.remove("optionCode");
                list.add(copy);
            }
        }
        return list;
    }

    /** The parts shown on one picture of the car (PartTreePart: partInfo = the picture's URL). */
    private JsonElement partsOfPicture(JsonObject request) {
        String image = AutopartsBackend.string(request, "imageName");
        String optionCode = AutopartsBackend.string(request, "optionCode");
        JsonObject picture = null;
        for (JsonObject p : pictures) {
            if (image.equals(AutopartsBackend.string(p, "image"))
                    && optionCode.equals(AutopartsBackend.string(p, "optionCode"))) {
                picture = p;
            }
        }
        if (picture == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonArray list = new JsonArray();
        for (JsonObject part : parts) {
            if (image.equals(AutopartsBackend.string(part, "image"))
                    && optionCode.equals(AutopartsBackend.string(part, "optionCode"))) {
                list.add(asPartBean(part));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("partInfo", AutopartsBackend.string(picture, "imgUrl"));
        answer.add("partImageMoreInfoMjList", list);
        return answer;
    }

    /** The car's parts whose name holds the key (RequestQueryPartByKeyBean: key, optionCode). */
    private JsonArray partsByName(JsonObject request) {
        String key = AutopartsBackend.string(request, "key").trim();
        String optionCode = AutopartsBackend.string(request, "optionCode");
        JsonArray list = new JsonArray();
        for (JsonObject part : parts) {
            if (!key.isEmpty() && AutopartsBackend.string(part, "standardPartName").contains(key)
                    && optionCode.equals(AutopartsBackend.string(part, "optionCode"))) {
                list.add(asPartBean(part));
            }
        }
        return list;
    }

    /**
     * QueryPartPriceBean {key, vehicleOemPartDTO} for each part name asked ({"list": [{key, vinCode}]}): the parts of
     * that name of the VIN's precisely decoded car (vinType "1"), each with its price (partPrice).
     */
    private JsonArray platformPrices(JsonObject request) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(request, "list")) {
            String key = AutopartsBackend.string(e.getAsJsonObject(), "key");
            JsonObject model = models.get(AutopartsBackend.string(e.getAsJsonObject(), "vinCode").toUpperCase());
            boolean precise = model != null && "1".equals(AutopartsBackend.string(model, "vinType"));
            JsonObject bean = new JsonObject();
            bean.addProperty("key", key);
            bean.add("vehicleOemPartDTO", new JsonArray());
            for (JsonObject part : parts) {
                JsonObject price = prices.get(AutopartsBackend.string(part, "partNumber"));
                if (precise && price != null && key.equals(AutopartsBackend.string(part, "standardPartName"))
                        && AutopartsBackend.string(model, "optionCode").equals(AutopartsBackend.string(part, "optionCode"))) {
                    JsonObject dto = asPartBean(part);
                    dto.addProperty("partPrice", AutopartsBackend.string(price, "price"));
                    bean.getAsJsonArray("vehicleOemPartDTO").add(dto);
                }
            }
            answer.add(bean);
        }
        return answer;
    }

    /**
     * FindPartBean {context, partList}: the car's (optionCode) other parts on the pictures of the
     * parts selected (selections' partCode); context counts the parts selected.
     */
    private JsonObject recommended(JsonObject request) {
        String optionCode = AutopartsBackend.string(request, "optionCode");
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (JsonElement e : AutopartsBackend.array(request, "selections")) {
            codes.add(AutopartsBackend.string(e.getAsJsonObject(), "partCode"));
        }
        java.util.Set<String> images = new java.util.HashSet<>();
        for (JsonObject part : parts) {
            if (codes.contains(AutopartsBackend.string(part, "partNumber"))) {
                images.add(AutopartsBackend.string(part, "image"));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject part : parts) {
            if (optionCode.equals(AutopartsBackend.string(part, "optionCode"))
                    && images.contains(AutopartsBackend.string(part, "image"))
                    && !codes.contains(AutopartsBackend.string(part, "partNumber"))) {
                list.add(asPartBean(part));
            }
        }
        JsonObject found = new JsonObject();
        found.addProperty("context", String.valueOf(codes.size()));
        found.add("partList", list);
        return found;
    }

    /** Part names of the car holding the keyword (SearchByKeywordBean: keyword, optionCode) as Selected. */
    private JsonArray namesLike(JsonObject request) {
        String keyword = AutopartsBackend.string(request, "keyword").trim();
        String optionCode = AutopartsBackend.string(request, "optionCode");
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject part : parts) {
            String name = AutopartsBackend.string(part, "standardPartName");
            if (!keyword.isEmpty() && name.contains(keyword) && seen.add(name)
                    && (optionCode.isEmpty() || optionCode.equals(AutopartsBackend.string(part, "optionCode")))) {
                JsonObject selected = new JsonObject();
                selected.addProperty("partCode", AutopartsBackend.string(part, "partNumber"));
                selected.addProperty("partName", name);
                list.add(selected);
            }
        }
        return list;
    }

    private static JsonObject asPartBean(JsonObject part) {
        JsonObject bean = part.deepCopy();
        bean.remove("optionCode");
        return bean;
    }

    /** {"priceList": [{oem, price, stock, brandPrice, origPrice, suitPrice}]} for the OE numbers asked (oemList). */
    private JsonObject priceList(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonElement oem : AutopartsBackend.array(request, "oemList")) {
            JsonObject price = oem.isJsonNull() ? null : prices.get(oem.getAsString());
            if (price != null) {
                list.add(price.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("priceList", list);
        return answer;
    }

    /**
     * The entries of list whose field equals value and whose field2 equals value2 (a null or empty
     * value matches all), without the match fields.
     */
    private static JsonArray matching(JsonArray list, String field, String value, String field2, String value2) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            if ((value == null || value.isEmpty() || value.equals(AutopartsBackend.string(entry, field)))
                    && (value2 == null || value2.isEmpty() || value2.equals(AutopartsBackend.string(entry, field2)))) {
                entry.remove("oem");
                entry.remove("maker");
                found.add(entry);
            }
        }
        return found;
    }

    /** The stock of the part oem for the car brand, one QuoteDetailsBean {orgName, stockInfo} per supplier. */
    private JsonArray stockOf(String oem, String brand) {
        Map<String, JsonArray> bySupplier = new java.util.LinkedHashMap<>();
        for (JsonElement e : matching(stock, "oem", oem == null ? "" : oem, "carBrandName", brand)) {
            JsonObject entry = e.getAsJsonObject();
            bySupplier.computeIfAbsent(AutopartsBackend.string(entry, "orgName"), k -> new JsonArray()).add(entry);
            entry.remove("orgName");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> supplier : bySupplier.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("orgName", supplier.getKey());
            bean.add("stockInfo", supplier.getValue());
            list.add(bean);
        }
        return list;
    }

    /** Adds the stock entry accessoriesId to the user's cart (QuoteDetailsModel.addToCart's body). */
    private MockResponse addToCart(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "accessoriesId");
        for (JsonElement e : stock) {
            if (id.equals(AutopartsBackend.string(e.getAsJsonObject(), "id"))) {
                JsonObject item = body.deepCopy();
                item.addProperty("owner", user.phone);
                cart.add(item);
                return AutopartsBackend.ok(new com.google.gson.JsonPrimitive(true));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "商品不存在: " + id, com.google.gson.JsonNull.INSTANCE));
    }

    /** The makers the part oem fits, as SuitMakerGroupBean {carBrandNameLogoVO, carInfoList}. */
    private JsonArray suitMakersOf(String oem) {
        JsonArray list = new JsonArray();
        for (JsonElement e : matching(suitMakers, "oem", oem == null ? "" : oem, null, null)) {
            JsonObject maker = e.getAsJsonObject();
            JsonObject logo = new JsonObject();
            logo.addProperty("carBrandName", AutopartsBackend.string(maker, "carBrandName"));
            logo.addProperty("logoUrl", AutopartsBackend.string(maker, "logoUrl"));
            JsonObject group = new JsonObject();
            group.add("carBrandNameLogoVO", logo);
            group.add("carInfoList", AutopartsBackend.array(maker, "carInfoList"));
            list.add(group);
        }
        return list;
    }

    /** One page (current, size) of the coefficients of the user's organisation whose garage name holds garageName. */
    private JsonObject ratioPage(AutopartsBackend.User user, HttpUrl url, JsonObject request) {
        int current = Math.max(1, AutopartsBackend.intParam(url, "current", 1));
        int size = Math.max(1, AutopartsBackend.intParam(url, "size", 10));
        String garage = AutopartsBackend.string(request, "garageName");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject record : ratios.getOrDefault(user.phone, java.util.Collections.emptyList())) {
            if (garage.isEmpty() || AutopartsBackend.string(record, "garageName").contains(garage)) {
                found.add(record);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i).deepCopy());
        }
        return AutopartsBackend.pageBean(records, current, size, found.size());
    }

    /**
     * The enquiry bodies the app posted to publishInquiry / saveInquiry (kept by
     * EnquiryPublishRoutes), oldest first: for tests to read what the catalogue and the scanned
     * parts screen sent.
     */
    public List<JsonObject> postedEnquiries() {
        return backend.area(EnquiryPublishRoutes.class).enquiries();
    }

    /** The bodies the app added to carts (with "owner"), oldest first: for tests. */
    public List<JsonObject> cart() {
        return cart;
    }
}
