/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * orders area (the claim orders of OrderApi: list, detail, cancel; the VIP / bean products of PayApi,
 * whose product orders are created unpaid and stay unpaid: nothing here takes a payment).
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class OrdersRoutes implements Routes {

    // order statuses of the app: 10 to pay, 11 to confirm, 12 refused, 20 to send, 30 to receive,
    // 40 done, 50 cancelled
    static final int STATUS_TO_PAY = 10;
    static final int STATUS_CANCELLED = 50;

    private final AutopartsBackend backend;
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final List<JsonObject> products = new CopyOnWriteArrayList<>();
    private final List<JsonObject> productOrders = new CopyOnWriteArrayList<>();

    OrdersRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the data's "orders" part: {"claimOrders": [{owner, id, code, caseCode, plateNum, vin,
     * carBrand, status, createDate, expirationDate, payType, receiverName, receiverMobile,
     * receiverAddress, supplier, parts: [{standardName, oem, brand, quality, count, price}]}],
     * "products": [{id, productCode, productName, productType, productNum, productPrice, markingPrice,
     * averagePrice, marketingType, marketingCategory}]}
     * (owner is a user's phone).
     */
    @Override
    public void load(JsonObject data) {
        JsonObject part = data.has("orders") ? data.getAsJsonObject("orders") : new JsonObject();
        for (JsonElement e : AutopartsBackend.array(part, "claimOrders")) {
            orders.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(part, "products")) {
            products.add(e.getAsJsonObject());
        }
    }

    @Override
    public MockResponse answer(AutopartsBackend.User user, String path, HttpUrl url, JsonObject body) {
        switch (path) {
            case "/api/ins/app/order/findPageList":
                return AutopartsBackend.ok(page(user, AutopartsBackend.string(body, "orderStatus"),
                        AutopartsBackend.intParam(url, "current", 1), AutopartsBackend.intParam(url, "size", 10)));
            case "/api/ins/app/order/appFindById":
                return detail(user, url.queryParameter("orderId"));
            case "/api/ins/app/order/canalOrder":
                return cancel(user, url.queryParameter("orderId"));
            case "/api/user/payProduct/payProductList":
                return AutopartsBackend.ok(productsOfType(AutopartsBackend.string(body, "productType")));
            case "/api/order/platform/productOrder/product/createProductOrder":
                return createProductOrder(user, body);
            case "/api/order/platform/productOrder/product/getCreateProductOrderStatus":
                return productOrderStatus(user, url.queryParameter("orderCode"));
            default:
                return null;
        }
    }

    private JsonArray productsOfType(String type) {
        JsonArray found = new JsonArray();
        for (JsonObject product : products) {
            if (type.isEmpty() || type.equals(AutopartsBackend.string(product, "productType"))) {
                found.add(product);
            }
        }
        return found;
    }

    /** Records the order of a product; its status is 10 (unpaid) and no payment ever changes it. */
    private MockResponse createProductOrder(AutopartsBackend.User user, JsonObject body) {
        JsonObject product = null;
        for (JsonObject p : products) {
            if (AutopartsBackend.string(p, "id").equals(AutopartsBackend.string(body, "productId"))) {
                product = p;
            }
        }
        if (product == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "产品不存在", JsonNull.INSTANCE));
        }
        String code = "PO" + System.nanoTime();
        JsonObject order = product.deepCopy();
        order.addProperty("orderCode", code);
        order.addProperty("owner", user.phone);
        order.addProperty("userName", user.name);
        order.addProperty("userPhone", user.phone);
        order.addProperty("orgName", user.orgName);
        order.add("payType", body.get("payType"));
        order.addProperty("status", 10);
        productOrders.add(order);
        JsonObject result = new JsonObject();
        result.addProperty("outTradeNo", code);
        result.addProperty("payResult", "");
        return AutopartsBackend.ok(result);
    }

    private MockResponse productOrderStatus(AutopartsBackend.User user, String orderCode) {
        for (JsonObject order : productOrders) {
            if (AutopartsBackend.string(order, "orderCode").equals(orderCode)
                    && user.phone.equals(AutopartsBackend.string(order, "owner"))) {
                return AutopartsBackend.ok(order);
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单不存在", JsonNull.INSTANCE));
    }

    private JsonObject page(AutopartsBackend.User user, String status, int current, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (!user.phone.equals(AutopartsBackend.string(order, "owner"))) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(AutopartsBackend.string(order, "status"))) {
                continue;
            }
            found.add(0, order);
        }
        size = Math.max(1, size);
        int from = Math.min(found.size(), (Math.max(1, current) - 1) * size);
        int to = Math.min(found.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject order : found.subList(from, to)) {
            JsonObject record = new JsonObject();
            for (String name : new String[]{"id", "code", "caseCode", "plateNum", "carBrand", "createDate", "status"}) {
                record.add(name, order.get(name));
            }
            record.addProperty("totalAmount", total(order));
            record.addProperty("totalPartNum", partCount(order));
            record.add("img", new JsonArray());
            record.addProperty("isTurn", 0);
            records.add(record);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", found.size());
        page.addProperty("pages", (found.size() + size - 1) / size);
        return page;
    }

    private MockResponse detail(AutopartsBackend.User user, String orderId) {
        JsonObject order = find(user, orderId);
        if (order == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单不存在", JsonNull.INSTANCE));
        }
        JsonObject main = new JsonObject();
        for (String name : new String[]{"id", "code", "caseCode", "plateNum", "vin", "createDate", "expirationDate",
                "status", "payType", "receiverName", "receiverMobile", "receiverAddress"}) {
            main.add(name, order.get(name));
        }
        main.addProperty("totalAmount", total(order));
        JsonArray list = new JsonArray();
        for (JsonElement e : AutopartsBackend.array(order, "parts")) {
            JsonObject part = e.getAsJsonObject().deepCopy();
            part.addProperty("orderId", AutopartsBackend.string(order, "id"));
            part.addProperty("orgName", AutopartsBackend.string(order, "supplier"));
            part.addProperty("totalAmount", part.get("price").getAsDouble() * part.get("count").getAsInt());
            list.add(part);
        }
        JsonObject detailList = new JsonObject();
        detailList.addProperty("name", AutopartsBackend.string(order, "supplier"));
        detailList.add("list", list);
        JsonObject logistic = new JsonObject();
        logistic.addProperty("orderId", AutopartsBackend.string(order, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("accountPay", false);
        data.add("orderMainBeanVO", main);
        data.add("orderDetailListBeanVO", detailList);
        data.add("orderLogisticBeanVO", logistic);
        return AutopartsBackend.ok(data);
    }

    /** Only an order still to pay can be cancelled. */
    private MockResponse cancel(AutopartsBackend.User user, String orderId) {
        JsonObject order = find(user, orderId);
        if (order == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单不存在", JsonNull.INSTANCE));
        }
        if (order.get("status").getAsInt() != STATUS_TO_PAY) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单当前状态不可取消", JsonNull.INSTANCE));
        }
        order.addProperty("status", STATUS_CANCELLED);
        return AutopartsBackend.ok(JsonNull.INSTANCE);
    }

    private JsonObject find(AutopartsBackend.User user, String orderId) {
        for (JsonObject order : orders) {
            if (AutopartsBackend.string(order, "id").equals(orderId)
                    && (user == null || user.phone.equals(AutopartsBackend.string(order, "owner")))) {
                return order;
            }
        }
        return null;
    }

    private static double total(JsonObject order) {
        double total = 0;
        for (JsonElement e : AutopartsBackend.array(order, "parts")) {
            JsonObject part = e.getAsJsonObject();
            total += part.get("price").getAsDouble() * part.get("count").getAsInt();
        }
        return total;
    }

    private static int partCount(JsonObject order) {
        int count = 0;
        for (JsonElement e : AutopartsBackend.array(order, "parts")) {
            count += e.getAsJsonObject().get("count").getAsInt();
        }
        return count;
    }
}
