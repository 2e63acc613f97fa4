/*
 * Static date helpers for the bill screens, all built on Calendar and on SimpleDateFormat with
 * Locale.CHINA. Strings are parsed to a Calendar, changed, and formatted back. A string that fails
 * to parse quietly stands for the current time, so callers get a value, not an error.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the bill screens. Days are "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static String date2Str(Date date, String format) {
        // A new formatter is made on each call, since one SimpleDateFormat shared across threads
        // is not safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String date2Str(Calendar calendar, String format) {
        return date2Str(calendar.getTime(), format);
    }

    public static Calendar str2Calendar(String str, String format) {
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, c keeps the current time and the error is only printed.
            c.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    public static String getCurDateStr(String format) {
        return date2Str(new Date(), format);
    }

    public static String currentDatetime() {
        return getCurDateStr(TIME);
    }

    /**
     * 1 when date1 is before date2, -1 when after, 0 when equal (both "yyyy-MM-dd HH:mm:ss").
     */
    public static int compareDate(String date1, String date2) {
        int c = str2Calendar(date1, TIME).compareTo(str2Calendar(date2, TIME));
        // A date that fails to parse counts as now, so a bad string still yields 1, -1 or 0.
        return c < 0 ? 1 : (c > 0 ? -1 : 0);
    }

    /** First day of the month of the given day. */
    public static String getMinMonthDate(String date) {
        Calendar c = str2Calendar(date, DAY);
        // Example: any day in a month gives day 1 of that same month and year.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return date2Str(c, DAY);
    }

    /** Last day of the month of the given day. */
    public static String getMaxMonthDate(String date) {
        Calendar c = str2Calendar(date, DAY);
        // getActualMaximum depends on the month and year, so a February in a leap year gives day
        // 29 and a 30-day month gives 30.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return date2Str(c, DAY);
    }

    /** Monday of the current week. */
    public static String getCurrentMonday() {
        return date2Str(monday(), DAY);
    }

    /** Sunday that ends the current week (Monday to Sunday). */
    public static String getPreviousSunday() {
        Calendar c = monday();
        // Six days after Monday is the Sunday of the same week.
        c.add(Calendar.DAY_OF_MONTH, 6);
        return date2Str(c, DAY);
    }

    private static Calendar monday() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this gives the days back to Monday:
        // Monday (2) gives 0, Saturday (7) gives 5, Sunday (1) gives 6.
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c;
    }
}
