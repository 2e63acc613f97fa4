// Stand-in for the Xiaomi push SDK (same package as the decompiled a/h): the push-service job that
// reports a bind attempt's outcome.
package com.xiaomi.stats;

class b implements Runnable {
    private final a mTracker;

    b(a tracker, int type) {
        mTracker = tracker;
    }

    @Override
    public void run() {
        mTracker.c();
    }
}
