// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.APP;
import static stubserver.StubServer.CLOUD;
import static stubserver.StubServer.data;
import static stubserver.StubServer.error;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The user's houses, community details and delivery addresses; the login password change; the
 * region lists of the address form; the cloud_radio logout. Houses and regions come from the seed's
 * "houses" key; bound houses and addresses live here, per uid.
 */
class UserApi {
    private static final int MAX_ADDRESSES = 5;

    private final Store store;
    /** Every house of the seed by id, with its unit, building, community and city. */
    private final Map<String, Map<String, String>> houses = new LinkedHashMap<>();
    private final Map<String, String> boundHouse = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
    private int nextAddressId = 1;

    UserApi(StubServer server) {
        this.store = server.store;
        String app = APP.substring(1);
        String cloud = CLOUD.substring(1);
        for (JsonElement city : houseSeed().getAsJsonArray("cities")) {
            for (JsonElement community : city.getAsJsonObject().getAsJsonArray("communities")) {
                for (JsonElement building : community.getAsJsonObject().getAsJsonArray("buildings")) {
                    for (JsonElement unit : building.getAsJsonObject().getAsJsonArray("units")) {
                        for (JsonElement house : unit.getAsJsonObject().getAsJsonArray("houses")) {
                            Map<String, String> h = new LinkedHashMap<>();
                            for (JsonElement level : new JsonElement[]{city, community, building, unit, house}) {
                                for (Map.Entry<String, JsonElement> e : level.getAsJsonObject().entrySet()) {
                                    if (e.getValue().isJsonPrimitive()) {
                                        h.put(e.getKey(), e.getValue().getAsString());
                                    }
                                }
                            }
                            h.put("houseTitle", h.get("communityName") + h.get("buildingTitle") + h.get("unitName") + h.get("houseName"));
                            houses.put(h.get("houseId"), h);
                        }
                    }
                }
            }
        }
        server.route("GET", app + "house/detail.json", r -> store.appUser(r, this::houseDetail));
        server.route("GET", app + "house/community/detail.json", r -> store.appUser(r, u -> {
            JsonObject c = store.community(communityOf(u));
            if (c == null) {
                return fail(-5002, "没有找到对应的小区");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c.get("communityName").getAsString());
            m.put("address", c.get("address").getAsString());
            m.put("propertyCompany", c.get("propertyCompany").getAsString());
            m.put("joinTime", c.get("joinTime").getAsString());
            m.put("memberNum", c.get("memberNum").getAsInt());
            return ok(m);
        }));
        server.route("GET", app + "house/city/list.json", r -> store.appUser(r, u ->
                ok(pick("provinceAbbre", r.p("provinceAbbre"), "cityId", "cityName"))));
        server.route("GET", app + "house/community/list.json", r -> store.appUser(r, u ->
                ok(pick("cityId", r.p("cityId"), "communityId", "communityName"))));
        server.route("GET", app + "house/building/list.json", r -> store.appUser(r, u ->
                ok(pick("communityId", r.p("communityId"), "buildingId", "buildingTitle"))));
        server.route("GET", app + "house/unit/list.json", r -> store.appUser(r, u -> ok(pick("buildingId", r.p("buildingId"),
                "unitId", "unitName", "buildingId", "buildingTitle", "communityId", "communityName"))));
        server.route("GET", app + "house/list.json", r -> store.appUser(r, u -> ok(pick("unitId", r.p("unitId"), "houseId", "houseTitle",
                "houseName", "unitId", "unitName", "buildingTitle", "communityId", "communityName"))));
        server.route("POST", app + "user/house/add.json", r -> store.appUser(r, u -> {
            if (!houses.containsKey(r.p("houseId"))) {
                return fail(-5003, "房屋不存在");
            }
            boundHouse.put(u.uid, r.p("houseId"));
            return ok("");
        }));
        server.route("GET", app + "user/address/list.json", r -> store.appUser(r, u -> ok(addressesOf(u))));
        server.route("POST", app + "user/address/add.json", r -> store.appUser(r, u -> {
            List<Map<String, Object>> list = addressesOf(u);
            if (isEmpty(r.p("addressDetail")) || isEmpty(r.p("communityId"))) {
                return fail(-2001, "请填写完整的地址");
            }
            if (list.size() >= MAX_ADDRESSES) {
                return fail(-2002, "最多5个收货地址~");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("addressId", String.valueOf(nextAddressId++));
            a.put("uid", u.uid);
            a.put("addressDetail", r.p("addressDetail"));
            a.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            a.put("isDefault", 0);
            a.put("communityId", r.p("communityId"));
            list.add(a);
            return ok(a.get("addressId"));
        }));
        server.route("POST", app + "user/address/update.json", r -> store.appUser(r, u -> {
            Map<String, Object> a = address(u, r.p("addressId"));
            if (a == null) {
                return fail(-2003, "地址不存在");
            }
            for (String key : new String[]{"addressDetail", "communityId"}) {
                if (!isEmpty(r.p(key))) {
                    a.put(key, r.p(key));
                }
            }
            if ("1".equals(r.p("isDefault"))) {
                // one default address: the others lose the mark
                addressesOf(u).forEach(other -> other.put("isDefault", 0));
                a.put("isDefault", 1);
            } else if ("0".equals(r.p("isDefault"))) {
                a.put("isDefault", 0);
            }
            return ok("");
        }));
        server.route("POST", app + "user/address/del.json", r -> store.appUser(r, u -> {
            Map<String, Object> a = address(u, r.p("addressId"));
            if (a == null) {
                return fail(-2003, "地址不存在");
            }
            addressesOf(u).remove(a);
            return ok("");
        }));
        server.route("POST", app + "user/password/change.json", r -> {
            Store.User user = null;
            for (Store.User u : store.users.values()) {
                if (u.uid.equals(r.p("uid"))) {
                    user = u;
                }
            }
            if (user == null) {
                return fail(-1002, "用户不存在");
            }
            if (!md5(user.password).equals(r.p("password"))) {
                return fail(-1017, "旧密码错误");
            }
            user.password = r.p("newPassword");
            return ok("");
        });
        server.route("GET", cloud + "region/province/list", r -> store.cloudUser(r, u -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement p : houseSeed().getAsJsonArray("regions")) {
                list.add(fields(p.getAsJsonObject(), "code", "provinceName"));
            }
            return data(list);
        }));
        server.route("GET", cloud + "region/city/list/{code}", r -> store.cloudUser(r, u -> {
            JsonObject p = region(houseSeed().getAsJsonArray("regions"), "code", r.var("code"));
            return p == null ? error("422", "没有这个省份") : data(children(p, "cities", "code", "cityName"));
        }));
        server.route("GET", cloud + "region/district/list/{code}", r -> store.cloudUser(r, u -> {
            JsonObject c = city(r.var("code"));
            return c == null ? error("422", "没有这个城市") : data(children(c, "districts", "districtId", "districtName"));
        }));
        server.route("GET", cloud + "community/district/list/{districtId}", r -> store.cloudUser(r, u -> {
            JsonObject d = district(r.var("districtId"));
            if (d == null) {
                return error("422", "没有这个区县");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("communities")) {
                JsonObject c = store.community(id.getAsString());
                list.add(fields(c, "communityId", "communityName"));
            }
            return data(list);
        }));
        server.route("POST", cloud + "account/logout", r -> {
            // The intercom library clears its stored token before it calls logout, so a request
            // without a (valid) token still logs out: there is no session left to end. The
            // library reads the answer as HttpResult<Object>, whose data must not be null.
            Store.User user = store.byWekerToken(r.headerToken);
            if (user != null) {
                user.token = null;
                user.wekerToken = null;
            }
            return data("");
        });
    }

    /** The bound house with its levels, or (no house yet) the user's community with empty lower levels. */
    private Object houseDetail(Store.User u) {
        Map<String, String> h = houses.get(boundHouse.get(u.uid));
        if (h == null) {
            h = new LinkedHashMap<>();
            JsonObject c = store.community(u.communityId);
            for (String key : new String[]{"houseId", "houseTitle", "houseName", "cityId", "cityName", "communityId",
                    "communityName", "buildingId", "buildingTitle", "unitId", "unitName"}) {
                h.put(key, "");
            }
            if (c != null) {
                h.put("communityId", u.communityId);
                h.put("communityName", c.get("communityName").getAsString());
                h.put("cityName", c.get("cityName").getAsString());
                for (Map<String, String> other : houses.values()) {
                    if (other.get("communityId").equals(u.communityId)) {
                        h.put("cityId", other.get("cityId"));
                    }
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : new String[]{"houseId", "houseTitle", "houseName"}) {
            result.put(key, h.get(key));
        }
        result.put("city", sub(h, "cityId", "cityName"));
        result.put("community", sub(h, "communityId", "communityName"));
        result.put("building", sub(h, "buildingId", "buildingTitle"));
        result.put("unit", sub(h, "unitId", "unitName", "buildingId", "buildingTitle", "communityId", "communityName"));
        return ok(result);
    }

    /** The community of the bound house, else the one the user chose. */
    private String communityOf(Store.User u) {
        Map<String, String> h = houses.get(boundHouse.get(u.uid));
        return h == null ? u.communityId : h.get("communityId");
    }

    /** The distinct entries (by the first key) of the houses whose {@code by} field equals value. */
    private List<Map<String, String>> pick(String by, String value, String... keys) {
        Map<String, Map<String, String>> out = new LinkedHashMap<>();
        for (Map<String, String> h : houses.values()) {
            if (h.get(by).equals(value)) {
                out.putIfAbsent(h.get(keys[0]), sub(h, keys));
            }
        }
        return new ArrayList<>(out.values());
    }

    private static Map<String, String> sub(Map<String, String> h, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String key : keys) {
            m.put(key, h.get(key));
        }
        return m;
    }

    private JsonObject houseSeed() {
        return store.seed.getAsJsonObject("houses");
    }

    private static JsonObject region(Iterable<JsonElement> list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject city(String code) {
        for (JsonElement p : houseSeed().getAsJsonArray("regions")) {
            JsonObject c = region(p.getAsJsonObject().getAsJsonArray("cities"), "code", code);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private JsonObject district(String id) {
        for (JsonElement p : houseSeed().getAsJsonArray("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject d = region(c.getAsJsonObject().getAsJsonArray("districts"), "districtId", id);
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }

    private static List<Map<String, Object>> children(JsonObject parent, String list, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray(list)) {
            out.add(fields(e.getAsJsonObject(), keys));
        }
        return out;
    }

    private static Map<String, Object> fields(JsonObject o, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : keys) {
            m.put(key, o.get(key).getAsString());
        }
        return m;
    }

    private List<Map<String, Object>> addressesOf(Store.User u) {
        return addresses.computeIfAbsent(u.uid, k -> new ArrayList<>());
    }

    private Map<String, Object> address(Store.User u, String id) {
        for (Map<String, Object> a : addressesOf(u)) {
            if (a.get("addressId").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
