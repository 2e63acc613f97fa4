/*
 * Sets the window's status bar, both its background colour and whether its icons are dark.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: a white status bar with dark icons.
 */
public class StatusUtil {
    public static void myStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, so setStatusBarColor
        // would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
    }

    /** Dark status bar icons when dark is true. */
    public static void MIUISetStatusBarLightMode(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; the other system UI flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
