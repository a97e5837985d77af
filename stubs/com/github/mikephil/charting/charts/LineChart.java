// Stand-in for MPAndroidChart v2.2.x LineChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * One line per set through its values, straight or cubic as the set says.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, boolean drawValues) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xFor(e.getXIndex());
                float y = yFor(e.getVal());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.isDrawCubicEnabled()) {
                    float d = (x - prevX) * set.getCubicIntensity();
                    path.cubicTo(prevX + d, prevY, x - d, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            mPaint.setColor(set.getColor());
            mPaint.setStyle(Paint.Style.STROKE);
            // Every line is one dp wide in this stub, while MPAndroidChart's line sets default to
            // a wider line and also draw a circle on each value.
            mPaint.setStrokeWidth(dp(1));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0f);
            if (drawValues) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    drawValue(canvas, set, s, e, xFor(e.getXIndex()), yFor(e.getVal()) - dp(5));
                }
            }
        }
    }
}
