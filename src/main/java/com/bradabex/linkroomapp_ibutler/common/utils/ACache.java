/*
 * Makes sure an "ACache" folder exists under the app's cache directory whenever an instance is
 * made.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;

import java.io.File;

/**
 * 本地缓存: one folder below the app's cache directory.
 */
public class ACache {

    private ACache(File cacheDir) {
        // mkdirs does nothing when the folder already exists, so every get() may call it.
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        // Each call builds a new instance; none is kept.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }
}
