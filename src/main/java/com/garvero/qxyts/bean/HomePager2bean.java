/*
 * Reply model of the seven-day forecast, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Seven-day forecast rows; each row's ext3 is a '#'-separated record (high, low, weather, wind direction, wind speed).
 */
public class HomePager2bean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Splitting on '#' gives index 0 high, 1 low, 2 weather, 3 wind direction and 4 wind
         * speed.
         */
        private String ext3;

        public String getExt3() {
            return ext3;
        }
    }
}
