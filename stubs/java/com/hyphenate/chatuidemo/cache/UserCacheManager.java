// Stand-in for the Easemob demo app's user cache: nickname and avatar per chat account, in memory.
package com.hyphenate.chatuidemo.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserCacheManager {
    private static final Map<String, String> sNickNames = new ConcurrentHashMap<>();
    private static final Map<String, String> sAvatars = new ConcurrentHashMap<>();

    public static void save(String userId, String nickName, String avatarUrl) {
        if (userId == null) {
            return;
        }
        put(sNickNames, userId, nickName);
        put(sAvatars, userId, avatarUrl);
    }

    public static String getNickName(String userId) {
        return userId == null ? null : sNickNames.get(userId);
    }

    public static String getAvatarUrl(String userId) {
        return userId == null ? null : sAvatars.get(userId);
    }

    private static void put(Map<String, String> map, String userId, String value) {
        if (value == null) {
            map.remove(userId);
        } else {
            map.put(userId, value);
        }
    }
}
