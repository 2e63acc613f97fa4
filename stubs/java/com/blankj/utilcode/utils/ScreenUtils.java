// Stand-in for utilcode 1.x ScreenUtils.
package com.blankj.utilcode.utils;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
