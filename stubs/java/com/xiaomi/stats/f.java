// Stand-in for the Xiaomi push SDK (same package as the decompiled a/h): the stats collector. It makes
// stats items, keeps the recorded ones until e() takes them as one batch, and knows the push service.
package com.xiaomi.stats;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.List;

public class f {
    private static final f sInstance = new f();
    private static XMPushService sService;
    private final List<com.xiaomi.push.thrift.b> mPending = new ArrayList<>();

    public static f a() {
        return sInstance;
    }

    /** The push service's server connection, or null when no service runs. */
    static com.xiaomi.smack.a b() {
        return sService == null ? null : sService.h();
    }

    public void a(XMPushService service) {
        sService = service;
    }

    com.xiaomi.push.thrift.b f() {
        return new com.xiaomi.push.thrift.b();
    }

    synchronized void a(com.xiaomi.push.thrift.b stats) {
        mPending.add(stats);
    }

    synchronized com.xiaomi.push.thrift.c e() {
        if (mPending.isEmpty()) {
            return null;
        }
        com.xiaomi.push.thrift.c batch = new com.xiaomi.push.thrift.c(new ArrayList<>(mPending));
        mPending.clear();
        return batch;
    }
}
