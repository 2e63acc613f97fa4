/*
 * Static entry points that fill stats records and submit them: each takes a record from f.a().f(),
 * sets its fields and passes it to f.a().a(). Timings work in pairs: a(type, key) stamps a start
 * time in the shared table h.a.a. a(type, key, clusterName, appid) then looks that entry up,
 * reports the elapsed milliseconds and removes it. a() and b() are that pair for ping round trips.
 * Error reporters classify an exception through d and drop the report when that throws
 * NullPointerException.
 */
package com.xiaomi.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.am_2;
import com.xiaomi.xmpush.thrift.ar;

import java.util.Hashtable;

public class h {
    /**
     * Computed once at class load and used as the key for the ping start and end pair.
     */
    private static final int a_4 = com.xiaomi.push.thrift.a.PING_RTT.a();

    public static void a() {
        a(0, a_4);
    }

    /**
     * The counter value goes into the same field that error reporters use for their extra value.
     */
    public static void a(int count) {
        com.xiaomi.push.thrift.b stats = f.a().f();
        stats.a(com.xiaomi.push.thrift.a.CHANNEL_STATS_COUNTER.a());
        stats.c(count);
        f.a().a(stats);
    }

    /**
     * Shares the class lock with the end method, so a start and its end never interleave. For
     * example, type 1 and key 5 give 1 << 24 | 5 = 16777221. Only keys below 16777215 are stored;
     * others are only logged.
     */
    public static synchronized void a(int type, int key) {
        if (key < 16777215) {
            // high byte holds the type, the low 24 bits the key
            a.a.put(type << 24 | key, System.currentTimeMillis());
        } else {
            com.xiaomi.channel.commonutils.logger.b.d("stats key should less than 16777215");
        }
    }

    public static void a(int category, int action, int appid, String clusterName, int count) {
        com.xiaomi.push.thrift.b stats = f.a().f();
        stats.a((byte) category);
        stats.a(action);
        stats.b(appid);
        stats.b(clusterName);
        stats.c(count);
        f.a().a(stats);
    }

    /**
     * Elapsed time is the current time minus the stored start, e.g. 1350 − 1000 = 350 ms. An appid
     * of -1 or lower leaves that field unset. Without a matching start, nothing is reported.
     */
    public static synchronized void a(int type, int key, String clusterName, int appid) {
        long millis = System.currentTimeMillis();
        int realKey = type << 24 | key;
        if (a.a.containsKey(realKey)) {
            com.xiaomi.push.thrift.b stats = f.a().f();
            stats.a(key);
            stats.b((int) (millis - a.a.get(realKey)));
            stats.b(clusterName);
            if (appid > -1) {
                stats.c(appid);
            }
            f.a().a(stats);
            a.a.remove(realKey);
        } else {
            com.xiaomi.channel.commonutils.logger.b.d("stats key not found");
        }
    }

    /**
     * Creates one tracker per binding and registers it at once through a(). No reference to it is
     * kept here.
     */
    public static void a(XMPushService pushService, am_2.b binding) {
        new com.xiaomi.stats.a(pushService, binding).a();
    }

    /**
     * Only a positive time counts as success, so a time of 0 takes the failure path and requires
     * error for classification.
     */
    public static void a(String host, int time, Exception error) {
        com.xiaomi.push.thrift.b stats = f.a().f();
        if (time > 0) {
            stats.a(com.xiaomi.push.thrift.a.GSLB_REQUEST_SUCCESS.a());
            stats.b(host);
            stats.b(time);
            f.a().a(stats);
        } else {
            try {
                d.a info = d.a(error);
                stats.a(info.a.a());
                stats.c(info.b);
                stats.b(host);
                f.a().a(stats);
            } catch (NullPointerException e) {
            }
        }
    }

    public static void a(String clusterName, Exception error) {
        try {
            d.a info = d.b(error);
            com.xiaomi.push.thrift.b stats = f.a().f();
            stats.a(info.a.a());
            stats.c(info.b);
            stats.b(clusterName);
            f.a().a(stats);
        } catch (NullPointerException e) {
        }
    }

    public static void b() {
        a(0, a_4, null, -1);
    }

    public static void b(String clusterName, Exception error) {
        try {
            d.a info = d.d(error);
            com.xiaomi.push.thrift.b stats = f.a().f();
            stats.a(info.a.a());
            stats.c(info.b);
            stats.b(clusterName);
            f.a().a(stats);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns null when f.a().e() has nothing to serialize.
     */
    public static byte[] c() {
        byte[] payload = null;
        com.xiaomi.push.thrift.c compound = f.a().e();
        if (compound != null) {
            payload = ar.a(compound);
        }
        return payload;
    }

    // start times keyed by (type << 24 | key)
    static class a {
        /**
         * Hashtable entries stay until the matching end call removes them. A second start with the
         * same composite key overwrites the earlier time.
         */
        static Hashtable<Integer, Long> a = new Hashtable<>();
    }
}
