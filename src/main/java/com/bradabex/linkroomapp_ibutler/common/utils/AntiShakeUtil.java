/*
 * Drops repeated taps with one piece of shared state: the id and time of the last checked tap,
 * kept for every caller together.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖: check returns true (drop the tap) when the same view, or any tap for check(), came less
 * than a second ago.
 */
public class AntiShakeUtil {
    private static final long INTERVAL = 1000;
    /**
     * Static and shared, so a tap on one screen affects the check on the next one with the same
     * id.
     */
    private static long sLastTime;
    private static int sLastId;

    public static boolean check() {
        return check(0);
    }

    public static boolean check(View view) {
        return check(view.getId());
    }

    public static boolean check(int id) {
        long now = SystemClock.uptimeMillis();
        // Example: two taps with id 5 at 0 ms and 600 ms drop the second; a third at 1700 ms is
        // 1100 ms after the last, so it passes. Any change of id passes at once.
        boolean drop = id == sLastId && now - sLastTime < INTERVAL;
        // Updated for dropped taps as well, so tapping every 500 ms keeps dropping each tap after
        // the first.
        sLastTime = now;
        sLastId = id;
        return drop;
    }
}
