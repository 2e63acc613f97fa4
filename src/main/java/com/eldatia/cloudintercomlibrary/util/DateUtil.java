/*
 * Date helpers: formatting with the default locale, current millis, today's date and the day of
 * the week.
 */
package com.eldatia.cloudintercomlibrary.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    //当前时间毫秒数
    public static long millis() {
        return System.currentTimeMillis();
    }

    //当前日期 yyyy-MM-dd
    public static String currentDate() {
        return date2Str(new Date(), "yyyy-MM-dd");
    }

    //星期几: 周一为 1, 周日为 7
    public static int dayOfWeek() {
        // Calendar gives Sunday 1 through Saturday 7, so subtracting 1 gives Monday 1 and Sunday
        // 0, which is then mapped to 7.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }
}
