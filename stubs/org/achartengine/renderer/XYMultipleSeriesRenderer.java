// Stand-in for AChartEngine 1.x XYMultipleSeriesRenderer (not served by any registry here): only the members this app calls.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.Map;
import java.util.TreeMap;

/**
 * Axis ranges, labels and bar settings. Axis titles are not drawn, and only the text labels of
 * addXTextLabel mark the x axis.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {

    /**
     * Unset limits read 0 in this stub, whereas AChartEngine marks them as unset and fits the
     * range to the data.
     */
    private double mXAxisMin;
    private double mXAxisMax;
    private double mYAxisMin;
    private double mYAxisMax;
    private int mYLabels = 5;
    private Map<Double, String> mXTextLabels = new TreeMap<>();
    private int mXLabelsColor = Color.LTGRAY;
    private int mYLabelsColor = Color.LTGRAY;
    private Paint.Align mYLabelsAlign = Paint.Align.CENTER;
    private float mYLabelsPadding = 0f;
    private boolean mDisplayChartValues = false;
    private float mChartValuesTextSize = 10f;
    private double mBarSpacing = 0;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private int mMarginsColor = Color.TRANSPARENT;

    public void setXTitle(String title) {
    }

    public void setYTitle(String title) {
    }

    public void setAxisTitleTextSize(float size) {
    }

    public void setXAxisMin(double min) {
        mXAxisMin = min;
    }

    public double getXAxisMin() {
        return mXAxisMin;
    }

    public void setXAxisMax(double max) {
        mXAxisMax = max;
    }

    public double getXAxisMax() {
        return mXAxisMax;
    }

    public void setYAxisMin(double min) {
        mYAxisMin = min;
    }

    public double getYAxisMin() {
        return mYAxisMin;
    }

    public void setYAxisMax(double max) {
        mYAxisMax = max;
    }

    public double getYAxisMax() {
        return mYAxisMax;
    }

    public void setXLabels(int count) {
    }

    public void setYLabels(int count) {
        mYLabels = count;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void addXTextLabel(double x, String text) {
        mXTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        return mXTextLabels;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    /** The charts here have the one scale 0. */
    public void setYLabelsColor(int scale, int color) {
        // The scale argument is ignored, so one colour serves every scale, whereas AChartEngine
        // keeps a colour for each scale.
        mYLabelsColor = color;
    }

    public int getYLabelsColor() {
        return mYLabelsColor;
    }

    public void setYLabelsAlign(Paint.Align align) {
        mYLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return mYLabelsAlign;
    }

    public void setYLabelsPadding(float padding) {
        mYLabelsPadding = padding;
    }

    public float getYLabelsPadding() {
        return mYLabelsPadding;
    }

    /**
     * Ignored in this stub, unlike AChartEngine, which stores whether the chart may pan along each
     * axis.
     */
    public void setPanEnabled(boolean enabledX, boolean enabledY) {
    }

    public void setDisplayChartValues(boolean display) {
        mDisplayChartValues = display;
    }

    public boolean isDisplayChartValues() {
        return mDisplayChartValues;
    }

    public void setChartValuesTextSize(float size) {
        mChartValuesTextSize = size;
    }

    public float getChartValuesTextSize() {
        return mChartValuesTextSize;
    }

    /** Gap between bars, as a multiple of the bar width. */
    public void setBarSpacing(double spacing) {
        mBarSpacing = spacing;
    }

    public double getBarSpacing() {
        return mBarSpacing;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setMarginsColor(int color) {
        mMarginsColor = color;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }
}
