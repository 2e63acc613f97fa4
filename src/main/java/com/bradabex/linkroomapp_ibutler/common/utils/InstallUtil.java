/*
 * Reads this app's own package info and returns its version name or code, with a fixed fallback
 * when the lookup fails.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 已安装应用的版本信息.
 */
public class InstallUtil {

    /** 版本名称, e.g. "1.0"; "" when the package can't be read. */
    public static String getAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** 版本号 (versionCode); 0 when the package can't be read. */
    public static int getAppInfoNum(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 are enough here, since versionName and versionCode are basic fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // null tells both public methods to use their fallback, "" or 0.
            return null;
        }
    }
}
