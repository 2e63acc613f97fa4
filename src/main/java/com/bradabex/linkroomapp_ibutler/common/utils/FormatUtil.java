/*
 * Static formatting for money and server times. The money methods work on double: the
 * DecimalFormat ones give display text, and formatDouble gives a rounded number. The time methods
 * parse DATE_FORMAT strings with a new formatter on each call.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 格式化: money amounts and the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class FormatUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** 保留两位小数, e.g. 3.5 gives "3.50". */
    public static String AmounttwoDecimal(double amount) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12", not "0.13".
        return new DecimalFormat("0.00").format(amount);
    }

    /** 保留一位小数, e.g. 8.5 gives "8.5". */
    public static String AmountaDecimal(double amount) {
        return new DecimalFormat("0.0").format(amount);
    }

    /** Rounds half up to two decimals. */
    public static double formatDouble(double amount) {
        // Going through String.valueOf rounds the decimal text, so 2.675 becomes 2.68; new
        // BigDecimal(2.675) would hold 2.67499… and give 2.67.
        return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** "HH:mm" of a server time. */
    public static String getTime(String date) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged, so the caller shows the raw value.
            return date;
        }
    }

    /** True when date1 is not before date2. */
    public static boolean DateCompare(String date1, String date2) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        // Equal times give true, and a string that does not parse throws ParseException to the
        // caller.
        return format.parse(date1).getTime() >= format.parse(date2).getTime();
    }
}
