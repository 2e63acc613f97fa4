// Stand-in for magicasakura ThemeUtils: holds the app's colour switcher and re-tints the Tint
// widgets of an activity when the theme changes.
package com.bilibili.magicasakura.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.bilibili.magicasakura.widgets.TintButton;

public final class ThemeUtils {
    private static switchColor sSwitchColor;

    private ThemeUtils() {
    }

    public interface switchColor {
        int replaceColorById(Context context, int colorId);

        int replaceColor(Context context, int color);
    }

    public static void setSwitchColor(switchColor switcher) {
        sSwitchColor = switcher;
    }

    /** The themed form of a colour; the colour itself while no switcher is set. */
    public static int replaceColor(Context context, int color) {
        return sSwitchColor == null ? color : sSwitchColor.replaceColor(context, color);
    }

    /** Re-tints every Tint widget of the activity behind the context (none for other contexts). */
    public static void refreshUI(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity) refresh(((Activity) context).getWindow().getDecorView());
    }

    private static void refresh(View view) {
        // Only TintButton is re-tinted in this stub; the library's refresh also re-tints its other
        // Tint widgets.
        if (view instanceof TintButton) ((TintButton) view).tint();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) refresh(((ViewGroup) view).getChildAt(i));
    }
}
