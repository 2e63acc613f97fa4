// Stand-in for the Xiaomi push SDK (same package as the decompiled a/h): turns a failure into a stats
// code and detail; null when there is no failure to classify.
package com.xiaomi.stats;

class d {
    static class a {
        final com.xiaomi.push.thrift.a a;
        final String b;

        a(com.xiaomi.push.thrift.a code, String detail) {
            a = code;
            b = detail;
        }
    }

    /** A failed server-list (GSLB) request. */
    static a a(Exception e) {
        return of(com.xiaomi.push.thrift.a.GSLB_ERR, e);
    }

    /** A failed connection. */
    static a b(Exception e) {
        return of(com.xiaomi.push.thrift.a.CONN_ERR, e);
    }

    /** A failed bind. */
    static a c(Exception e) {
        return of(com.xiaomi.push.thrift.a.BIND_ERR, e);
    }

    /** A broken channel. */
    static a d(Exception e) {
        return of(com.xiaomi.push.thrift.a.CHANNEL_ERR, e);
    }

    private static a of(com.xiaomi.push.thrift.a code, Exception e) {
        return e == null ? null : new a(code, e.toString());
    }
}
