package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's state, in memory: users with their tokens and money, SMS codes, and the
 * seed data (communities, shops, goods, entrances, skills) read from seed.json.
 */
public class Store {
    public static final class User {
        public String uid;
        public String phone;
        public String password;
        public String nickname;
        public String avatar = "";
        public int gender = 1;
        public String token;
        public String wekerToken;
        public String communityId = "0";
        public String communityName;
        public double balance;
        public String payPassword;
        /** 0 no credit line, 1 applied and under review, 2 open. */
        public int creditState;
        public double creditLimit;
        public double creditUsed;
        /** Face recognition is on for the user's doors. */
        public boolean faceOn;
    }

    /** One money movement of a user (the transaction history). */
    public static final class Record {
        public String id;
        public String uid;
        public String type;
        public double amount;
        public String note;
        public long time;
    }

    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Record> records = new ArrayList<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    public Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = register(u.get("phone").getAsString(), u.get("password").getAsString());
            user.nickname = u.get("nickname").getAsString();
            user.balance = u.get("balance").getAsDouble();
            JsonObject community = community(u.get("communityId").getAsString());
            user.communityId = community.get("communityId").getAsString();
            user.communityName = community.get("communityName").getAsString();
        }
    }

    public interface UserHandler {
        Object handle(User user);
    }

    /** Runs the handler for the app API's caller (uid and token parameters), or answers -403. */
    public Object appUser(StubServer.Req r, UserHandler handler) {
        User user = byToken(r.p("uid"), r.p("token"));
        return user == null ? StubServer.fail(-403, "token失效") : handler.handle(user);
    }

    /** Runs the handler for the cloud_radio or mutual-aid caller (token header), or answers 401. */
    public Object cloudUser(StubServer.Req r, UserHandler handler) {
        User user = byWekerToken(r.headerToken);
        return user == null ? StubServer.error("401", "token失效") : handler.handle(user);
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    public JsonObject community(String id) {
        for (JsonElement e : list("communities")) {
            if (e.getAsJsonObject().get("communityId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public User register(String phone, String password) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.phone = phone;
        user.password = password;
        users.put(phone, user);
        return user;
    }

    /** Issues new tokens for both APIs. */
    public void login(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.wekerToken = UUID.randomUUID().toString().replace("-", "");
    }

    /** The app API's caller: uid and token must both match. */
    public User byToken(String uid, String token) {
        for (User user : users.values()) {
            if (user.uid.equals(uid) && token != null && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** The cloud_radio and mutual-aid caller, by the token header. */
    public User byWekerToken(String token) {
        for (User user : users.values()) {
            if (token != null && token.equals(user.wekerToken)) {
                return user;
            }
        }
        return null;
    }

    /** A fresh 6-digit SMS code for this phone; it is "sent" to the server's log. */
    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the phone's code. */
    public boolean useCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Notes a money movement; amount is negative for payments. */
    public Record addRecord(User user, String type, double amount, String note) {
        Record r = new Record();
        r.id = String.valueOf(records.size() + 1);
        r.uid = user.uid;
        r.type = type;
        r.amount = amount;
        r.note = note;
        r.time = System.currentTimeMillis();
        records.add(r);
        return r;
    }

    /** The last code sent to a phone (what the user would read on the phone). */
    public String lastCode(String phone) {
        return smsCodes.get(phone);
    }
}
