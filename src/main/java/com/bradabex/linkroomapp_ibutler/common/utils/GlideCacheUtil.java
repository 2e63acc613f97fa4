/*
 * Reports and clears Glide's disk cache through one shared instance. getCacheSize adds up the file
 * sizes under Glide's default cache folder and formats them with the largest fitting unit;
 * clearImageDiskCache wipes that cache on a new thread.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide 图片磁盘缓存: its size and clearing it.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** Clears Glide's disk cache; Glide wants that off the main thread. */
    public void clearImageDiskCache(final Context context) {
        // A new thread each call and no callback, so a getCacheSize made straight after may still
        // report the old size.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /** Size of the disk cache, formatted, e.g. "0.0Byte", "12.5KB", "3.2MB". */
    public String getCacheSize(Context context) {
        // Only Glide's default folder under the cache directory is measured; a disk cache placed
        // elsewhere is not counted.
        return getFormatSize(getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)));
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a missing folder or one that cannot be read, which counts as
        // 0 bytes.
        if (files != null) {
            for (File f : files) {
                // Subfolders are added up by recursion.
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Example: 1536 bytes is divided once to 1.5 and gives "1.5KB"; 3,355,443 bytes is divided
        // twice to about 3.2 and gives "3.2MB". Sizes above GB stay in GB.
        return new BigDecimal(size).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
