/*
 * Formats dates for the pages: time-zone conversion, day-before-now strings, weekday names,
 * seven-day lists, today's lunar date from ICU's ChineseCalendar, and an October holiday test.
 * Every method reads the device clock and default time zone at the moment of the call. Each call
 * makes its own SimpleDateFormat, so no formatter is shared.
 */
package com.garvero.qxyts.utils;

import android.icu.util.ChineseCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿"};
    /**
     * Indexed by day % 10; today() writes the multiples of ten itself.
     */
    private static final String[] LUNAR_DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * UTC时间转本地时间: utcTime is read with utcPattern as UTC and written with localPattern in the
     * device's time zone. Text that does not parse is returned as it is.
     */
    public static String utc2Local(String utcTime, String utcPattern, String localPattern) {
        SimpleDateFormat utcFormat = new SimpleDateFormat(utcPattern);
        // The input is read as UTC whatever the device zone is, so 00:00 UTC comes out as 08:00 on
        // a device at UTC+8.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = utcFormat.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return utcTime;
        }
        SimpleDateFormat localFormat = new SimpleDateFormat(localPattern);
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(date);
    }

    /**
     * 查询起始日期: the day before today, "yyyy/MM/dd", as the query labels show it.
     */
    public static String getMyTime() {
        Calendar cal = Calendar.getInstance();
        // add rolls back across month and year ends, so on the first of a month this gives the
        // last day of the month before.
        cal.add(Calendar.DATE, -1);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * Start of the 24 hours that end at the given hour today: yesterday at that hour, "MM/dd HH:00".
     */
    public static String getTime(int hour) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        // Minutes and seconds are left as they are, since the pattern shows only the hour and
        // ":00" is appended after it.
        cal.set(Calendar.HOUR_OF_DAY, hour);
        return new SimpleDateFormat("MM/dd HH").format(cal.getTime()) + ":00";
    }

    /**
     * 今天的农历日期, e.g. "正月初一", "腊月廿四" (a leap month is written "闰四月").
     */
    public static String today() {
        ChineseCalendar cal = new ChineseCalendar(new Date());
        int month = cal.get(ChineseCalendar.MONTH);
        // MONTH counts from 0 for the first lunar month and DAY_OF_MONTH runs from 1 to 30, which
        // the array lookups below rely on.
        int day = cal.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = cal.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        String dayName;
        // Days 10, 20 and 30 are written separately. The table would give "十十" and "廿十", and 30 /
        // 10 = 3 is past the end of LUNAR_TENS. Day 24, for example, gives "廿" plus "四".
        if (day == 10) {
            dayName = "初十";
        } else if (day == 20) {
            dayName = "二十";
        } else if (day == 30) {
            dayName = "三十";
        } else {
            dayName = LUNAR_TENS[day / 10] + LUNAR_DIGITS[day % 10];
        }
        return leap + LUNAR_MONTHS[month] + dayName;
    }

    /**
     * 今天是星期几
     */
    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 某天是星期几: date begins "yyyy-MM-dd"; text that does not parse gives "".
     */
    public static String getWeek(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            // parse reads from the start of the text and ignores anything after the date, so a
            // trailing time is allowed.
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return WEEKS[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 七天预报的日期: today and the six days after it, "yyyy-MM-dd".
     */
    public static List<String> getTitles() {
        return getDays(0);
    }

    /**
     * 七天预报的日期 from tomorrow on (the evening forecast starts tomorrow), "yyyy-MM-dd".
     */
    public static List<String> getTitless() {
        return getDays(1);
    }

    private static List<String> getDays(int first) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, first);
        for (int i = 0; i < 7; i++) {
            days.add(sdf.format(cal.getTime()));
            cal.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * 是否国庆假期 (1 to 7 October).
     */
    public static boolean isGuoQing() {
        Calendar cal = Calendar.getInstance();
        // MONTH counts from 0, which is why it is compared with the constant and not with 10.
        return cal.get(Calendar.MONTH) == Calendar.OCTOBER && cal.get(Calendar.DAY_OF_MONTH) <= 7;
    }
}
