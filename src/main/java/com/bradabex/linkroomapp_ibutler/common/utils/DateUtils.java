/*
 * Formats now with FormatUtil.DATE_FORMAT, so the result is in the form that FormatUtil parses; a
 * new formatter is made on each call.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time in the server's format.
 */
public class DateUtils {
    public static String getCurrentDate() {
        return new SimpleDateFormat(FormatUtil.DATE_FORMAT, Locale.CHINA).format(new Date());
    }
}
