/*
 * Sends info and error messages to logcat under a settable tag. One static switch, shared by every
 * caller, gates all of them.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.util.Log;

/**
 * Logcat wrapper for the library and the app; nothing is written while the log flag is off.
 */
public class LogUtil {
    private static boolean sLogFlag = true;
    private static String sTag = "LogUtil";

    public static void setLogFlag(boolean logFlag) {
        sLogFlag = logFlag;
    }

    /**
     * The logs go to logcat only; there is no log file.
     */
    public static void setLogToFile(boolean logToFile) {
    }

    public static void setLogTag(String tag) {
        sTag = tag;
    }

    public static void i(Object msg) {
        if (sLogFlag) {
            // String.valueOf lets any object be logged, and a null message prints as "null".
            Log.i(sTag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(sTag, msg);
    }

    /**
     * Uses the given tag instead of the shared one, but is still gated by the log flag.
     */
    public static void e(String tag, Object msg) {
        if (sLogFlag) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
