/*
 * Reply model of the pipe-network flow stations, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Pipe-network flow stations: discharge q at time tm, with the station position.
 */
public class PipeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String stnm;
        private String tm;
        private String stcd;
        /**
         * A double, so a station without a value reads 0.0 rather than null.
         */
        private double q;
        /**
         * The position fields stay strings and need parsing before use as coordinates.
         */
        private String lttd;
        private String lgtd;

        public String getStnm() {
            return stnm;
        }

        public String getTm() {
            return tm;
        }

        public String getStcd() {
            return stcd;
        }

        public double getQ() {
            return q;
        }

        public String getLttd() {
            return lttd;
        }

        public String getLgtd() {
            return lgtd;
        }
    }
}
