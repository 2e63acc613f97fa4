// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stubserver.StubServer.CLOUD;
import static stubserver.StubServer.data;
import static stubserver.StubServer.error;

/**
 * The cloud intercom (cloud_radio): entrances and unlocking, face recognition, notices and system messages.
 * Entrances, notices and messages come from seed.json ("entrances", "ci_announcements", "ci_messages").
 * Calls without a useful answer carry data "" (the library cannot pass a null on). The logout is UserApi's.
 */
class CloudApi {
    private final Store store;
    /** uid -> registered face photo; uids whose face opening is switched on. */
    private final Map<String, byte[]> faces = new HashMap<>();
    /** uid -> ids of the system messages read; uid + entrance id -> video intercom refused. */
    private final Map<String, Set<String>> read = new HashMap<>();
    private final Set<String> noIntercom = new HashSet<>();
    private final Map<String, String> pushClients = new HashMap<>();

    CloudApi(StubServer server) {
        store = server.store;
        String c = CLOUD.substring(1);
        server.route("POST", c + "account/login", this::login);
        server.route("POST", c + "account/client/refresh", r -> store.cloudUser(r, u -> {
            pushClients.put(u.uid, r.p("clientType") + ":" + r.p("clientId"));
            return data("");
        }));
        server.route("GET", c + "estate/announcement/{id}/list/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                data(page(ofCommunity("ci_announcements", r.var("id"), u), r))));
        server.route("GET", c + "user/entrance/list/{communityId}", r -> store.cloudUser(r, u ->
                data(entrances(u, r.var("communityId"), null))));
        server.route("GET", c + "user/entrance/{partitionId}/list", r -> store.cloudUser(r, u ->
                data(entrances(u, u.communityId, r.var("partitionId")))));
        server.route("GET", c + "user/community/partition/list", r -> store.cloudUser(r, u -> {
            Map<Integer, Map<String, Object>> parts = new LinkedHashMap<>();
            for (Map<String, Object> e : entrances(u, u.communityId, null)) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("partitionId", e.get("partitionId"));
                p.put("partitionName", e.get("blockName"));
                parts.put((Integer) e.get("partitionId"), p);
            }
            return data(new ArrayList<>(parts.values()));
        }));
        server.route("GET", c + "user/entrance/{entranceId}/unlock_in_app", r -> store.cloudUser(r, u -> {
            JsonObject e = entrance(r.var("entranceId"));
            if (e == null || !e.get("communityId").getAsString().equals(u.communityId) || !effective(e)) {
                return error("400", "门禁无效");
            }
            Map<String, Object> easemob = new LinkedHashMap<>();
            easemob.put("easemobAccount", e.get("easemobAccount").getAsString());
            return data(easemob);
        }));
        server.route("POST", c + "user/entrance/set_intercom_accept", r -> store.cloudUser(r, u -> {
            if (entrance(r.p("id")) == null) {
                return error("400", "门禁不存在");
            }
            if ("0".equals(r.p("ifSupportVedioIntercom"))) {
                noIntercom.add(u.uid + "/" + r.p("id"));
            } else {
                noIntercom.remove(u.uid + "/" + r.p("id"));
            }
            return data("");
        }));
        server.route("GET", c + "user/message/unread", r -> store.cloudUser(r, u -> {
            int unread = 0;
            for (Map<String, Object> m : ofCommunity("ci_messages", u.communityId, u)) {
                unread += readBy(u).contains(m.get("id")) ? 0 : 1;
            }
            return data(unread);
        }));
        server.route("GET", c + "user/message/list/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                data(page(ofCommunity("ci_messages", u.communityId, u), r))));
        server.route("POST", c + "user/message/change/read", r -> store.cloudUser(r, u -> {
            for (Map<String, Object> m : ofCommunity("ci_messages", u.communityId, u)) {
                readBy(u).add((String) m.get("id"));
            }
            return data("");
        }));
        server.route("GET", c + "user/face/isopen", r -> store.cloudUser(r, u -> data(u.faceOn ? 0 : 1)));
        server.route("POST", c + "user/face/register", r -> store.cloudUser(r, u -> {
            byte[] photo = r.files.get("file");
            if (photo == null || !isImage(photo)) {
                return error("400", "请上传清晰的正脸照片");
            }
            faces.put(u.uid, photo);
            u.faceOn = true;
            return data("");
        }));
        server.route("POST", c + "user/face/openOrclosed", r -> store.cloudUser(r, u -> {
            if ("0".equals(r.p("type"))) {
                if (!faces.containsKey(u.uid)) {
                    return error("400", "请先录入人脸");
                }
                u.faceOn = true;
            } else if ("1".equals(r.p("type"))) {
                u.faceOn = false;
            } else {
                return error("400", "参数错误");
            }
            return data("");
        }));
    }

    private Object login(StubServer.Req r) {
        Store.User u = store.users.get(r.p("userName"));
        if (u == null || !u.password.equals(r.p("pwd"))) {
            return error("400", "用户名或密码错误");
        }
        u.wekerToken = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> easemob = new LinkedHashMap<>();
        easemob.put("easemobAccount", "em" + u.uid);
        easemob.put("easemobPassword", "em" + u.uid);
        easemob.put("easemobId", u.uid);
        easemob.put("userId", Integer.parseInt(u.uid));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", u.avatar);
        info.put("mobile", u.phone);
        info.put("nickName", u.nickname);
        info.put("sex", u.gender);
        info.put("userId", u.uid);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", Integer.parseInt(u.uid));
        bean.put("token", u.wekerToken);
        bean.put("refreshToken", "");
        bean.put("tokenExpiredIn", 0);
        bean.put("isbind", !"0".equals(u.communityId));
        bean.put("isSupportFace", u.faceOn ? 1 : 0);
        bean.put("easemob", easemob);
        bean.put("info", info);
        return data(bean);
    }

    private JsonObject entrance(String id) {
        for (JsonElement e : store.list("entrances")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean effective(JsonObject e) {
        long now = System.currentTimeMillis();
        return e.get("effectiveType").getAsInt() == 0
                || (e.get("effectiveStartTime").getAsLong() <= now && e.get("effectiveEndTime").getAsLong() > now);
    }

    /** The caller's entrances in a community (only the community they live in), optionally of one partition. */
    private List<Map<String, Object>> entrances(Store.User u, String communityId, String partitionId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement el : store.list("entrances")) {
            JsonObject e = el.getAsJsonObject();
            if (!e.get("communityId").getAsString().equals(u.communityId) || !u.communityId.equals(communityId)
                    || (partitionId != null && !e.get("partitionId").getAsString().equals(partitionId))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            String id = e.get("id").getAsString();
            m.put("id", id);
            m.put("entranceId", id);
            m.put("name", e.get("name").getAsString());
            m.put("deviceId", e.get("deviceId").getAsString());
            m.put("sn", e.get("sn").getAsString());
            m.put("communityId", e.get("communityId").getAsInt());
            m.put("partitionId", e.get("partitionId").getAsInt());
            m.put("blockName", e.get("blockName").getAsString());
            m.put("effectiveType", e.get("effectiveType").getAsInt());
            m.put("effectiveStartTime", e.get("effectiveStartTime").getAsLong());
            m.put("effectiveEndTime", e.get("effectiveEndTime").getAsLong());
            m.put("ifSupportVedioIntercom", noIntercom.contains(u.uid + "/" + id) ? 0 : 1);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("easemobAccount", e.get("easemobAccount").getAsString());
            m.put("deviceEasemob", device);
            list.add(m);
        }
        return list;
    }

    /** Notices or messages of a community, newest first; only for the caller's own community. */
    private List<Map<String, Object>> ofCommunity(String key, String communityId, Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!communityId.equals(u.communityId)) {
            return list;
        }
        for (JsonElement el : store.list(key)) {
            JsonObject o = el.getAsJsonObject();
            if (!o.get("communityId").getAsString().equals(communityId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id").getAsString());
            m.put("gmtCreated", o.get("gmtCreated").getAsLong());
            if (o.has("title")) {
                m.put("title", o.get("title").getAsString());
            }
            m.put("content", o.get("content").getAsString());
            list.add(m);
        }
        list.sort((a, b) -> Long.compare((Long) b.get("gmtCreated"), (Long) a.get("gmtCreated")));
        return list;
    }

    /** Page pageNo (from 1) of limit rows: {list, total}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, StubServer.Req r) {
        int pageNo = Math.max(1, Integer.parseInt(r.var("pageNo")));
        int limit = Math.max(1, Integer.parseInt(r.var("limit")));
        int from = Math.min(all.size(), (pageNo - 1) * limit);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
        m.put("total", all.size());
        return m;
    }

    private Set<String> readBy(Store.User u) {
        return read.computeIfAbsent(u.uid, k -> new HashSet<>());
    }

    private static boolean isImage(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
