/*
 * Reply model of a station ranking; it is also the base of MessageBean and ProvinceRainfallBean,
 * which share its ListBean.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Ranking of station readings (rain, temperature, wind...) of one data type.
 */
public class TopBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String dataTime;
        private String stationName;
        /**
         * The value is a string, so sorting needs parsing first; as text, "10" sorts before "9".
         */
        private String eValue;
        private String cityName;
        private String stationID;
        /**
         * A second time string, held next to dataTime.
         */
        private String dataTime0;

        public String getDataTime() {
            return dataTime;
        }

        public String getStationName() {
            return stationName;
        }

        public String getEValue() {
            return eValue;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStationID() {
            return stationID;
        }

        public String getDataTime0() {
            return dataTime0;
        }
    }
}
