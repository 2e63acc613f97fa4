// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stubserver.StubServer.APP;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Orders (create, pay, list, cancel, confirm, refund), the credit line and its bills, and the
 * transaction history. Orders live here; money and credit state live in Store.User and
 * Store.records. Trade states: 0 unpaid, 1 paid, 2 shipped, 3 received, 4 refunding, 5 cancelled.
 * Payment methods: "1" Alipay, "2" balance, "3" credit. Record types written here: "balance" and
 * "credit" (payments, negative), "repay" (credit repayment from the balance, negative); every
 * type starting with "credit" (also the scan-pay "credit_qrpay") is spent from the credit line.
 * The credit review rule (creditCheck): an application puts the user in state 1; the next
 * credit/isopen.json check still answers -3104 (under review) and approves it, so every later
 * check finds the line open with CREDIT_LIMIT.
 */
class OrderApi {
    static final double CREDIT_LIMIT = 2000;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static final class Order {
        String orderId;
        String uid;
        JsonObject shop;
        List<Map<String, Object>> subOrders = new ArrayList<>();
        int amount;
        double postFee;
        double realPay;
        String addr;
        String phoneNumber;
        String msg = "";
        int tradeStatus;
        String paymentMethod = "";
        String createdTime;
        String updateTime;
        List<Map<String, Object>> steps = new ArrayList<>();
        Map<String, Object> refund;
    }

    private final Store store;
    private final List<Order> orders = new ArrayList<>();
    /** The order a payment record belongs to (records written here). */
    private final Map<String, Order> recordOrders = new LinkedHashMap<>();
    /** Credit applications by uid: truename, idCard, createTime. */
    private final Map<String, Map<String, String>> applications = new LinkedHashMap<>();
    private int nextOrderId = 20001;

    OrderApi(StubServer server) {
        this.store = server.store;
        String app = APP.substring(1);
        server.route("POST", app + "order/create/batch.json", r -> store.appUser(r, u -> create(r, u)));
        server.route("POST", app + "order/pay/v2/batch.json", r -> store.appUser(r, u -> pay(u, ids(r.p("orderId")), r.p("password"), false)));
        server.route("POST", app + "order/pay/v2.json", r -> store.appUser(r, u -> pay(u, List.of(r.p("orderId")), r.p("password"), false)));
        server.route("POST", app + "credit/pay/batch.json", r -> store.appUser(r, u -> pay(u, ids(r.p("orderId")), r.p("password"), true)));
        server.route("POST", app + "credit/pay.json", r -> store.appUser(r, u -> pay(u, List.of(r.p("orderId")), r.p("password"), true)));
        server.route("POST", app + "order/pay.json", r -> store.appUser(r, u -> {
            Order o = order(u, r.p("orderId"));
            return o == null || o.tradeStatus != 0 ? fail(-3201, "订单状态有误")
                    : ok(alipay(u, o.orderId, o.realPay));
        }));
        server.route("GET", app + "order/list.json", r -> store.appUser(r, u -> list(r, u, s -> s <= 2 || s == 4)));
        server.route("GET", app + "order/finished/list.json", r -> store.appUser(r, u -> list(r, u, s -> s == 3)));
        server.route("GET", app + "order/canceled/list.json", r -> store.appUser(r, u -> list(r, u, s -> s == 5)));
        server.route("POST", app + "order/cancel.json", r -> store.appUser(r, u -> change(u, r.p("orderId"), 0, 5, "订单已取消", "买家取消了订单")));
        server.route("POST", app + "order/finish.json", r -> store.appUser(r, u -> change(u, r.p("orderId"), 2, 3, "交易成功", "买家已确认收货")));
        server.route("GET", app + "order/detail.json", r -> store.appUser(r, u -> {
            Order o = order(u, r.p("orderId"));
            return o == null ? fail(-3200, "订单不存在") : ok(json(o, true));
        }));
        server.route("GET", app + "order/status/list.json", r -> store.appUser(r, u -> {
            Order o = order(u, r.p("orderId"));
            if (o == null) {
                return fail(-3200, "订单不存在");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("curStatus", o.steps.size() - 1);
            result.put("list", o.steps);
            return ok(result);
        }));
        server.route("POST", app + "order/refund.json", r -> store.appUser(r, u -> refund(r, u)));
        server.route("POST", app + "credit/create.json", r -> store.appUser(r, u -> {
            if (u.creditState != 0) {
                return fail(-3104, "已申请过借吧");
            }
            if (!store.useCode(r.p("phoneNumber"), r.p("authcode"))) {
                return fail(-3103, "验证码错误");
            }
            Map<String, String> a = new LinkedHashMap<>();
            a.put("truename", r.p("truename"));
            a.put("idCard", r.p("idCard"));
            a.put("createTime", now());
            applications.put(u.uid, a);
            u.creditState = 1;
            return ok("");
        }));
        server.route("GET", app + "credit/info.json", r -> store.appUser(r, u -> u.creditState != 2 ? fail(-3103, "借吧未开通") : ok(creditInfo(u))));
        server.route("GET", app + "credit/bill/month.json", r -> store.appUser(r, u -> page(r, months(u, "0".equals(r.p("status")) ? 0 : 1))));
        server.route("GET", app + "credit/bill/list.json", r -> store.appUser(r, u -> page(r, creditRecords(u, r.p("month")))));
        server.route("POST", app + "credit/repay.json", r -> store.appUser(r, u -> repay(u, r.p("amount"), r.p("password"))));
        server.route("POST", app + "credit/repay/alipay.json", r -> store.appUser(r, u -> {
            double amount = Double.parseDouble(r.p("amount"));
            return u.creditState != 2 || amount <= 0 || amount > round(u.creditUsed) + 0.001 ? fail(-3107, "还款金额有误")
                    : ok(alipay(u, "R" + u.uid + System.currentTimeMillis(), amount));
        }));
        server.route("GET", app + "money/record/list.json", r -> store.appUser(r, u -> page(r, records(u, r.p("starttime"), r.p("endtime")))));
        server.route("GET", app + "money/record/detail/v2.json", r -> store.appUser(r, u -> {
            for (Store.Record rec : store.records) {
                if (rec.id.equals(r.p("id")) && rec.uid.equals(u.uid)) {
                    return ok(recordDetail(rec));
                }
            }
            return fail(-3300, "账单不存在");
        }));
        if (store.seed.has("orders") && store.seed.has("goods")) {
            seedOrders();
        }
    }

    /**
     * credit/isopen.json with the review rule: -3103 no application, -3104 under review (the
     * check that finds an application approves it), 0 open with the available amount.
     */
    static Object creditCheck(Store.User u) {
        if (u.creditState == 0) {
            return fail(-3103, "借吧未开通");
        }
        if (u.creditState == 1) {
            u.creditState = 2;
            u.creditLimit = CREDIT_LIMIT;
            return fail(-3104, "借吧审核中");
        }
        return ok(money(u.creditLimit - u.creditUsed));
    }

    /** Payment passwords are set as typed and sent as their lower-case hex MD5. */
    static boolean payPasswordOk(Store.User u, String md5) {
        return u.payPassword != null && md5(u.payPassword).equals(md5);
    }

    // ---- orders ----

    private Object create(StubServer.Req r, Store.User u) {
        JsonArray cart = JsonParser.parseString(r.p("cartContent")).getAsJsonArray();
        Map<String, Order> byShop = new LinkedHashMap<>();
        for (JsonElement e : cart) {
            JsonObject row = e.getAsJsonObject();
            JsonObject goods = find("goods", "commodityId", row.get("id").getAsString());
            int count = row.get("amount").getAsInt();
            if (goods == null || count <= 0) {
                return fail(-500, "商品不存在");
            }
            if (goods.has("amountLimit") && count > goods.get("amountLimit").getAsInt()) {
                return fail(-1025, "超出最多购买数量");
            }
            Order o = byShop.computeIfAbsent(goods.get("shopId").getAsString(), id -> newOrder(u, id, r.p("address")));
            addGoods(o, goods, count);
            String msg = row.has("msg") && !row.get("msg").isJsonNull() ? row.get("msg").getAsString() : "";
            if (o.msg.isEmpty()) {
                o.msg = msg;
            }
        }
        if (byShop.isEmpty()) {
            return fail(-500, "购物车为空");
        }
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (Order o : byShop.values()) {
            o.phoneNumber = r.p("phoneNumber");
            o.realPay = round(o.realPay + o.postFee);
            orders.add(o);
            ids.add(o.orderId);
            total += o.realPay;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("signedStr", alipay(u, String.join(",", ids), total).get("signedStr"));
        result.put("orderId", ids);
        return ok(result);
    }

    private Order newOrder(Store.User u, String shopId, String addr) {
        Order o = new Order();
        o.orderId = String.valueOf(nextOrderId++);
        o.uid = u.uid;
        o.shop = find("shops", "shopId", shopId);
        o.postFee = o.shop != null && o.shop.has("postFee") ? o.shop.get("postFee").getAsDouble() : 0;
        o.addr = addr;
        o.createdTime = now();
        step(o, 0, "订单已提交", "等待买家付款");
        return o;
    }

    private static void addGoods(Order o, JsonObject goods, int count) {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("title", goods.get("commodityTitle").getAsString());
        sub.put("amount", count);
        sub.put("price", goods.get("price").getAsString());
        sub.put("picUrl", goods.has("titlePicUrl") ? goods.get("titlePicUrl").getAsString() : "");
        o.subOrders.add(sub);
        o.amount += count;
        o.realPay = round(o.realPay + new BigDecimal(goods.get("price").getAsString()).doubleValue() * count);
    }

    private static void step(Order o, int status, String title, String desc) {
        o.tradeStatus = status;
        o.updateTime = now();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("status", status);
        s.put("title", title);
        s.put("desc", desc);
        s.put("updateTime", o.updateTime);
        s.put("orderId", o.orderId);
        s.put("uid", o.uid);
        o.steps.add(s);
    }

    private Object pay(Store.User u, List<String> ids, String password, boolean credit) {
        List<Order> list = new ArrayList<>();
        double total = 0;
        for (String id : ids) {
            Order o = order(u, id);
            if (o == null || o.tradeStatus != 0) {
                return fail(-3201, "订单状态有误");
            }
            list.add(o);
            total = round(total + o.realPay);
        }
        if (!payPasswordOk(u, password)) {
            return fail(-1022, "支付密码错误");
        }
        if (credit && u.creditState != 2) {
            return fail(-3103, "借吧未开通");
        }
        if (credit ? total > round(u.creditLimit - u.creditUsed) : total > round(u.balance)) {
            return credit ? fail(-3105, "借吧额度不足") : fail(-1021, "余额不足");
        }
        for (Order o : list) {
            if (credit) {
                u.creditUsed = round(u.creditUsed + o.realPay);
            } else {
                u.balance = round(u.balance - o.realPay);
            }
            o.paymentMethod = credit ? "3" : "2";
            step(o, 1, "支付成功", "等待商家配送");
            recordOrders.put(store.addRecord(u, credit ? "credit" : "balance", -o.realPay, "购买商品-" + shopName(o)).id, o);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("newBalance", u.balance);
        result.put("savings", 0);
        result.put("code", 0);
        result.put("msg", "支付成功");
        result.put("orderId", String.join(",", ids));
        return ok(result);
    }

    private Object list(StubServer.Req r, Store.User u, Predicate<Integer> status) {
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.uid.equals(u.uid) && status.test(o.tradeStatus)) {
                list.add(json(o, false));
            }
        }
        return page(r, list);
    }

    private Object change(Store.User u, String orderId, int from, int to, String title, String desc) {
        Order o = order(u, orderId);
        if (o == null || o.tradeStatus != from) {
            return fail(-3201, "订单状态有误");
        }
        step(o, to, title, desc);
        return ok("");
    }

    private Object refund(StubServer.Req r, Store.User u) {
        Order o = order(u, r.p("orderId"));
        if (o == null || (o.tradeStatus != 1 && o.tradeStatus != 2)) {
            return fail(-3201, "订单状态有误");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.p("amount"));
        } catch (NumberFormatException e) {
            return fail(-3202, "退款金额有误");
        }
        if (amount <= 0 || amount > round(o.realPay - o.postFee)) {
            return fail(-3202, "退款金额超出可退金额");
        }
        if (r.p("picUrl") == null || !r.p("picUrl").startsWith("[\"")) {
            return fail(-3203, "请添加图片凭证");
        }
        o.refund = new LinkedHashMap<>();
        o.refund.put("content", r.p("content"));
        o.refund.put("amount", amount);
        o.refund.put("picUrl", r.p("picUrl"));
        step(o, 4, "申请退款", "退款 " + money(amount) + " 元：" + r.p("content"));
        return ok("");
    }

    private Map<String, Object> json(Order o, boolean detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("content", o.subOrders.isEmpty() ? "" : o.subOrders.get(0).get("title"));
        m.put("createedTime", o.createdTime);
        m.put("paymentStatus", o.tradeStatus == 0 || o.tradeStatus == 5 ? 0 : 1);
        m.put("tradeStatus", o.tradeStatus);
        m.put("uid", Integer.parseInt(o.uid));
        m.put("shopId", o.shop == null ? 0 : o.shop.get("shopId").getAsInt());
        m.put("updateTime", o.updateTime);
        m.put("amount", o.amount);
        m.put("postFee", o.postFee);
        m.put("phoneNumber", o.phoneNumber);
        m.put("addr", o.addr);
        m.put("paymentDesc", "");
        m.put("realPay", o.realPay);
        m.put("paymentMethod", o.paymentMethod);
        m.put("msg", o.msg);
        if (!detail) {
            m.put("orderType", "0");
        }
        m.put("shop", o.shop);
        m.put("subOrders", o.subOrders);
        return m;
    }

    private Order order(Store.User u, String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && o.uid.equals(u.uid)) {
                return o;
            }
        }
        return null;
    }

    private static List<String> ids(String json) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** A signed Alipay order string; the Alipay backend that would settle it is not here. */
    private static Map<String, Object> alipay(Store.User u, String outTradeNo, double amount) {
        // The sign is the lower-case hex MD5 of the content string, unlike Alipay, whose app-pay
        // order strings carry an RSA or RSA2 signature named by a sign_type parameter. The string
        // also lacks the sign_type, timestamp and version parameters that Alipay requires.
        String content = "app_id=2017000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"ibutler\"}";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signedStr", content + "&sign=" + md5(content));
        m.put("orderId", outTradeNo);
        m.put("payPswStatus", u.payPassword == null ? 0 : 1);
        return m;
    }

    // ---- credit ----

    private Map<String, Object> creditInfo(Store.User u) {
        Map<String, String> a = applications.getOrDefault(u.uid, Map.of());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", Integer.parseInt(u.uid));
        m.put("bills", round(repaid(u)));
        m.put("uBills", round(u.creditUsed));
        m.put("amount", round(u.creditLimit - u.creditUsed));
        m.put("status", u.creditState);
        m.put("idCard", a.get("idCard"));
        m.put("truename", a.get("truename"));
        m.put("createTime", a.get("createTime"));
        m.put("updateTime", now());
        return m;
    }

    private double repaid(Store.User u) {
        double sum = 0;
        for (Store.Record rec : store.records) {
            if (rec.uid.equals(u.uid) && "repay".equals(rec.type)) {
                sum -= rec.amount;
            }
        }
        return sum;
    }

    /**
     * Monthly bills from the credit payments: the current month is not billed yet (status 0),
     * earlier months are (1). Repayments settle the oldest spending first.
     */
    private List<Object> months(Store.User u, int status) {
        TreeMap<String, Double> sums = new TreeMap<>();
        for (Store.Record rec : store.records) {
            if (rec.uid.equals(u.uid) && rec.type.startsWith("credit")) {
                sums.merge(format(rec.time, "yyyyMM"), -rec.amount, Double::sum);
            }
        }
        String current = format(System.currentTimeMillis(), "yyyyMM");
        double left = repaid(u);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            boolean paid = left + 0.001 >= e.getValue();
            left = Math.max(0, left - e.getValue());
            int s = e.getKey().equals(current) ? 0 : 1;
            if (s == status) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(e.getKey()));
                m.put("uid", Integer.parseInt(u.uid));
                m.put("reportMonth", e.getKey());
                m.put("amount", round(e.getValue()));
                m.put("status", s);
                m.put("repayment", paid ? 1 : 0);
                list.add(0, m);
            }
        }
        return list;
    }

    private List<Object> creditRecords(Store.User u, String month) {
        List<Object> list = new ArrayList<>();
        for (int i = store.records.size() - 1; i >= 0; i--) {
            Store.Record rec = store.records.get(i);
            if (rec.uid.equals(u.uid) && rec.type.startsWith("credit") && format(rec.time, "yyyyMM").equals(month)) {
                Order o = recordOrders.get(rec.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(rec.id));
                m.put("uid", Integer.parseInt(u.uid));
                m.put("content", rec.note);
                m.put("picUrl", logo(o));
                m.put("orderId", o == null ? "" : o.orderId);
                m.put("shopId", o == null || o.shop == null ? 0 : o.shop.get("shopId").getAsInt());
                m.put("tradeType", rec.type);
                m.put("tradeTime", format(rec.time, TIME));
                m.put("status", 1);
                m.put("amount", -rec.amount);
                list.add(m);
            }
        }
        return list;
    }

    private Object repay(Store.User u, String amountText, String password) {
        double amount = round(Double.parseDouble(amountText));
        if (u.creditState != 2 || amount <= 0 || amount > round(u.creditUsed)) {
            return fail(-3107, "还款金额有误");
        }
        if (!payPasswordOk(u, password)) {
            return fail(-1022, "支付密码错误");
        }
        if (amount > round(u.balance)) {
            return fail(-1021, "余额不足");
        }
        u.balance = round(u.balance - amount);
        u.creditUsed = round(u.creditUsed - amount);
        store.addRecord(u, "repay", -amount, "借吧还款");
        return ok(money(u.balance));
    }

    // ---- transaction history ----

    private List<Object> records(Store.User u, String start, String end) {
        String from = start == null || start.isEmpty() ? "" : start + " 00:00:00";
        String to = end == null || end.isEmpty() ? "" : end + " 23:59:59";
        List<Object> list = new ArrayList<>();
        for (int i = store.records.size() - 1; i >= 0; i--) {
            Store.Record rec = store.records.get(i);
            String time = format(rec.time, TIME);
            if (rec.uid.equals(u.uid) && time.compareTo(from) >= 0 && (to.isEmpty() || time.compareTo(to) <= 0)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(rec.id));
                m.put("tradeTime", time);
                m.put("amount", rec.amount);
                m.put("tradeType", rec.type);
                m.put("publicAddress", "");
                m.put("logoUrl", logo(recordOrders.get(rec.id)));
                m.put("note", rec.note);
                list.add(m);
            }
        }
        return list;
    }

    private Map<String, Object> recordDetail(Store.Record rec) {
        Order o = recordOrders.get(rec.id);
        Map<String, String> payments = Map.of("balance", "账户余额", "credit", "借吧", "repay", "账户余额",
                "shop_qrpay", "账户余额", "credit_qrpay", "借吧");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(rec.id));
        m.put("tradeTime", format(rec.time, TIME));
        m.put("amount", rec.amount);
        m.put("tradeType", rec.type);
        m.put("publicAddress", "");
        m.put("logoUrl", logo(o));
        m.put("note", rec.note);
        m.put("payment", payments.getOrDefault(rec.type, rec.type));
        m.put("orderId", o == null ? 0 : Integer.parseInt(o.orderId));
        m.put("shopId", o == null || o.shop == null ? 0 : o.shop.get("shopId").getAsInt());
        m.put("shopName", o == null ? "" : shopName(o));
        m.put("uid", Integer.parseInt(rec.uid));
        m.put("otherInfo", null);
        m.put("realPay", o == null ? -rec.amount : o.realPay);
        return m;
    }

    // ---- seed: orders already placed, e.g. one the shop has shipped ----

    private void seedOrders() {
        for (JsonElement e : store.list("orders")) {
            JsonObject s = e.getAsJsonObject();
            Store.User u = store.users.get(s.get("phone").getAsString());
            Order o = newOrder(u, s.get("shopId").getAsString(), s.get("addr").getAsString());
            for (JsonElement g : s.getAsJsonArray("goods")) {
                JsonObject line = g.getAsJsonObject();
                addGoods(o, find("goods", "commodityId", line.get("commodityId").getAsString()), line.get("amount").getAsInt());
            }
            o.phoneNumber = u.phone;
            o.realPay = round(o.realPay + o.postFee);
            if (s.get("tradeStatus").getAsInt() >= 1) {
                o.paymentMethod = "2";
                step(o, 1, "支付成功", "等待商家配送");
            }
            if (s.get("tradeStatus").getAsInt() >= 2) {
                step(o, 2, "商家已发货", "商家配送中");
            }
            orders.add(o);
        }
    }

    // ---- helpers ----

    private static Object page(StubServer.Req r, List<Object> all) {
        int size = r.p("pagesize") == null ? 10 : Integer.parseInt(r.p("pagesize"));
        int cur = r.p("curPage") == null ? 1 : Integer.parseInt(r.p("curPage"));
        if (size <= 0) {
            return ok(all);
        }
        int from = Math.min(all.size(), (cur - 1) * size);
        return ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : store.list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String shopName(Order o) {
        return o.shop == null ? "" : o.shop.get("shopName").getAsString();
    }

    private static String logo(Order o) {
        return o == null || o.shop == null || !o.shop.has("logoUrl") ? "" : o.shop.get("logoUrl").getAsString();
    }

    private static double round(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return format(System.currentTimeMillis(), TIME);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
