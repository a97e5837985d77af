/*
 * Reply model of hourly water chart data, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Hourly water data as chart series: xAxis holds the hour labels, series one list of values per line.
 */
public class WaterHourDataBean {

    private List<String> xAxis;
    /**
     * Lists of boxed Integer values, one list per line.
     */
    private List<List<Integer>> series;

    public List<String> getXAxis() {
        return xAxis;
    }

    public List<List<Integer>> getSeries() {
        return series;
    }
}
