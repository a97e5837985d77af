// Stand-in for AChartEngine 1.x DefaultRenderer (not served by any registry here): only the members this app calls.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by the charts. The chart title, the legend, clicks and zoom are not drawn or
 * handled by this stand-in, so their setters only take the value.
 */
public class DefaultRenderer {

    private List<SimpleSeriesRenderer> mRenderers = new ArrayList<>();
    private boolean mShowAxes = true;
    private int mAxesColor = Color.LTGRAY;
    private float mLabelsTextSize = 10f;
    private boolean mShowGridX = false;
    private boolean mApplyBackgroundColor = false;
    private int mBackgroundColor = Color.BLACK;
    private int[] mMargins = new int[]{20, 30, 10, 20};

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public void setChartTitle(String title) {
    }

    public void setChartTitleTextSize(float size) {
    }

    public void setShowAxes(boolean show) {
        mShowAxes = show;
    }

    public boolean isShowAxes() {
        return mShowAxes;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    /** Colour of the titles, which are not drawn. */
    public void setLabelsColor(int color) {
    }

    public void setLabelsTextSize(float size) {
        mLabelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setLegendTextSize(float size) {
    }

    public void setFitLegend(boolean fit) {
    }

    /**
     * Ignored in this stub, unlike AChartEngine, which stores the flag that makes a chart draw its
     * values.
     */
    public void setDisplayValues(boolean display) {
    }

    public void setClickEnabled(boolean enabled) {
    }

    public void setShowGridX(boolean show) {
        mShowGridX = show;
    }

    public boolean isShowGridX() {
        return mShowGridX;
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /** Top, left, bottom, right, in pixels. */
    public void setMargins(int[] margins) {
        mMargins = margins;
    }

    public int[] getMargins() {
        return mMargins;
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setZoomEnabled(boolean enabled) {
    }
}
