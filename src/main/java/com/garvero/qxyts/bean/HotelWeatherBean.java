/*
 * Holds a reply with an int errorcode, an untyped errormsg and a list of ListBean records. Each
 * record keeps its first ten fields as String and the last seven, from precipitation to aQI, as
 * Object, so those values come back with whatever type was stored and must be checked or cast by
 * the reader. Accessors only store and return values; no validation, copying or conversion
 * happens.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class HotelWeatherBean {

    private int errorcode;
    private Object errormsg;
    /**
     * Null until set; getList returns this same reference, so edits made through it change the
     * bean.
     */
    private List<ListBean> list;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public Object getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(Object errormsg) {
        this.errormsg = errormsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike the records in HomePager10bean, this record defines no toString, so printing one
     * yields the default class-name-and-hash form rather than its field values.
     */
    public static class ListBean {

        private String cityCode;
        private String stationID;
        private String cityName;
        private String stationName;
        private String longitude;
        private String latitude;
        private String observTimes;
        private String stationPress;
        private String dryBulTemp;
        private String relHumidity;
        /**
         * From here down the fields are Object: a value may be a String, a number, null or another
         * type, so code calling toString or casting on it must handle null and ClassCastException.
         */
        private Object precipitation;
        private Object windDirect;
        private Object windVelocity;
        private Object visibility;
        private Object pM25;
        private Object pM10;
        private Object aQI;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getStationID() {
            return stationID;
        }

        public void setStationID(String stationID) {
            this.stationID = stationID;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getObservTimes() {
            return observTimes;
        }

        public void setObservTimes(String observTimes) {
            this.observTimes = observTimes;
        }

        public String getStationPress() {
            return stationPress;
        }

        public void setStationPress(String stationPress) {
            this.stationPress = stationPress;
        }

        public String getDryBulTemp() {
            return dryBulTemp;
        }

        public void setDryBulTemp(String dryBulTemp) {
            this.dryBulTemp = dryBulTemp;
        }

        public String getRelHumidity() {
            return relHumidity;
        }

        public void setRelHumidity(String relHumidity) {
            this.relHumidity = relHumidity;
        }

        /**
         * Returns the stored Object unchanged; a caller expecting text should test with instanceof
         * before casting.
         */
        public Object getPrecipitation() {
            return precipitation;
        }

        public void setPrecipitation(Object precipitation) {
            this.precipitation = precipitation;
        }

        public Object getWindDirect() {
            return windDirect;
        }

        public void setWindDirect(Object windDirect) {
            this.windDirect = windDirect;
        }

        public Object getWindVelocity() {
            return windVelocity;
        }

        public void setWindVelocity(Object windVelocity) {
            this.windVelocity = windVelocity;
        }

        public Object getVisibility() {
            return visibility;
        }

        public void setVisibility(Object visibility) {
            this.visibility = visibility;
        }

        public Object getPM25() {
            return pM25;
        }

        public void setPM25(Object pM25) {
            this.pM25 = pM25;
        }

        public Object getPM10() {
            return pM10;
        }

        public void setPM10(Object pM10) {
            this.pM10 = pM10;
        }

        public Object getAQI() {
            return aQI;
        }

        /**
         * Accepts any Object, including null, so records in the same list may hold different types
         * in this field.
         */
        public void setAQI(Object aQI) {
            this.aQI = aQI;
        }
    }
}
