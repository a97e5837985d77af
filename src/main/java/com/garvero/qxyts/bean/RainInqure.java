/*
 * Reply model of a rainfall range query, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Rainfall totals of the stations over a queried time range.
 */
public class RainInqure {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String cityName;
        private String stationName;
        /**
         * The total is a string, so parse it before summing or sorting.
         */
        private String eValue;

        public String getCityName() {
            return cityName;
        }

        public String getStationName() {
            return stationName;
        }

        public String getEValue() {
            return eValue;
        }
    }
}
