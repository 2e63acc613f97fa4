/*
 * Joins path segments onto a root folder, and reports whether external storage is mounted.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.os.Environment;

import java.io.File;

/**
 * Builds paths below a root folder.
 */
public class FileUtil {

    /**
     * Each name nests one level below the one before it, so root /a with "b", "c" gives /a/b/c.
     * With no names the root comes back unchanged.
     */
    public static File getFile(File root, String... names) {
        File file = root;
        for (String name : names) {
            file = new File(file, name);
        }
        return file;
    }

    public static String getFilePath(String root, String... names) {
        return getFile(new File(root), names).getAbsolutePath();
    }

    public static boolean checkSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
