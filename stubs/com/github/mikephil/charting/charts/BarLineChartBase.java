// Stand-in for MPAndroidChart v2.2.x BarLineChartBase (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lays out the value range and the x slots, draws the axes with their labels, and leaves the
 * bars or lines to the subclass. The left axis scales the values; the right one is not drawn.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {

    private XAxis mXAxis = new XAxis();
    private YAxis mAxisLeft = new YAxis();
    private YAxis mAxisRight = new YAxis();
    private int mMaxVisibleCount = 100;
    private boolean mDrawGridBackground = true;
    private DecimalFormat mAxisFormat = new DecimalFormat("0.#");

    protected RectF mContent = new RectF();
    protected float mYMin;
    protected float mYMax;
    private float mSlot;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Ignored: this chart neither zooms nor drags, unlike MPAndroidChart, where pinch zoom scales
     * both axes together when enabled.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        int count = 0;
        for (IDataSet<?> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getVal());
                max = Math.max(max, set.getEntryForIndex(i).getVal());
                count++;
            }
        }
        if (count == 0) {
            min = 0f;
            max = 0f;
        }
        if (mAxisLeft.isStartAtZeroEnabled()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = max > min ? max - min : 1f;
        mYMin = mAxisLeft.isStartAtZeroEnabled() && min == 0f ? 0f : min - range * mAxisLeft.getSpaceBottom() / 100f;
        mYMax = max + range * mAxisLeft.getSpaceTop() / 100f;

        List<String> xVals = mData.getXVals();
        float left = dp(10);
        float bottom = getHeight() - dp(10);
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        if (mAxisLeft.isEnabled()) {
            left += Math.max(mPaint.measureText(mAxisFormat.format(mYMin)), mPaint.measureText(mAxisFormat.format(mYMax)));
        }
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        if (mXAxis.isEnabled()) {
            float longest = 0f;
            for (String x : xVals) {
                longest = Math.max(longest, mPaint.measureText(x));
            }
            bottom -= mPaint.getTextSize() * Math.abs(Math.cos(angle)) + longest * Math.abs(Math.sin(angle)) + dp(4);
        }
        mContent.set(left, dp(10), getWidth() - dp(10), bottom);
        mSlot = mContent.width() / Math.max(xVals.size(), 1);

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // Labels split the range evenly, ends included, so min 0, max 10.5 and 4 labels read
            // 0, 3.5, 7, 10.5; MPAndroidChart rounds the step to a round interval instead.
            int labels = Math.max(mAxisLeft.getLabelCount(), 2);
            for (int i = 0; i < labels; i++) {
                float v = mYMin + (mYMax - mYMin) * i / (labels - 1);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(mContent.left, yFor(v), mContent.right, yFor(v), mPaint);
                }
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisFormat.format(v), mContent.left - dp(3), yFor(v) + mPaint.getTextSize() / 3, mPaint);
            }
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(angle == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
            // Every label is drawn even where they overlap; MPAndroidChart skips labels by a
            // computed modulus when they do not fit.
            for (int i = 0; i < xVals.size(); i++) {
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(xFor(i), mContent.top, xFor(i), mContent.bottom, mPaint);
                }
                mPaint.setColor(mXAxis.getTextColor());
                canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), xFor(i), mContent.bottom + dp(4));
                canvas.drawText(xVals.get(i), xFor(i), mContent.bottom + dp(4) + mPaint.getTextSize() * 0.8f, mPaint);
                canvas.restore();
            }
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        if (mAxisLeft.isDrawZeroLineEnabled() && mYMin < 0f && mYMax > 0f) {
            mPaint.setColor(mAxisLeft.getZeroLineColor());
            canvas.drawLine(mContent.left, yFor(0f), mContent.right, yFor(0f), mPaint);
        }
        // Values show up to mMaxVisibleCount entries inclusive; MPAndroidChart draws them only
        // while the count stays below that limit times the zoom scale.
        drawData(canvas, count <= mMaxVisibleCount);
    }

    /** Draws the sets' bars or lines, and their values when drawValues is set. */
    protected abstract void drawData(Canvas canvas, boolean drawValues);

    protected float getSlotWidth() {
        return mSlot;
    }

    /** Centre of the slot of x label xIndex. */
    protected float xFor(int xIndex) {
        return mContent.left + mSlot * (xIndex + 0.5f);
    }

    protected float yFor(float val) {
        return mContent.bottom - (val - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Draws one value, passed through the set's formatter, centred on x with its baseline at y. */
    protected void drawValue(Canvas canvas, IDataSet<?> set, int dataSetIndex, Entry e, float x, float y) {
        String text = set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(e.getVal(), e, dataSetIndex, mViewPortHandler)
                : mAxisFormat.format(e.getVal());
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(mData.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, mPaint);
    }
}
