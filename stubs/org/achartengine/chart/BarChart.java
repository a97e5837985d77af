// Stand-in for AChartEngine 1.x BarChart (not served by any registry here): only the members this app calls.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Draws the series of the dataset as bars, side by side where there are several, on the axis
 * ranges, labels and colours of the renderer.
 */
public class BarChart {

    public enum Type {
        DEFAULT
    }

    private XYMultipleSeriesDataset mDataset;
    private XYMultipleSeriesRenderer mRenderer;
    private DecimalFormat mFormat = new DecimalFormat("0.##");

    /**
     * The type is ignored, and bars are always drawn side by side, as DEFAULT draws them in
     * AChartEngine.
     */
    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    public XYMultipleSeriesDataset getDataset() {
        return mDataset;
    }

    /**
     * No legend, chart title, axis titles or numeric x labels are drawn, though AChartEngine's XY
     * charts draw these from the renderer.
     */
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        XYMultipleSeriesRenderer r = mRenderer;
        int[] margins = r.getMargins();
        float left = x + margins[1];
        float top = y + margins[0];
        float right = x + width - margins[3];
        float bottom = y + height - margins[2];
        paint.setColor(r.getMarginsColor());
        canvas.drawRect(x, y, x + width, y + height, paint);
        if (r.isApplyBackgroundColor()) {
            paint.setColor(r.getBackgroundColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }
        double xScale = (right - left) / (r.getXAxisMax() - r.getXAxisMin());
        double yScale = (bottom - top) / (r.getYAxisMax() - r.getYAxisMin());

        paint.setTextSize(r.getLabelsTextSize());
        paint.setTextAlign(r.getYLabelsAlign());
        for (int i = 0; i <= r.getYLabels(); i++) {
            double v = r.getYAxisMin() + (r.getYAxisMax() - r.getYAxisMin()) * i / r.getYLabels();
            float py = (float) (bottom - (v - r.getYAxisMin()) * yScale);
            if (r.isShowGridX()) {
                paint.setColor(r.getGridColor());
                canvas.drawLine(left, py, right, py, paint);
            }
            paint.setColor(r.getYLabelsColor());
            canvas.drawText(mFormat.format(v), left - r.getYLabelsPadding() - 2, py + r.getLabelsTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(r.getXLabelsColor());
        for (Map.Entry<Double, String> label : r.getXTextLabels().entrySet()) {
            float px = (float) (left + (label.getKey() - r.getXAxisMin()) * xScale);
            canvas.drawText(label.getValue(), px, bottom + r.getLabelsTextSize() + 2, paint);
        }
        if (r.isShowAxes()) {
            paint.setColor(r.getAxesColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
            canvas.drawLine(left, top, left, bottom, paint);
        }

        int count = mDataset.getSeriesCount();
        double zero = Math.max(r.getYAxisMin(), Math.min(0, r.getYAxisMax()));
        float base = (float) (bottom - (zero - r.getYAxisMin()) * yScale);
        float barWidth = (float) (xScale / (1 + r.getBarSpacing()) / count);
        paint.setTextSize(r.getChartValuesTextSize());
        for (int s = 0; s < count; s++) {
            XYSeries series = mDataset.getSeriesAt(s);
            paint.setColor(r.getSeriesRendererAt(s).getColor());
            for (int i = 0; i < series.getItemCount(); i++) {
                float px = (float) (left + (series.getX(i) - r.getXAxisMin()) * xScale) - barWidth * count / 2 + barWidth * s;
                float py = (float) (bottom - (series.getY(i) - r.getYAxisMin()) * yScale);
                canvas.drawRect(px, Math.min(py, base), px + barWidth, Math.max(py, base), paint);
                if (r.isDisplayChartValues()) {
                    canvas.drawText(mFormat.format(series.getY(i)), px + barWidth / 2,
                            Math.min(py, base) - r.getSeriesRendererAt(s).getChartValuesSpacing(), paint);
                }
            }
        }
    }
}
