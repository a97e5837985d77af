package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Latest readings of a station for the video map.
 */
public class MessageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String dataTime;
        private String stationName;
        private String eValue;

        public String getDataTime() {
            return dataTime;
        }

        public String getStationName() {
            return stationName;
        }

        public String getEValue() {
            return eValue;
        }
    }
}
