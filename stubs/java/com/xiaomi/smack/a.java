// Stand-in for the Xiaomi push SDK's server connection: the host it talks to and the last error it met
// (none: it never connects).
package com.xiaomi.smack;

public class a {
    private final String mHost;

    public a(String host) {
        mHost = host;
    }

    public String d() {
        return mHost;
    }

    public Exception a() {
        return null;
    }
}
