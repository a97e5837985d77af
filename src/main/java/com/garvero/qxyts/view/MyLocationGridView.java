/*
 * Measures a GridView at the height of all its rows, exactly as MyGridView does, instead of only
 * the window of them that fits.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在ScrollView里时展开全部条目
 */
public class MyLocationGridView extends GridView {

    public MyLocationGridView(Context context) {
        super(context);
    }

    public MyLocationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 still fits in the size bits of a MeasureSpec, whose top two bits
        // hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
