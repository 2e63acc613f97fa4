// Stand-in for ImmersionBar 2.x: one settings chain per activity; init() applies the status and
// navigation bar colours (blended toward the transform colour by the alpha), dark status-bar
// font, full-screen layout, hidden bars, fitsSystemWindows and keyboard resizing to the window.
// Settings for other ROMs or old Android versions (Flyme font colour, KitKat, ActionBar, bottom
// margin fix) are accepted and change nothing here.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private Params params = new Params();
    private final Map<String, Params> tags = new HashMap<>();

    private static class Params implements Cloneable {
        int statusBarColor = Color.TRANSPARENT, navigationBarColor = Color.BLACK;
        int statusBarColorTransform = Color.BLACK, navigationBarColorTransform = Color.BLACK;
        float statusBarAlpha, navigationBarAlpha;
        boolean darkFont, fullScreen, fitsSystemWindows, keyboardEnable, navigationBarEnable = true;
        BarHide barHide;

        Params copy() {
            try {
                return (Params) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) BARS.put(activity, bar = new ImmersionBar(activity));
        return bar;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    public ImmersionBar transparentStatusBar() {
        params.statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        params.navigationBarColor = Color.TRANSPARENT;
        params.fullScreen = true;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparentStatusBar();
        return transparentNavigationBar();
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        params.statusBarColor = color(statusBarColorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        params.navigationBarColor = color(navigationBarColorRes);
        return this;
    }

    public ImmersionBar barColor(int barColorRes) {
        params.statusBarColor = params.navigationBarColor = color(barColorRes);
        return this;
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        params.statusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarAlpha(float alpha) {
        params.navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        params.statusBarAlpha = params.navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        params.darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int flymeOSStatusBarFontColorRes) {
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        params.fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        params.barHide = barHide;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        params.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar supportActionBar(boolean isSupportActionBar) {
        return this;
    }

    public ImmersionBar statusBarColorTransform(int colorRes) {
        params.statusBarColorTransform = color(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColorTransform(int colorRes) {
        params.navigationBarColorTransform = color(colorRes);
        return this;
    }

    public ImmersionBar barColorTransform(int colorRes) {
        params.statusBarColorTransform = params.navigationBarColorTransform = color(colorRes);
        return this;
    }

    public ImmersionBar removeSupportAllView() {
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        params.navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public ImmersionBar fixMarginAtBottom(boolean fixMarginAtBottom) {
        return this;
    }

    /** Saves the settings so far under the tag. */
    public ImmersionBar addTag(String tag) {
        tags.put(tag, params.copy());
        return this;
    }

    /** Goes back to the settings saved under the tag (unknown tags change nothing). */
    public ImmersionBar getTag(String tag) {
        Params saved = tags.get(tag);
        if (saved != null) params = saved.copy();
        return this;
    }

    /** Back to the default settings. */
    public ImmersionBar reset() {
        params = new Params();
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        params.keyboardEnable = enable;
        return this;
    }

    public void init() {
        // The window calls below need API 21 or later; the library uses translucent flags on
        // KitKat instead and changes nothing below it.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.blendARGB(params.statusBarColor, params.statusBarColorTransform, params.statusBarAlpha));
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (params.navigationBarEnable) {
            window.setNavigationBarColor(ColorUtils.blendARGB(params.navigationBarColor, params.navigationBarColorTransform, params.navigationBarAlpha));
            if (params.fullScreen) ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (params.barHide == BarHide.FLAG_HIDE_BAR)
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Dark status-bar icons come only from the API 23 flag here; the library also sets them
        // through MIUI and Flyme system calls on older versions.
        if (params.darkFont && Build.VERSION.SDK_INT >= 23) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(ui);
        if (params.fitsSystemWindows) {
            View content = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
            if (content != null) content.setFitsSystemWindows(true);
        }
        if (params.keyboardEnable) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void destroy() {
        BARS.remove(activity);
    }
}
