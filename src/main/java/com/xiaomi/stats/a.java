/*
 * Watches one binding for its first move out of the binding state and turns that move into a
 * single stats record. a() registers the object as a listener on the binding and captures the
 * connection from the push service. Each listener callback passes a new b(this, 4) to the service
 * but records the state and reason only once. c() unregisters, then maps the recorded state and
 * reason to a result code, adds connection, binding and channel fields, and submits the record.
 */
package com.xiaomi.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.am_2;

class a implements am_2.b.a {
    private com.xiaomi.smack.a c_3;
    /**
     * Reason code from the recorded transition; meaningful only once f_2 is true.
     */
    private int e;
    /**
     * Set on the first transition out of binding so that later transitions cannot overwrite the
     * recorded state and reason.
     */
    private boolean f_2 = false;
    private XMPushService a_4;
    private am_2.c d_3;
    private am_2.b b;

    a(XMPushService pushService, am_2.b binding) {
        this.a_4 = pushService;
        this.d_3 = am_2.c.binding;
        this.b = binding;
    }

    private void b() {
        this.b.b(this);
    }

    /**
     * Unregisters before building the record, so no further transition can change d_3 or e while
     * they are read.
     */
    final void c() {
        b();
        // reason 11 is never reported
        if (this.f_2 && this.e != 11) {
            com.xiaomi.push.thrift.b stats = f.a().f();
            switch (this.d_3) {
                case binded: {
                    stats.b_3 = com.xiaomi.push.thrift.a.BIND_SUCCESS.a();
                    break;
                }
                // Reasons 17 and 21 map to fixed timeout codes. Any other reason is classified
                // from f.b().a() through d.c, which may supply both the code and an extra value.
                case unbind: {
                    if (this.e == 17) {
                        stats.b_3 = com.xiaomi.push.thrift.a.BIND_TCP_READ_TIMEOUT.a();
                        break;
                    }
                    if (this.e == 21) {
                        stats.b_3 = com.xiaomi.push.thrift.a.BIND_TIMEOUT.a();
                        break;
                    }
                    try {
                        d.a info = d.c(f.b().a());
                        stats.b_3 = info.a.a();
                        stats.c(info.b);
                        break;
                    } catch (NullPointerException e) {
                        stats = null;
                        break;
                    }
                }
            }
            if (stats != null) {
                stats.b(this.c_3.d());
                stats.d(this.b.b_3);
                stats.c = 1;
                // The channel field is parsed as an int and cast to byte, so a value such as 200
                // wraps to -56. A non-numeric value leaves the field unset, but the record is
                // still submitted.
                try {
                    stats.a((byte) Integer.parseInt(this.b.h));
                } catch (NumberFormatException ignored) {
                }
                f.a().a(stats);
            }
        }
    }

    /**
     * Must run before c(), because c() reads the connection captured here into c_3.
     */
    void a() {
        this.b.a(this);
        this.c_3 = this.a_4.h();
    }

    @Override
    public void a(am_2.c oldState, am_2.c newState, int reason) {
        // only the first transition out of the binding state is recorded
        if (!this.f_2 && oldState == am_2.c.binding) {
            this.d_3 = newState;
            this.e = reason;
            this.f_2 = true;
        }
        // Runs on every callback, including transitions ignored after the first.
        this.a_4.a(new b(this, 4));
    }
}
