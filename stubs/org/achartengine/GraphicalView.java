// Stand-in for AChartEngine 1.x GraphicalView (not served by any registry here): only the members this app calls.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.BarChart;

/**
 * The view that shows a chart, drawn over the whole view.
 */
public class GraphicalView extends View {

    private BarChart mChart;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * There is no touch pan or zoom here, unlike AChartEngine's GraphicalView.
     */
    public GraphicalView(Context context, BarChart chart) {
        super(context);
        mChart = chart;
    }

    public BarChart getChart() {
        return mChart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mChart.draw(canvas, 0, 0, getWidth(), getHeight(), mPaint);
    }
}
