package com.eldatia.cloudintercomlibrary.util;

/**
 * The intercom library's key-value store. It is the mutual-aid library's store (one preferences
 * file), so a key written through either is read through both; the intercom also keeps flags.
 */
public class SharedPreferencesUtils extends com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils {

    /**
     * Missing keys read as false.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Reads through the preferences instance inherited from the parent class.
        return sSp.getBoolean(key, defValue);
    }
}
