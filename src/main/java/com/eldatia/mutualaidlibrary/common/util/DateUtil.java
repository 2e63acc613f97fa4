/*
 * Formats a date as text with the given SimpleDateFormat pattern, using Chinese locale
 * conventions.
 */
package com.eldatia.mutualaidlibrary.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
