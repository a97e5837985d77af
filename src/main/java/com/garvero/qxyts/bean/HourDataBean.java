/*
 * Reply model of one station's observation series, also the base of EmerDetalBean.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Hourly (or ten-minute) observations of one station: observTimes and a '#'-separated hourValue.
 */
public class HourDataBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String observTimes;
        /**
         * Split it on '#' to get the individual values; the string itself is not parsed here.
         */
        private String hourValue;

        public String getObservTimes() {
            return observTimes;
        }

        public String getHourValue() {
            return hourValue;
        }
    }
}
