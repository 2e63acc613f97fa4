/*
 * Shows a toast centred on screen instead of at the default position; show_length takes
 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    public static void makeshow(Activity activity, String massage, int show_length) {
        Toast  toast = Toast.makeText(activity, massage, show_length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
