// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.MUTUAL_AID;
import static stubserver.StubServer.data;
import static stubserver.StubServer.error;

/**
 * The mutual-aid board: skills, help posts, follows and profiles. The caller is the user whose
 * wekerToken is in the "token" header. The skill catalogue and the neighbours who offer skills
 * come from seed.json ("skills", "skillUsers"). The module's paths written with a leading slash
 * resolve to the server root, the others below mutualaid/. Pages start at 0; a page's "total" is
 * the rows on that page (the app stops paging at a page shorter than the limit).
 */
class MutualAidApi {
    private final Store store;
    private final Map<String, List<Map<String, String>>> skillsByUid = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new LinkedHashMap<>();
    private final List<Map<String, String>> appeals = new ArrayList<>();

    MutualAidApi(StubServer server) {
        store = server.store;
        for (JsonElement e : store.list("skillUsers")) {
            JsonObject u = e.getAsJsonObject();
            String phone = u.get("phone").getAsString();
            Store.User user = store.users.containsKey(phone) ? store.users.get(phone) : store.register(phone, u.get("password").getAsString());
            if (u.has("nickname")) {
                user.nickname = u.get("nickname").getAsString();
                user.gender = u.get("sex").getAsInt();
                user.communityId = u.get("communityId").getAsString();
                user.communityName = store.community(user.communityId).get("communityName").getAsString();
            }
            List<Map<String, String>> skills = new ArrayList<>();
            for (JsonElement s : u.getAsJsonArray("skills")) {
                skills.add(skill(s.getAsJsonObject().get("skillName").getAsString(), s.getAsJsonObject().get("remark").getAsString()));
            }
            skillsByUid.put(user.uid, skills);
            if (u.has("appeals")) {
                for (JsonElement a : u.getAsJsonArray("appeals")) {
                    addAppeal(user, a.getAsJsonObject().get("title").getAsString(), a.getAsJsonObject().get("detail").getAsString());
                }
            }
        }
        String ma = MUTUAL_AID.substring(1);
        server.route("POST", ma + "account/login", this::login);
        server.route("POST", ma + "account/logout", r -> store.cloudUser(r, u -> {
            u.wekerToken = null;
            return data("");
        }));
        server.route("GET", ma + "user/community/list/{userId}", r -> store.cloudUser(r, u -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("communityName", u.communityName);
            c.put("default", true);
            c.put("id", u.communityId);
            return data(List.of(c));
        }));
        server.route("GET", ma + "skill/allList", r -> store.cloudUser(r, u -> data(catalogue(false))));
        server.route("GET", ma + "skill/list", r -> store.cloudUser(r, u -> data(catalogue(true))));
        server.route("POST", ma + "user/update/skill", r -> store.cloudUser(r, u -> updateSkills(r, u)));
        server.route("GET", ma + "skill/user/list/{id}/{communityId}/{pageNo}/{limit}", r -> store.cloudUser(r, u -> {
            JsonObject skill = catalogueSkill(r.var("id"));
            if (skill == null) {
                return error("404", "技能不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User n : neighbours(r.var("communityId"))) {
                for (Map<String, String> s : skillsOf(n)) {
                    if (s.get("skillName").equals(skill.get("skillName").getAsString())) {
                        Map<String, Object> row = person(n);
                        row.put("remark", s.get("remark"));
                        row.put("isFocus", follows(u, n) ? 1 : 0);
                        rows.add(row);
                    }
                }
            }
            return page(rows, r);
        }));
        server.route("GET", "user/details/{userId}/{communityId}", r -> store.cloudUser(r, u -> {
            Store.User n = byUid(r.var("userId"));
            if (n == null) {
                return error("404", "用户不存在");
            }
            Map<String, Object> d = person(n);
            d.put("focusNum", following(n).size());
            d.put("seekHelpNum", appeals.stream().filter(a -> a.get("uid").equals(n.uid)).count());
            d.put("easemobAccount", "em" + n.uid);
            d.put("isFocus", follows(u, n) ? 1 : 0);
            List<Map<String, String>> skills = new ArrayList<>();
            for (Map<String, String> s : skillsOf(n)) {
                Map<String, String> skill = skill(s.get("skillName"), s.get("remark"));
                JsonObject c = catalogueSkill(s.get("skillName"));
                skill.put("defaultRemark", c == null ? "" : c.get("remark").getAsString());
                skills.add(skill);
            }
            d.put("skillInfo", skills);
            return data(d);
        }));
        server.route("POST", ma + "user/focus", r -> store.cloudUser(r, u -> {
            Store.User n = byUid(r.p("attentionuserId"));
            if (n == null) {
                return error("404", "用户不存在");
            }
            if (n == u) {
                return error("400", "不能关注自己");
            }
            // type is the state before the tap: 0 = not yet followed (follow now), 1 = unfollow
            if ("0".equals(r.p("type"))) {
                following(u).add(n.uid);
            } else {
                following(u).remove(n.uid);
            }
            return data("");
        }));
        server.route("GET", "user/check/skill", r -> store.cloudUser(r, u -> data(!skillsOf(u).isEmpty())));
        server.route("POST", "appeal/publish", r -> store.cloudUser(r, u -> publish(r, u)));
        server.route("GET", "appeal/myAppeal/{communityId}/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                page(helps(u, r.var("communityId"), a -> a.get("uid").equals(u.uid)), r)));
        server.route("GET", ma + "appeal/list/{communityId}/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                page(helps(u, r.var("communityId"), a -> true), r)));
        server.route("GET", ma + "appeal/details/{id}/{communityId}", r -> store.cloudUser(r, u -> {
            Map<String, String> a = appeal(r.var("id"));
            return a == null ? error("404", "求助信息不存在") : data(help(u, a));
        }));
        server.route("POST", "appeal/delete", r -> store.cloudUser(r, u -> {
            Map<String, String> a = appeal(r.p("id"));
            if (a == null) {
                return error("404", "求助信息不存在");
            }
            if (!a.get("uid").equals(u.uid)) {
                return error("403", "只能删除自己的求助");
            }
            appeals.remove(a);
            return data("");
        }));
        server.route("GET", ma + "user/focus/list/{communityId}/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                page(people(r.var("communityId"), n -> follows(u, n)), r)));
        server.route("GET", ma + "user/fans/list/{communityId}/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                page(people(r.var("communityId"), n -> follows(n, u)), r)));
    }

    private Object login(StubServer.Req r) {
        Store.User user = store.users.get(r.p("userName"));
        if (user == null || !user.password.equals(r.p("pwd"))) {
            return error("422", "用户名或密码错误");
        }
        if (user.wekerToken == null) {
            store.login(user);
        }
        Map<String, Object> easemob = new LinkedHashMap<>();
        easemob.put("easemobAccount", "em" + user.uid);
        easemob.put("easemobPassword", "em" + user.uid);
        easemob.put("easemobId", user.uid);
        easemob.put("userId", Integer.parseInt(user.uid));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", user.avatar);
        info.put("mobile", user.phone);
        info.put("nickName", user.nickname);
        info.put("sex", user.gender);
        info.put("userId", user.uid);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("easemob", easemob);
        result.put("id", Integer.parseInt(user.uid));
        result.put("info", info);
        result.put("token", user.wekerToken);
        result.put("refreshToken", user.wekerToken);
        result.put("tokenExpiredIn", 7200);
        return data(result);
    }

    /** Replaces the caller's skills: 1 to 5 catalogue skills, each with a remark. */
    private Object updateSkills(StubServer.Req r, Store.User u) {
        if (!u.uid.equals(r.p("userId"))) {
            return error("403", "只能修改自己的技能");
        }
        List<Map<String, String>> skills = new ArrayList<>();
        JsonArray info = JsonParser.parseString(String.valueOf(r.p("skillInfo"))).getAsJsonArray();
        for (JsonElement e : info) {
            JsonObject s = e.getAsJsonObject();
            String name = s.has("skillName") ? s.get("skillName").getAsString() : "";
            String remark = s.has("remark") ? s.get("remark").getAsString().trim() : "";
            if (catalogueSkill(name) == null || remark.isEmpty()
                    || skills.stream().anyMatch(k -> k.get("skillName").equals(name))) {
                return error("400", "技能信息有误");
            }
            skills.add(skill(name, remark));
        }
        if (skills.isEmpty() || skills.size() > 5) {
            return error("400", "请选择1到5个技能");
        }
        skillsByUid.put(u.uid, skills);
        return data("");
    }

    /** A help post of the caller in the caller's community; the details hold at most 100 characters. */
    private Object publish(StubServer.Req r, Store.User u) {
        String title = String.valueOf(r.p("title")).trim();
        String detail = String.valueOf(r.p("detail")).trim();
        if (!u.uid.equals(r.p("userId"))) {
            return error("403", "只能以自己的名义发布");
        }
        if (!u.communityId.equals(r.p("communityId"))) {
            return error("400", "请先选择你所在的小区");
        }
        if (r.p("title") == null || title.isEmpty() || r.p("detail") == null || detail.isEmpty()) {
            return error("400", "请填写求助标题和内容");
        }
        if (detail.length() > 100) {
            return error("400", "求助内容不能超过100字");
        }
        return data(addAppeal(u, title, detail));
    }

    private String addAppeal(Store.User u, String title, String detail) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("id", UUID.randomUUID().toString());
        a.put("uid", u.uid);
        a.put("communityId", u.communityId);
        a.put("title", title);
        a.put("detail", detail);
        a.put("releaseTime", String.valueOf(System.currentTimeMillis()));
        appeals.add(a);
        return a.get("id");
    }

    // ---- helpers ----

    private static Map<String, String> skill(String name, String remark) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("skillName", name);
        m.put("remark", remark);
        return m;
    }

    /** The catalogue (AllSkillBean rows), or only the skills shown on the tab (SkillBean rows). */
    private List<Map<String, Object>> catalogue(boolean mainOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.list("skills")) {
            JsonObject s = e.getAsJsonObject();
            if (mainOnly && !s.get("main").getAsBoolean()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("id").getAsString());
            m.put("skillName", s.get("skillName").getAsString());
            m.put("skillIcon", "");
            if (!mainOnly) {
                m.put("skillCategoryId", s.get("skillCategoryId").getAsString());
                m.put("categoryName", s.get("categoryName").getAsString());
                m.put("remark", s.get("remark").getAsString());
            }
            list.add(m);
        }
        return list;
    }

    /** A catalogue skill by id or by name. */
    private JsonObject catalogueSkill(String idOrName) {
        for (JsonElement e : store.list("skills")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsString().equals(idOrName) || s.get("skillName").getAsString().equals(idOrName)) {
                return s;
            }
        }
        return null;
    }

    private List<Map<String, String>> skillsOf(Store.User u) {
        return skillsByUid.getOrDefault(u.uid, List.of());
    }

    private Set<String> following(Store.User u) {
        return following.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
    }

    private boolean follows(Store.User a, Store.User b) {
        return following(a).contains(b.uid);
    }

    private Store.User byUid(String uid) {
        for (Store.User u : store.users.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    private List<Store.User> neighbours(String communityId) {
        return store.users.values().stream().filter(u -> u.communityId.equals(communityId)).collect(Collectors.toList());
    }

    /** The fields every person row shares. */
    private Map<String, Object> person(Store.User n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", Long.parseLong(n.uid));
        m.put("avatar", n.avatar);
        m.put("nickName", n.nickname);
        m.put("sex", n.gender);
        m.put("userLocation", n.communityName);
        m.put("fansNum", store.users.values().stream().filter(f -> follows(f, n)).count());
        return m;
    }

    /** Follow and fan rows: people of the community that pass the filter. */
    private List<Map<String, Object>> people(String communityId, Predicate<Store.User> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User n : neighbours(communityId)) {
            if (filter.test(n)) {
                Map<String, Object> row = person(n);
                row.put("focusNum", following(n).size());
                row.put("skillName", skillsOf(n).stream().map(s -> s.get("skillName")).collect(Collectors.joining(";")));
                rows.add(row);
            }
        }
        return rows;
    }

    private Map<String, String> appeal(String id) {
        for (Map<String, String> a : appeals) {
            if (a.get("id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** Help posts of the community, newest first. */
    private List<Map<String, Object>> helps(Store.User u, String communityId, Predicate<Map<String, String>> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = appeals.size() - 1; i >= 0; i--) {
            Map<String, String> a = appeals.get(i);
            if (a.get("communityId").equals(communityId) && filter.test(a)) {
                rows.add(help(u, a));
            }
        }
        return rows;
    }

    /** A HelpInfoBean: the post and its author as the caller sees them. */
    private Map<String, Object> help(Store.User u, Map<String, String> a) {
        Store.User n = byUid(a.get("uid"));
        Map<String, Object> m = person(n);
        m.put("id", a.get("id"));
        m.put("releaseTime", a.get("releaseTime"));
        m.put("title", a.get("title"));
        m.put("detail", a.get("detail"));
        m.put("easemobAccount", "em" + n.uid);
        m.put("isFocus", follows(u, n) ? 1 : 0);
        m.put("focusNum", following(n).size());
        m.put("mobile", n.phone);
        return m;
    }

    private static Object page(List<Map<String, Object>> rows, StubServer.Req r) {
        int pageNo = Integer.parseInt(r.var("pageNo"));
        int limit = Integer.parseInt(r.var("limit"));
        List<Map<String, Object>> list = rows.subList(Math.min(rows.size(), pageNo * limit), Math.min(rows.size(), (pageNo + 1) * limit));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", list.size());
        m.put("list", new ArrayList<>(list));
        return data(m);
    }
}
