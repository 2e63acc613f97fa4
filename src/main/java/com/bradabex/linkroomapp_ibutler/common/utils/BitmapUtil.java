/*
 * Static helpers that re-encode a Bitmap as JPEG, either in memory to shrink it or to a file path.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存.
 */
public class BitmapUtil {
    /**
     * Lowers the JPEG quality step by step until the picture fits maxSize kilobytes (or the
     * quality reaches 10).
     */
    public static Bitmap compressByQuality(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The size is in whole kilobytes after integer division. Example with maxSize 200: 250 KB
        // at quality 100 is too large, and 180 KB at 90 ends the loop.
        while (out.size() / 1024 > maxSize && quality > 10) {
            // The buffer is emptied so that each pass measures only the newest encoding.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The decoded copy has the same pixel size but the chosen JPEG quality; if decoding fails,
        // the original bitmap is returned unchanged.
        return compressed == null ? bitmap : compressed;
    }

    /** Writes the picture to path as a JPEG. */
    public static void saveImage(Bitmap bitmap, String path) {
        // Any existing file at path is replaced, and try-with-resources closes the stream even
        // when compress throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Write failures become unchecked, so callers do not catch IOException but can crash
            // on a bad path.
            throw new IllegalStateException(e);
        }
    }
}
