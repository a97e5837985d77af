/*
 * Converts dp to pixels, dropping the fraction: 10 dp at density 2.75 gives 27, where DensityUtil
 * gives 28.
 */
package com.garvero.qxyts.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp转px
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
