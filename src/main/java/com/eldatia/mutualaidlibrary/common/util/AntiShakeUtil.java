/*
 * A single static record of the last tapped id and time. It drops repeat taps on the same id
 * within 1000 ms.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.os.SystemClock;

/**
 * 防抖: check returns true (drop the tap) when the same view was tapped less than a second ago.
 */
public class AntiShakeUtil {
    private static final long INTERVAL = 1000;
    private static long sLastTime;
    private static int sLastId;

    public static boolean check(int id) {
        long now = SystemClock.uptimeMillis();
        boolean drop = id == sLastId && now - sLastTime < INTERVAL;
        // Every call moves the window, dropped ones included; for example taps on one id at 0, 800
        // and 1600 ms drop the second and third.
        sLastTime = now;
        sLastId = id;
        return drop;
    }
}
