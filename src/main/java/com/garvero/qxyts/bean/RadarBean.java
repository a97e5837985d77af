/*
 * Reply model of radar station states; test getErrorcode before reading the list.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Radar station states; errorcode 1 means the list is valid.
 */
public class RadarBean {

    /**
     * Reads 0 when absent, which does not count as valid.
     */
    private int errorcode;
    private List<ListBean> list;

    public int getErrorcode() {
        return errorcode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String stationID;
        private String stationName;
        /**
         * The state value is a string, read together with dataTime.
         */
        private String eValue;
        private String dataTime;

        public String getStationID() {
            return stationID;
        }

        public String getStationName() {
            return stationName;
        }

        public String getEValue() {
            return eValue;
        }

        public String getDataTime() {
            return dataTime;
        }
    }
}
