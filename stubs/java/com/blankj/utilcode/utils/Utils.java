// Stand-in for utilcode 1.x Utils: keeps the application context for the other utilities.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {
    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) throw new NullPointerException("u should init first");
        return sContext;
    }
}
