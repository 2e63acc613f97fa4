/*
 * Wraps the system Vibrator to start a vibration pattern or stop it.
 */
package com.eldatia.cloudintercomlibrary.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    //按 pattern 震动, repeat 为 -1 时不重复
    public static void vibrate(Context context, long[] pattern, int repeat) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, repeat);
    }

    /**
     * Stops any vibration in progress.
     */
    public static void cancel(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
    }
}
