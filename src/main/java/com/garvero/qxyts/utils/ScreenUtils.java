/*
 * Reads the context's display metrics on every call, so nothing is cached. dip2px adds 0.5 before
 * the cast to round to the nearest pixel, as DensityUtil does.
 */
package com.garvero.qxyts.utils;

import android.content.Context;

/**
 * 屏幕宽高及单位换算
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
