/*
 * Part of the stand-in for the app's REST backend (see AutopartsBackend): the endpoints of the
 * orders area: the claim orders of OrderApi (list, detail, cancel, paying on account, turning over
 * to a listed garage or to one the insurer adds), and a finished enquiry turned over to a garage the
 * same way; the VIP / bean products of PayApi, whose product orders are created unpaid and stay
 * unpaid; the paid product orders and the bean bills the data file holds, listed by month; the
 * settlement of the quotes a user chose on an enquiry (as the enquiry details hold them), the order
 * created from them (to pay, with the user's delivery address and invoice) and the user's invoice
 * details (kept as saved); the member block of the user (getUserMember) from the paid product
 * orders and the bills. Nothing here takes a payment: paying answers unpaid.
 */
package com.cyradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

public final class OrdersRoutes implements Routes {

    // order statuses of the app: 10 to pay, 11 to confirm, 12 refused, 20 to send, 30 to receive,
    // 40 done, 50 cancelled
    static final int STATUS_TO_PAY = 10;
    static final int STATUS_TO_SEND = 20;
    static final int STATUS_CANCELLED = 50;
    /** EnquiryStatusEnum: 已完成. */
    static final String STATUS_ENQUIRY_COMPLETED = "50";

    private final AutopartsBackend backend;
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final List<JsonObject> products = new CopyOnWriteArrayList<>();
    private final List<JsonObject> productOrders = new CopyOnWriteArrayList<>();
    private final List<JsonObject> bills = new CopyOnWriteArrayList<>();
    /** The garages insurers added (addGarageByInsurance), with the adder's phone as owner. */
    private final List<JsonObject> addedGarages = new CopyOnWriteArrayList<>();
    /** The users' delivery addresses and invoices. */
    private final List<JsonObject> deliveries = new CopyOnWriteArrayList<>();
    private final List<JsonObject> invoices = new CopyOnWriteArrayList<>();

    OrdersRoutes(AutopartsBackend backend) {
        this.backend = backend;
    }

    /**
     * Takes the data's "orders" part: {"claimOrders": [{owner, id, code, caseCode, plateNum, vin,
     * carBrand, status, createDate, expirationDate, payType, receiverName, receiverMobile,
     * receiverAddress, supplier, parts: [{standardName, oem, brand, quality, count, price}]}],
     * "products": [{id, productCode, productName, productType, productNum, productPrice, markingPrice,
     * averagePrice, marketingType, marketingCategory}],
     * "productOrders": [{owner, orderCode, productName, productType, productNum, productPrice,
     * markingPrice, payType, status (30 paid), completeDate, userName, creator, orgName}],
     * "bills": [{owner, id, type, content, actualDeduction, deductionType, actualDeductionTime, creator}]}
     * "deliveries": [{owner, id, orgId, receiveName, receiveEmpPhone, provinceName, cityName,
     * districtName, detailAddress}], "invoices": [{owner, id, invoice, taxCode, ... (InvoiceBean)}]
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
        for (JsonElement e : AutopartsBackend.array(part, "productOrders")) {
            productOrders.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : AutopartsBackend.array(part, "bills")) {
            bills.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(part, "deliveries")) {
            deliveries.add(e.getAsJsonObject());
        }
        for (JsonElement e : AutopartsBackend.array(part, "invoices")) {
            invoices.add(e.getAsJsonObject().deepCopy());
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
            case "/api/user/app/organization/addGarageByInsurance":
                return addGarage(user, body);
            case "/api/ins/app/order/turnOrderToGarage":
                return turnToGarage(user, body);
            case "/api/ins/app/inquiry/changeOrder":
                return turnEnquiryToGarage(user, body);
            case "/api/ins/api/credit/insurer/saveCreditInsurer":
                return payOnAccount(user, body);
            case "/api/order/platform/productOrder/product/getAppCreateProductOrderList":
                return AutopartsBackend.ok(paidProductOrders(user, body));
            case "/api/auto/flowing/water/getList":
                return AutopartsBackend.ok(pageOf(billsOfMonth(user, AutopartsBackend.string(body, "month")), body));
            case "/api/user/web/user/getUserMember":
                return AutopartsBackend.ok(member(user));
            case "/api/auto/flowing/water/getAccountBalanceCount":
                return AutopartsBackend.ok(spentInMonth(user, AutopartsBackend.string(body, "month")));
            case "/api/ins/app/order/getSettlement":
                return settlement(user, AutopartsBackend.array(body, "ids"));
            case "/api/ins/app/order/parts/maintenanceCheck":
                return createFromQuotes(user, body);
            case "/api/ins/app/orgInvoice/getOrgInvoice":
                return AutopartsBackend.ok(invoiceOf(user) == null ? JsonNull.INSTANCE : invoiceOf(user));
            case "/api/ins/app/orgInvoice/saveAppOrgInvoice":
                return saveInvoice(user, body);
            default:
                return null;
        }
    }

    /** A quote of the user's enquiries, as the enquiry details hold it, as an order line. */
    private JsonObject quote(AutopartsBackend.User user, String id) {
        return backend.area(EnquiryDetailRoutes.class).orderLine(user, id);
    }

    private JsonObject invoiceOf(AutopartsBackend.User user) {
        for (JsonObject invoice : invoices) {
            if (user.phone.equals(AutopartsBackend.string(invoice, "owner"))) {
                return invoice;
            }
        }
        return null;
    }

    /** Keeps the invoice details posted (InvoiceRequestBean) as the user's invoice, replacing the one before. */
    private MockResponse saveInvoice(AutopartsBackend.User user, JsonObject body) {
        if (AutopartsBackend.string(body, "invoice").isEmpty() || AutopartsBackend.string(body, "taxCode").isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "发票信息不完整", JsonNull.INSTANCE));
        }
        JsonObject invoice = body.deepCopy();
        JsonObject before = invoiceOf(user);
        invoice.addProperty("id", before == null ? "INV" + System.nanoTime() : AutopartsBackend.string(before, "id"));
        invoice.addProperty("owner", user.phone);
        if (before != null) {
            invoices.remove(before);
        }
        invoices.add(invoice);
        return AutopartsBackend.ok(JsonNull.INSTANCE);
    }

    /**
     * The settlement of the chosen quote lines (ids): grouped by supplier as
     * MaintenancePlant4InquireBean (name, accessoriesFormVos), their total and the user's delivery address.
     */
    private MockResponse settlement(AutopartsBackend.User user, JsonArray ids) {
        JsonArray groups = new JsonArray();
        double total = 0;
        for (JsonElement id : ids) {
            JsonObject quote = quote(user, id.getAsString());
            if (quote == null) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在", JsonNull.INSTANCE));
            }
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (AutopartsBackend.string(g.getAsJsonObject(), "name").equals(AutopartsBackend.string(quote, "supplier"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("name", AutopartsBackend.string(quote, "supplier"));
                group.add("accessoriesFormVos", new JsonArray());
                groups.add(group);
            }
            JsonObject line = quote.deepCopy();
            line.addProperty("accessoriesOrgnazationName", AutopartsBackend.string(quote, "supplier"));
            double subtotal = quote.get("price").getAsDouble() * quote.get("accessoriesCount").getAsInt();
            line.addProperty("subtotal", subtotal);
            total += subtotal;
            group.getAsJsonArray("accessoriesFormVos").add(line);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        data.addProperty("total", total);
        for (JsonObject delivery : deliveries) {
            if (user.phone.equals(AutopartsBackend.string(delivery, "owner"))) {
                data.add("orgDeliveryDTO", delivery);
            }
        }
        return AutopartsBackend.ok(data);
    }

    /**
     * Creates one order to pay (status 10) per group of quote lines posted (OrderPostBeanWithId:
     * list of {ids, remark}, garageId), with the user's delivery address and current invoice;
     * answers them as OrderCreatResponseBean. Nothing is paid here.
     */
    private MockResponse createFromQuotes(AutopartsBackend.User user, JsonObject body) {
        JsonArray groups = AutopartsBackend.array(body, "list");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement g : groups) {
            JsonArray ids = AutopartsBackend.array(g.getAsJsonObject(), "ids");
            if (ids.size() == 0) {
                continue;
            }
            JsonObject order = new JsonObject();
            JsonArray parts = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject quote = quote(user, id.getAsString());
                if (quote == null) {
                    return AutopartsBackend.json(AutopartsBackend.envelope(500, "报价不存在", JsonNull.INSTANCE));
                }
                for (String name : new String[]{"plateNum", "caseCode", "vin", "carBrand", "supplier", "inquiryId"}) {
                    order.add(name, quote.get(name));
                }
                JsonObject part = new JsonObject();
                part.add("id", quote.get("id"));
                part.add("standardName", quote.get("standardName"));
                part.add("oem", quote.get("accessoriesOem"));
                part.add("brand", quote.get("brand"));
                part.addProperty("quality", AutopartsBackend.string(quote, "quality"));
                part.add("count", quote.get("accessoriesCount"));
                part.add("price", quote.get("price"));
                parts.add(part);
            }
            order.addProperty("owner", user.phone);
            order.addProperty("id", "Q" + System.nanoTime());
            order.addProperty("code", "DD" + System.nanoTime());
            order.addProperty("status", STATUS_TO_PAY);
            order.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            order.addProperty("garageId", AutopartsBackend.string(body, "garageId"));
            order.addProperty("remark", AutopartsBackend.string(g.getAsJsonObject(), "remark"));
            order.add("parts", parts);
            for (JsonObject delivery : deliveries) {
                if (user.phone.equals(AutopartsBackend.string(delivery, "owner"))) {
                    order.add("receiverName", delivery.get("receiveName"));
                    order.add("receiverMobile", delivery.get("receiveEmpPhone"));
                    order.addProperty("receiverAddress", AutopartsBackend.string(delivery, "provinceName")
                            + AutopartsBackend.string(delivery, "cityName") + AutopartsBackend.string(delivery, "districtName")
                            + AutopartsBackend.string(delivery, "detailAddress"));
                }
            }
            JsonObject invoice = invoiceOf(user);
            if (invoice != null) {
                order.add("invoice", invoice.deepCopy());
            }
            made.add(order);
        }
        if (made.isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择配件报价", JsonNull.INSTANCE));
        }
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject order : made) {
            orders.add(order);
            JsonObject vo = new JsonObject();
            vo.add("code", order.get("code"));
            vo.add("id", order.get("id"));
            vo.add("merchantShop", order.get("supplier"));
            vo.addProperty("totalAmount", total(order));
            sum += total(order);
            list.add(vo);
        }
        JsonObject data = new JsonObject();
        data.addProperty("accountPay", false);
        data.add("list", list);
        data.addProperty("totalAmount", sum);
        return AutopartsBackend.ok(data);
    }

    /** The orders made from the given user's quotes (copies), newest last. */
    public List<JsonObject> ordersFromQuotes(String phone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (phone.equals(AutopartsBackend.string(order, "owner")) && order.has("inquiryId")) {
                found.add(order.deepCopy());
            }
        }
        return found;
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

    /** The user's paid (status 30) product orders completed in the month asked, of the product type asked. */
    private JsonObject paidProductOrders(AutopartsBackend.User user, JsonObject body) {
        String month = AutopartsBackend.string(body, "month");
        String type = AutopartsBackend.string(body, "productType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : productOrders) {
            if (user.phone.equals(AutopartsBackend.string(order, "owner"))
                    && "30".equals(AutopartsBackend.string(order, "status"))
                    && AutopartsBackend.string(order, "completeDate").startsWith(month)
                    && (type.isEmpty() || type.equals(AutopartsBackend.string(order, "productType")))) {
                found.add(order);
            }
        }
        return pageOf(found, body);
    }

    private List<JsonObject> billsOfMonth(AutopartsBackend.User user, String month) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (user.phone.equals(AutopartsBackend.string(bill, "owner"))
                    && AutopartsBackend.string(bill, "actualDeductionTime").startsWith(month)) {
                found.add(bill);
            }
        }
        return found;
    }

    /**
     * The user's member block (UserMember): the beans of the paid bean orders (product type 1) less
     * what all the bills deducted; the paid member orders (type 2, productNum days each, from their
     * completeDate on, back to back) make a paid member (accountType 3) while their days run, else
     * the account is an ordinary one (2, no days); the VIN and OE queries left (VehicleRoutes).
     */
    private JsonObject member(AutopartsBackend.User user) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : productOrders) {
            if (user.phone.equals(AutopartsBackend.string(order, "owner"))
                    && "30".equals(AutopartsBackend.string(order, "status"))) {
                paid.add(order);
            }
        }
        paid.sort(java.util.Comparator.comparing(order -> AutopartsBackend.string(order, "completeDate")));
        long beans = 0;
        java.time.LocalDateTime end = null;
        for (JsonObject order : paid) {
            int num = order.get("productNum").getAsInt();
            if ("1".equals(AutopartsBackend.string(order, "productType"))) {
                beans += num;
            } else if ("2".equals(AutopartsBackend.string(order, "productType"))) {
                java.time.LocalDateTime from = java.time.LocalDateTime.parse(
                        AutopartsBackend.string(order, "completeDate").replace(' ', 'T'));
                end = (end == null || end.isBefore(from) ? from : end).plusDays(num);
            }
        }
        for (JsonObject bill : billsOfMonth(user, "")) {
            beans -= bill.get("actualDeduction").getAsLong();
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        boolean member = end != null && end.isAfter(now);
        int[] quota = backend.area(VehicleRoutes.class).quotaOf(user);
        JsonObject data = new JsonObject();
        data.addProperty("accountBalance", String.valueOf(beans));
        data.addProperty("accountType", member ? 3 : 2);
        data.addProperty("id", user.id);
        data.addProperty("memberDay", member
                ? String.valueOf((java.time.Duration.between(now, end).toHours() + 23) / 24) : "");
        data.addProperty("memberEndDate", member ? end.toString().replace('T', ' ') : "");
        data.addProperty("name", user.name);
        data.addProperty("oeFreeCount", String.valueOf(quota[1]));
        data.addProperty("orgName", user.orgName);
        data.addProperty("orgType", user.userType);
        data.addProperty("phone", user.phone);
        data.addProperty("vinFreeCount", String.valueOf(quota[0]));
        return data;
    }

    /** The beans the user's bills of the month deducted. */
    private JsonObject spentInMonth(AutopartsBackend.User user, String month) {
        int spent = 0;
        for (JsonObject bill : billsOfMonth(user, month)) {
            spent += bill.get("actualDeduction").getAsInt();
        }
        JsonObject count = new JsonObject();
        count.addProperty("accountBalanceCount", spent);
        return count;
    }

    /** The page the body's current and size ask of found. */
    private static JsonObject pageOf(List<JsonObject> found, JsonObject body) {
        int current = Math.max(1, body.has("current") ? body.get("current").getAsInt() : 1);
        int size = Math.max(1, body.has("size") ? body.get("size").getAsInt() : 10);
        int from = Math.min(found.size(), (current - 1) * size);
        JsonArray records = new JsonArray();
        for (JsonObject record : found.subList(from, Math.min(found.size(), from + size))) {
            records.add(record);
        }
        return AutopartsBackend.pageBean(records, current, size, found.size());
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
            record.addProperty("isTurn", order.has("turnOrgId") ? 1 : 0);
            records.add(record);
        }
        return AutopartsBackend.pageBean(records, current, size, found.size());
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

    /**
     * Paying claim orders on account: the orders named must be the user's and still to pay; the
     * payment stand-in then answers that nothing was paid, and the orders stay to pay.
     */
    private MockResponse payOnAccount(AutopartsBackend.User user, JsonObject body) {
        JsonArray ids = AutopartsBackend.array(body, "ids");
        if (ids.size() == 0) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择订单", JsonNull.INSTANCE));
        }
        for (JsonElement id : ids) {
            JsonObject order = find(user, id.getAsString());
            if (order == null) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单不存在", JsonNull.INSTANCE));
            }
            if (order.get("status").getAsInt() != STATUS_TO_PAY) {
                return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单当前状态不可支付", JsonNull.INSTANCE));
            }
        }
        return AutopartsBackend.json(AutopartsBackend.envelope(500, "支付未完成，订单仍待付款", JsonNull.INSTANCE));
    }

    /**
     * Turns an order waiting to be sent over to a garage (body orderId, orgId, deliverId): the order
     * keeps the garage and delivery address and counts as turned (isTurn 1); it is turned once only.
     */
    private MockResponse turnToGarage(AutopartsBackend.User user, JsonObject body) {
        JsonObject order = find(user, AutopartsBackend.string(body, "orderId"));
        if (order == null) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单不存在", JsonNull.INSTANCE));
        }
        if (AutopartsBackend.string(body, "orgId").isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择修理厂", JsonNull.INSTANCE));
        }
        if (order.get("status").getAsInt() != STATUS_TO_SEND || order.has("turnOrgId")) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "订单当前状态不可转单", JsonNull.INSTANCE));
        }
        order.addProperty("turnOrgId", AutopartsBackend.string(body, "orgId"));
        order.addProperty("turnDeliverId", AutopartsBackend.string(body, "deliverId"));
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * Turns a finished enquiry of the user over to a garage (body inquiryId, garageId, garageName):
     * the enquiry, in the lists and its details, shows that garage from then on.
     */
    private MockResponse turnEnquiryToGarage(AutopartsBackend.User user, JsonObject body) {
        String id = AutopartsBackend.string(body, "inquiryId");
        AutopartsBackend.Inquiry inquiry = backend.inquiry(id);
        if (inquiry == null || !user.phone.equals(inquiry.ownerPhone)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "询价单不存在", JsonNull.INSTANCE));
        }
        if (AutopartsBackend.string(body, "garageId").isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请选择修理厂", JsonNull.INSTANCE));
        }
        if (!STATUS_ENQUIRY_COMPLETED.equals(inquiry.status)) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "询价单当前状态不可转单", JsonNull.INSTANCE));
        }
        inquiry.garageOrgName = AutopartsBackend.string(body, "garageName");
        backend.area(EnquiryDetailRoutes.class).garageChanged(id, inquiry.garageOrgName);
        return AutopartsBackend.ok(new JsonPrimitive(true));
    }

    /**
     * Adds the garage an insurer enters (AddAddressRequestBean: name, legalPerson, phone, province /
     * city / district ids and names, detailAddress) and answers it as a TransferEnquiryOrgBean.
     */
    private MockResponse addGarage(AutopartsBackend.User user, JsonObject body) {
        String name = AutopartsBackend.string(body, "name");
        if (name.isEmpty() || AutopartsBackend.string(body, "phone").isEmpty()) {
            return AutopartsBackend.json(AutopartsBackend.envelope(500, "请填写修理厂名称和联系电话", JsonNull.INSTANCE));
        }
        JsonObject garage = new JsonObject();
        garage.addProperty("garageId", "G-A" + (addedGarages.size() + 1));
        garage.addProperty("name", name);
        garage.addProperty("phone", AutopartsBackend.string(body, "phone"));
        for (String level : new String[]{"province", "city", "district"}) {
            garage.addProperty(level + "Id", AutopartsBackend.string(body, level + "Id"));
            garage.addProperty(level + "Name", AutopartsBackend.string(body, level + "Name"));
        }
        garage.addProperty("detailAddress", AutopartsBackend.string(body, "detailAddress"));
        garage.addProperty("address", AutopartsBackend.string(body, "provinceName") + AutopartsBackend.string(body, "cityName")
                + AutopartsBackend.string(body, "districtName") + AutopartsBackend.string(body, "detailAddress"));
        garage.add("deliveryList", new JsonArray());
        JsonObject kept = garage.deepCopy();
        kept.addProperty("owner", user.phone);
        kept.addProperty("legalPerson", AutopartsBackend.string(body, "legalPerson"));
        addedGarages.add(kept);
        return AutopartsBackend.ok(garage);
    }

    /** The garage (orgId) the order was turned over to, null while it is not. */
    public String turnedTo(String orderId) {
        for (JsonObject order : orders) {
            if (AutopartsBackend.string(order, "id").equals(orderId) && order.has("turnOrgId")) {
                return AutopartsBackend.string(order, "turnOrgId");
            }
        }
        return null;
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
