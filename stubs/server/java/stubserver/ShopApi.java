// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.APP;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Shops, group-buy goods and their buyers, follows, balance, pay passwords, credit availability,
 * scan-to-pay and Alipay recharge orders. Shops and goods come from seed.json ("shops", "goods");
 * a good's "buyers" array is its list of applications (an order area may add to it).
 */
class ShopApi {
    /** Seed keys the app never sees. */
    private static final String[] SHOP_ONLY = {"communityId", "qrCode"}, GOOD_ONLY = {"shopId", "buyers"};

    private final Store store;
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();

    ShopApi(StubServer server) {
        this.store = server.store;
        String app = APP.substring(1);
        server.route("GET", app + "shop/list.json", r -> store.appUser(r, u -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.list("shops")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("communityId").getAsString().equals(u.communityId)
                        && s.get("tradeType").getAsString().equals(r.p("tradeType"))
                        && s.get("shopType").getAsString().equals(r.p("type"))) {
                    list.add(shopJson(s, u));
                }
            }
            return ok(page(list, r.p("pagesize"), r.p("curPage")));
        }));
        server.route("GET", app + "shop/detail.json", r -> store.appUser(r, u -> {
            JsonObject s = shop(r.p("shopId"));
            return s == null ? fail(-2001, "商家不存在") : ok(shopJson(s, u));
        }));
        server.route("POST", app + "shop/fav.json", r -> store.appUser(r, u -> {
            if (shop(r.p("shopId")) == null) {
                return fail(-2001, "商家不存在");
            }
            follows.computeIfAbsent(u.uid, k -> new HashSet<>()).add(r.p("shopId"));
            return ok("");
        }));
        server.route("GET", app + "shop/qrcode/str.json", r -> store.appUser(r, u -> {
            JsonObject s = shop(r.p("shopId"));
            return s == null || !s.has("qrCode") ? fail(-2002, "暂无二维码") : ok(s.get("qrCode").getAsString());
        }));
        server.route("GET", app + "shop/discount.json", r -> store.appUser(r, u -> {
            for (JsonElement e : store.list("shops")) {
                JsonObject s = e.getAsJsonObject();
                if (s.has("qrCode") && s.get("qrCode").getAsString().equals(r.p("codeStr"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("shopName", s.get("shopName").getAsString());
                    m.put("shopId", s.get("shopId").getAsInt());
                    m.put("discount", s.get("discount").getAsInt());
                    m.put("defaultAmount", s.has("defaultAmount") ? s.get("defaultAmount").getAsDouble() : 0);
                    m.put("logoUrl", s.get("logoUrl").getAsString());
                    return ok(m);
                }
            }
            return fail(-2002, "二维码无效");
        }));
        server.route("GET", app + "groupon/commodity/list.json", r -> store.appUser(r, u -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.list("goods")) {
                if (e.getAsJsonObject().get("shopId").getAsString().equals(r.p("shopId"))) {
                    list.add(strip(e.getAsJsonObject(), GOOD_ONLY));
                }
            }
            return ok(page(list, r.p("pagesize"), r.p("curPage")));
        }));
        server.route("GET", app + "groupon/commodity/user/list.json", r -> store.appUser(r, u -> {
            List<Object> list = new ArrayList<>();
            JsonObject good = good(r.p("commodityId"));
            if (good != null) {
                for (JsonElement b : good.getAsJsonArray("buyers")) {
                    JsonObject buyer = b.getAsJsonObject().deepCopy();
                    buyer.addProperty("commodityId", good.get("commodityId").getAsInt());
                    buyer.addProperty("shopId", good.get("shopId").getAsString());
                    list.add(buyer);
                }
            }
            // the shop page asks with "curpage", the buyer list with "curPage"
            return ok(page(list, r.p("pagesize"), r.p("curPage") != null ? r.p("curPage") : r.p("curpage")));
        }));
        server.route("GET", app + "user/account/balance.json", r -> store.appUser(r, u -> ok(money(u.balance))));
        server.route("GET", app + "user/account/password/status.json", r -> store.appUser(r, u -> ok(u.payPassword == null ? "0" : "1")));
        server.route("POST", app + "user/account/password/init.json", r -> store.appUser(r, u -> {
            if (u.payPassword != null) {
                return fail(-1028, "支付密码已设置");
            }
            u.payPassword = r.p("password");
            return ok("");
        }));
        server.route("POST", app + "money/password/change.json", r -> store.appUser(r, u -> {
            if (!store.useCode(u.phone, r.p("authcode"))) {
                return fail(-1015, "验证码错误");
            }
            u.payPassword = r.p("password");
            return ok("");
        }));
        // -3103 not applied, -3104 under review (the check approves it: OrderApi's review rule), 0 open
        server.route("GET", app + "credit/isopen.json", r -> store.appUser(r, OrderApi::creditCheck));
        server.route("POST", app + "shop/qrcode/pay.json", r -> store.appUser(r, u -> qrPay(r, u, false)));
        server.route("POST", app + "credit/qrcode/pay.json", r -> store.appUser(r, u -> qrPay(r, u, true)));
        server.route("POST", app + "money/charge/alipay.json", r -> store.appUser(r, u -> {
            double amount = Double.parseDouble(r.p("amount"));
            if (amount <= 0) {
                return fail(-1, "充值金额有误");
            }
            String orderId = "CZ" + u.uid + System.currentTimeMillis();
            // As in OrderApi.alipay, the sign is the MD5 hex of the content, unlike Alipay, which
            // expects an RSA or RSA2 signature with sign_type, timestamp and version parameters in
            // the order string.
            String content = "app_id=2017000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"余额充值\"}";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signedStr", content + "&sign=" + OrderApi.md5(content));
            m.put("orderId", orderId);
            m.put("payPswStatus", u.payPassword == null ? 0 : 1);
            return ok(m);
        }));
    }

    /**
     * Pays a scanned shop from the balance or the credit line with the md5 of the pay password. The
     * app sends the bill; the shop's discount is taken off here, rounded as the app shows it.
     */
    private Object qrPay(StubServer.Req r, Store.User u, boolean credit) {
        JsonObject s = shop(r.p("shopId"));
        if (s == null) {
            return fail(-2001, "商家不存在");
        }
        if (!OrderApi.payPasswordOk(u, r.p("password"))) {
            return fail(-1022, "支付密码错误");
        }
        if (credit && u.creditState != 2) {
            return fail(-3103, "借吧未开通");
        }
        double bill = Double.parseDouble(r.p("amount"));
        if (bill <= 0) {
            return fail(-1, "支付金额有误");
        }
        double amount = new BigDecimal(String.valueOf(bill * (s.get("discount").getAsInt() / 10.0 / 10)))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
        double available = credit ? u.creditLimit - u.creditUsed : u.balance;
        if (amount > available + 1e-9) {
            return fail(-1021, "余额不足");
        }
        if (credit) {
            u.creditUsed += amount;
        } else {
            u.balance -= amount;
        }
        Store.Record record = store.addRecord(u, credit ? "credit_qrpay" : "shop_qrpay", -amount,
                "扫码支付-" + s.get("shopName").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("newBalance", credit ? u.creditLimit - u.creditUsed : u.balance);
        m.put("savings", bill - amount);
        m.put("code", 0);
        m.put("msg", "");
        m.put("orderId", record.id);
        return ok(m);
    }

    private JsonObject shop(String shopId) {
        for (JsonElement e : store.list("shops")) {
            if (e.getAsJsonObject().get("shopId").getAsString().equals(shopId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject good(String commodityId) {
        for (JsonElement e : store.list("goods")) {
            if (e.getAsJsonObject().get("commodityId").getAsString().equals(commodityId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A shop as the app reads it: follow state and the number of applications to its goods. */
    private JsonObject shopJson(JsonObject s, Store.User u) {
        JsonObject m = strip(s, SHOP_ONLY);
        m.addProperty("isFav", follows.getOrDefault(u.uid, new HashSet<>()).contains(s.get("shopId").getAsString()));
        int applies = 0;
        for (JsonElement e : store.list("goods")) {
            if (e.getAsJsonObject().get("shopId").getAsString().equals(s.get("shopId").getAsString())) {
                applies += e.getAsJsonObject().getAsJsonArray("buyers").size();
            }
        }
        m.addProperty("applyNum", applies);
        return m;
    }

    private static JsonObject strip(JsonObject o, String[] keys) {
        JsonObject m = o.deepCopy();
        for (String key : keys) {
            m.remove(key);
        }
        return m;
    }

    private static List<Object> page(List<Object> list, String pagesize, String curPage) {
        int size = pagesize == null ? list.size() : Integer.parseInt(pagesize);
        int from = (curPage == null ? 0 : Integer.parseInt(curPage) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
