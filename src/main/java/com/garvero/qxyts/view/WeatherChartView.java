/*
 * Draws two temperature polylines, day and night, across columns of equal width. Both are scaled
 * against one shared range found in onDraw, so their heights can be compared directly.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 一周最高/最低气温折线，每天一列
 */
public class WeatherChartView extends View {
    /**
     * Empty until set, in which case onDraw draws nothing; the setters keep the caller's array
     * itself.
     */
    private int[] tempDay = new int[0];
    private int[] tempNight = new int[0];
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;

    public WeatherChartView(Context context) {
        this(context, null);
    }

    public WeatherChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tempDay.length == 0 || tempNight.length == 0) {
            return;
        }
        int max = tempDay[0];
        int min = tempNight[0];
        for (int t : tempDay) {
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        for (int t : tempNight) {
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        // The negative offset puts the day labels above their points, and the positive one puts
        // the night labels below theirs.
        drawLine(canvas, tempDay, Color.parseColor("#FFB74D"), max, min, -8 * density);
        drawLine(canvas, tempNight, Color.parseColor("#4FC3F7"), max, min, 20 * density);
    }

    /**
     * 画一条折线：点、连线和点上（下）方的温度
     */
    private void drawLine(Canvas canvas, int[] temps, int color, int max, int min, float textOffset) {
        float space = 25 * density;
        // Each array is spread over the full width on its own, so arrays of different lengths get
        // different column widths.
        float columnWidth = (float) getWidth() / temps.length;
        float height = getHeight() - 2 * space;
        // Maps max to the top margin and min to the bottom one: at density 1 a 300 px view leaves
        // 250 px, and with max 30 and min 20 that is 25 px a degree, so 26 degrees lands at 25 + 4
        // × 25 = 125. Equal max and min give 0, which avoids dividing by zero and puts every point
        // on the top margin.
        float unit = max == min ? 0 : height / (max - min);
        linePaint.setColor(color);
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < temps.length; i++) {
            float x = columnWidth * i + columnWidth / 2;
            float y = space + (max - temps[i]) * unit;
            canvas.drawCircle(x, y, 3 * density, linePaint);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            canvas.drawText(temps[i] + "°", x, y + textOffset, textPaint);
            lastX = x;
            lastY = y;
        }
    }
}
