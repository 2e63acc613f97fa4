/*
 * Turns dp into whole pixels with the screen density; for example, 10 dp at density 2.75 gives
 * 27.5 + 0.5, which truncates to 28.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DimensUtils {
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
