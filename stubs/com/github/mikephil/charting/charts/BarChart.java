// Stand-in for MPAndroidChart v2.2.x BarChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars from the zero line (or the axis end nearest it) to each value. Several sets share a slot
 * side by side.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, boolean drawValues) {
        List<IBarDataSet> sets = mData.getDataSets();
        float base = yFor(Math.max(mYMin, Math.min(0f, mYMax)));
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            float group = getSlotWidth() * (1f - set.getBarSpace());
            float width = group / sets.size();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = xFor(e.getXIndex()) - group / 2 + width * s;
                float top = Math.min(yFor(e.getVal()), base);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(x, mContent.top, x + width, mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, top, x + width, Math.max(yFor(e.getVal()), base), mPaint);
                if (drawValues) {
                    // A negative bar's value also goes above its top edge, at the zero line, while
                    // MPAndroidChart draws it below the bar's lower end.
                    drawValue(canvas, set, s, e, x + width / 2,
                            mDrawValueAboveBar ? top - dp(3) : top + dp(mData.getValueTextSize()) + dp(2));
                }
            }
        }
    }
}
