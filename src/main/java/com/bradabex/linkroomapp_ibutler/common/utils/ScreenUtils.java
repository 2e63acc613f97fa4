/*
 * Turns dp into whole pixels by density, adding 0.5 to round; for example, 16 dp at density 3
 * gives 48.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;

/**
 * 屏幕工具.
 */
public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
