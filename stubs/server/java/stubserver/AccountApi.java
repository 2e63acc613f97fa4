// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
 * Accounts: SMS codes, register, login, password reset, profile and community choice, on both
 * the app API and cloud_radio.
 */
class AccountApi {
    private final StubServer server;
    private final Store store;

    AccountApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        String app = APP.substring(1);
        String cloud = CLOUD.substring(1);
        server.route("POST", app + "user/reg/getcode.json", r -> {
            store.newCode(r.p("phoneNumber"));
            return ok("");
        });
        server.route("POST", app + "user/reg/setpsw.json", this::register);
        server.route("POST", app + "user/login/sso.json", this::login);
        server.route("POST", app + "user/password/change/verrify.json", this::resetPassword);
        server.route("POST", app + "user/profile/set.json", r -> store.appUser(r, u -> {
            if (r.p("nickname") != null) {
                u.nickname = r.p("nickname");
            }
            if (r.p("gender") != null) {
                u.gender = Integer.parseInt(r.p("gender"));
            }
            return ok("");
        }));
        server.route("POST", app + "house/community/select.json", r -> store.appUser(r, u -> {
            JsonObject community = store.community(r.p("wkCommunityId"));
            if (community == null) {
                return fail(-5002, "没有找到对应的小区");
            }
            u.communityId = community.get("communityId").getAsString();
            u.communityName = community.get("communityName").getAsString();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("wkCommunityId", u.communityId);
            result.put("wkCommunityName", u.communityName);
            return ok(result);
        }));
        server.route("GET", cloud + "community/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.list("communities")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cityName", c.get("cityName").getAsString());
                m.put("communityName", c.get("communityName").getAsString());
                m.put("communityId", c.get("communityId").getAsInt());
                list.add(m);
            }
            return data(list);
        });
        server.route("POST", cloud + "user/info/edit", r -> store.cloudUser(r, u -> {
            if (r.p("nickName") != null) {
                u.nickname = r.p("nickName");
            }
            if (r.p("sex") != null) {
                u.gender = Integer.parseInt(r.p("sex"));
            }
            return data(null);
        }));
        server.route("POST", cloud + "oss/picture/upload", r -> store.cloudUser(r, u ->
                r.files.isEmpty() ? error("422", "no picture") : data(server.keepUpload(r.files.values().iterator().next(), ".jpg"))));
        server.route("POST", cloud + "user/info/avatar/edit", r -> store.cloudUser(r, u -> {
            u.avatar = r.p("avatar");
            return data(null);
        }));
    }

    private Object register(StubServer.Req r) {
        String phone = r.p("phoneNumber");
        if (store.users.containsKey(phone)) {
            return fail(-1016, "该手机号已注册");
        }
        if (!store.useCode(phone, r.p("authcode"))) {
            return fail(-1015, "验证码错误");
        }
        store.register(phone, r.p("password"));
        return ok("");
    }

    private Object login(StubServer.Req r) {
        Store.User user = store.users.get(r.p("phoneNumber"));
        if (user == null) {
            return fail(-1002, "用户不存在");
        }
        if (!user.password.equals(r.p("password"))) {
            return fail(-1011, "登录密码错误");
        }
        store.login(user);
        Map<String, Object> ko = new LinkedHashMap<>();
        ko.put("uid", user.uid);
        ko.put("nickname", user.nickname);
        ko.put("gender", user.gender);
        ko.put("profileImage", user.avatar);
        ko.put("token", user.token);
        ko.put("phoneNumber", user.phone);
        ko.put("wkFaceStatus", user.faceOn ? 1 : 0);
        JsonObject community = store.community(user.communityId);
        ko.put("publicAddress", community == null ? "" : community.get("address").getAsString());
        ko.put("wkCommunityId", user.communityId);
        ko.put("wkCommunityName", user.communityName);
        Map<String, Object> easemob = new LinkedHashMap<>();
        easemob.put("userId", user.uid);
        easemob.put("easemobAccount", "em" + user.uid);
        easemob.put("easemobPassword", "em" + user.uid);
        easemob.put("entranceId", "");
        easemob.put("easemobId", user.uid);
        Map<String, Object> weker = new LinkedHashMap<>();
        weker.put("token", user.wekerToken);
        weker.put("phoneNumber", user.phone);
        weker.put("uid", user.uid);
        weker.put("sex", user.gender);
        weker.put("avatar", user.avatar);
        weker.put("nickName", user.nickname);
        weker.put("userEasemobAccount", easemob);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("koUser", ko);
        result.put("wekerUser", weker);
        return ok(result);
    }

    private Object resetPassword(StubServer.Req r) {
        Store.User user = store.users.get(r.p("phoneNumber"));
        if (user == null) {
            return fail(-1002, "用户不存在");
        }
        if (!store.useCode(user.phone, r.p("authcode"))) {
            return fail(-1015, "验证码错误");
        }
        user.password = r.p("password");
        return ok("");
    }
}
