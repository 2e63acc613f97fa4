/*
 * Keeps one static SharedPreferences handle, set by init from the application context, and reads
 * and writes typed values through it. Every other method needs init to have run first, or the
 * handle is still null. Writes use apply, so they are visible to reads at once and reach disk
 * later.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's key-value store. It shares one preferences file with the cloud-intercom
 * library's SharedPreferencesUtils, so a key written through either is read through both.
 */
public class SharedPreferencesUtils {
    public static final String FILE_NAME = "eldatia_library";
    protected static SharedPreferences sSp;

    public static void init(Context context) {
        // The application context keeps the handle from holding on to an activity.
        sSp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sSp.edit();
        // Integer, Boolean, Long and Float keep their types. Anything else, including a Double, is
        // stored as its toString text (3.5d becomes "3.5"), which only getString reads back.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sSp.getString(key, defValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sSp.getInt(key, defValue);
    }

    public static void remove(String key) {
        sSp.edit().remove(key).apply();
    }

    public static void clear() {
        sSp.edit().clear().apply();
    }
}
