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
    /** uids with a registered face; uid -> ids of the system messages read. */
    private final Set<String> faces = new HashSet<>();
    private final Map<String, Set<String>> read = new HashMap<>();

    CloudApi(StubServer server) {
        store = server.store;
        String c = CLOUD.substring(1);
        server.route("GET", c + "estate/announcement/{id}/list/{pageNo}/{limit}", r -> store.cloudUser(r, u ->
                data(page(ofCommunity("ci_announcements", r.var("id"), u), r))));
        server.route("GET", c + "user/entrance/list/{communityId}", r -> store.cloudUser(r, u ->
                data(entrances(u, r.var("communityId")))));
        server.route("GET", c + "user/entrance/{entranceId}/unlock_in_app", r -> store.cloudUser(r, u -> {
            JsonObject e = entrance(r.var("entranceId"));
            if (e == null || !e.get("communityId").getAsString().equals(u.communityId) || !effective(e)) {
                return error("400", "门禁无效");
            }
            Map<String, Object> easemob = new LinkedHashMap<>();
            easemob.put("easemobAccount", e.get("easemobAccount").getAsString());
            return data(easemob);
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
            faces.add(u.uid);
            u.faceOn = true;
            return data("");
        }));
        server.route("POST", c + "user/face/openOrclosed", r -> store.cloudUser(r, u -> {
            if ("0".equals(r.p("type"))) {
                if (!faces.contains(u.uid)) {
                    return error("400", "请先录入人脸");
                }
                u.faceOn = true;
            } else {
                u.faceOn = false;
            }
            return data("");
        }));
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

    /** The caller's entrances in a community (only the community they live in). */
    private List<Map<String, Object>> entrances(Store.User u, String communityId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement el : store.list("entrances")) {
            JsonObject e = el.getAsJsonObject();
            if (!e.get("communityId").getAsString().equals(u.communityId) || !u.communityId.equals(communityId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.get("id").getAsString());
            m.put("name", e.get("name").getAsString());
            m.put("deviceId", e.get("deviceId").getAsString());
            m.put("effectiveType", e.get("effectiveType").getAsInt());
            m.put("effectiveStartTime", e.get("effectiveStartTime").getAsLong());
            m.put("effectiveEndTime", e.get("effectiveEndTime").getAsLong());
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

    /** Page pageNo (from 1) of limit rows: {list}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, StubServer.Req r) {
        int pageNo = Math.max(1, Integer.parseInt(r.var("pageNo")));
        int limit = Math.max(1, Integer.parseInt(r.var("limit")));
        int from = Math.min(all.size(), (pageNo - 1) * limit);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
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
