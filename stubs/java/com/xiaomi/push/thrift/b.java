// Stand-in for the Xiaomi push SDK: one stats item.
package com.xiaomi.push.thrift;

public class b {
    /** Channel or category. */
    public byte a;
    /** Event type (an a() code). */
    public int b_3;
    /** Count. */
    public int c;
    /** Value: elapsed ms, time or app id. */
    public int d;
    /** Host or cluster name. */
    public String e;
    /** Error detail. */
    public String f;
    /** User. */
    public String g;

    public void a(byte channel) {
        a = channel;
    }

    public void a(int type) {
        b_3 = type;
    }

    public void b(int value) {
        d = value;
    }

    public void b(String host) {
        e = host;
    }

    public void c(int count) {
        c = count;
    }

    public void c(String detail) {
        f = detail;
    }

    public void d(String user) {
        g = user;
    }
}
