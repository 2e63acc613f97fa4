// Stand-in for the Xiaomi push SDK's channel bindings: a binding's state with its listeners.
package com.xiaomi.push.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class am_2 {
    public enum c {binding, binded, unbind}

    public static class b {
        public interface a {
            void a(c oldState, c newState, int reason);
        }

        private final List<a> mListeners = new CopyOnWriteArrayList<>();
        private c mState = c.unbind;
        /** The bound user. */
        public String b_3;
        /** The channel id, an int in text. */
        public String h;

        public void a(a listener) {
            mListeners.add(listener);
        }

        public void b(a listener) {
            mListeners.remove(listener);
        }

        /** Moves the binding to a new state and tells the listeners why. */
        public void a(c newState, int reason) {
            c oldState = mState;
            mState = newState;
            for (a l : mListeners) {
                l.a(oldState, newState, reason);
            }
        }
    }
}
