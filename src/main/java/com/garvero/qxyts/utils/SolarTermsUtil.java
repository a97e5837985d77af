/*
 * Checks the two terms of the calendar's month. For each, termDay works out the term's day from
 * the year with the formula, then applies any one-day correction listed for that year and term,
 * and the result is compared with the calendar's day. The first match wins.
 */
package com.garvero.qxyts.utils;

import java.util.Calendar;

/**
 * 二十四节气: the solar term that falls on the given day, from the century-constant formula
 * day = [Y * D + C] - L (Y the last two digits of the year, D = 0.2422, C the term's constant for
 * 2001-2100, L the leap days so far), with the known corrections of the 21st century.
 */
public class SolarTermsUtil {

    // Two terms a month, January first.
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};
    private static final double[] C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1,
            5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438,
            7.438, 22.36, 7.18, 21.94};
    private static final double D = 0.2422;
    // Years where the formula is one day off: {year, term index, correction}.
    private static final int[][] CORRECTIONS = {{2019, 0, -1}, {2082, 1, 1}, {2026, 3, -1},
            {2084, 5, 1}, {2008, 9, 1}, {2016, 12, 1}, {2002, 14, 1}, {2089, 19, 1}, {2089, 20, 1},
            {2021, 23, -1}};

    private Calendar calendar;

    public SolarTermsUtil(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * The term's name when the day is a solar term day, otherwise "".
     */
    public String getSolartermsMsg() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // MONTH counts from 0, so February (1) checks indices 2 and 3, which are 立春 and 雨水.
        for (int i = month * 2; i < month * 2 + 2; i++) {
            if (termDay(year, i) == day) {
                return TERMS[i];
            }
        }
        return "";
    }

    private static int termDay(int year, int index) {
        int y = year % 100;
        // The January and February terms come before this year's leap day.
        int l = index < 4 ? (y + 3) / 4 - 1 : y / 4;
        int day = (int) Math.floor(y * D + C[index]) - l;
        // Every entry matching both the year and the index is applied, so two entries for one pair
        // would add up.
        for (int[] c : CORRECTIONS) {
            if (c[0] == year && c[1] == index) {
                day += c[2];
            }
        }
        return day;
    }
}
