// Stand-in for AChartEngine 1.x PointStyle (not served by any registry here): only the members this app calls.
package org.achartengine.chart;

public enum PointStyle {
    /**
     * Only CIRCLE is here; AChartEngine's PointStyle also has X, TRIANGLE, SQUARE, DIAMOND and
     * POINT.
     */
    CIRCLE
}
