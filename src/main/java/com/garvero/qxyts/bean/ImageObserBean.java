/*
 * Reply model of station readings placed by position, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Station readings with position: one eValue per station.
 */
public class ImageObserBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The coordinates are strings, so they must be parsed to numbers before use as map
         * positions.
         */
        private String latitude;
        private String longitude;
        /**
         * The reading is also a string; one ListBean holds one station's value at dataTime.
         */
        private String eValue;
        private String stationName;
        private String stationID;
        private String dataTime;
        private String cityName;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getEValue() {
            return eValue;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationID() {
            return stationID;
        }

        public String getDataTime() {
            return dataTime;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
