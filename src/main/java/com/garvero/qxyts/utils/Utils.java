/*
 * Throttles clicks with one timestamp shared by every caller in the process.
 */
package com.garvero.qxyts.utils;

/**
 * 防止重复点击
 */
public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted click; only then is the
     * click recorded.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Example: a click accepted at 5000 ms makes a call at 5600 return false without moving
        // the mark, so a call at 6000 returns true.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
