// Stand-in for the Xiaomi push SDK's channel bindings: a binding and its listeners. No push connection
// runs in process, so a binding's state never changes and no listener is kept.
package com.xiaomi.push.service;

public class am_2 {
    public enum c {binding, binded, unbind}

    public static class b {
        public interface a {
            void a(c oldState, c newState, int reason);
        }

        /** The bound user. */
        public String b_3;
        /** The channel id, an int in text. */
        public String h;

        public void a(a listener) {
        }

        public void b(a listener) {
        }
    }
}
