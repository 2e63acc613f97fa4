// Stand-in for the Easemob demo app's user cache: the nickname per chat account, in memory (the
// stand-in chat shows no avatars).
package com.hyphenate.chatuidemo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCacheManager {
    private static final Map<String, String> sNickNames = new ConcurrentHashMap<>();

    public static void save(String userId, String nickName, String avatarUrl) {
        if (userId == null) {
            return;
        }
        if (nickName == null) {
            sNickNames.remove(userId);
        } else {
            sNickNames.put(userId, nickName);
        }
    }

    public static String getNickName(String userId) {
        return userId == null ? null : sNickNames.get(userId);
    }
}
