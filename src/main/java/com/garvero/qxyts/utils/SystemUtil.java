/*
 * Reads the phone's brand and model straight from android.os.Build, with no caching.
 */
package com.garvero.qxyts.utils;

import android.os.Build;

/**
 * 手机品牌及型号
 */
public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
