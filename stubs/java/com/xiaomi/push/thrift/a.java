// Stand-in for the Xiaomi push SDK: stats event types, each with its numeric code.
package com.xiaomi.push.thrift;

public enum a {
    BIND_SUCCESS(1), BIND_TCP_READ_TIMEOUT(2), BIND_TIMEOUT(3), BIND_ERR(4), CONN_ERR(5), CHANNEL_ERR(6),
    PING_RTT(7), CHANNEL_STATS_COUNTER(8), GSLB_REQUEST_SUCCESS(9), GSLB_ERR(10);

    private final int mCode;

    a(int code) {
        mCode = code;
    }

    public int a() {
        return mCode;
    }
}
