/*
 * Holds a reply made of an int errorcode, an untyped errormsg and a list of ListBean records, each
 * record being seventeen String fields with a getter and setter apiece. Nothing is computed or
 * checked here: setters store what they are given and getters hand back the same value, so any
 * parsing of the strings into numbers or times is left to the caller. Only the nested record
 * overrides toString, which lists every field with its value.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class HomePager10bean {

    /**
     * Left at 0 when never set; the class attaches no meaning to any value.
     */
    private int errorcode;
    /**
     * Typed Object, so a reader must check its runtime type before using it as text; null until
     * set.
     */
    private Object errormsg;
    /**
     * Null until setList is called, so callers should check for null as well as for an empty list
     * before indexing.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here too, and null is accepted.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so records can be created without an outer HomePager10bean instance.
     */
    public static class ListBean {

        private String cityCode;
        private String stationID;
        private String cityName;
        private String stationName;
        /**
         * Coordinates are kept as text; converting them with Double.parseDouble throws
         * NumberFormatException on an empty or non-numeric string and NullPointerException on
         * null.
         */
        private String longitude;
        private String latitude;
        /**
         * Stored exactly as received; no format is assumed or checked.
         */
        private String observTimes;
        private String stationPress;
        private String dryBulTemp;
        private String relHumidity;
        private String precipitation;
        private String windDirect;
        private String windVelocity;
        private String visibility;
        private String pM25;
        private String pM10;
        private String aQI;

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

        public String getPrecipitation() {
            return precipitation;
        }

        public void setPrecipitation(String precipitation) {
            this.precipitation = precipitation;
        }

        public String getWindDirect() {
            return windDirect;
        }

        public void setWindDirect(String windDirect) {
            this.windDirect = windDirect;
        }

        public String getWindVelocity() {
            return windVelocity;
        }

        public void setWindVelocity(String windVelocity) {
            this.windVelocity = windVelocity;
        }

        public String getVisibility() {
            return visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public String getPM25() {
            return pM25;
        }

        public void setPM25(String pM25) {
            this.pM25 = pM25;
        }

        public String getPM10() {
            return pM10;
        }

        public void setPM10(String pM10) {
            this.pM10 = pM10;
        }

        public String getAQI() {
            return aQI;
        }

        public void setAQI(String aQI) {
            this.aQI = aQI;
        }

        @Override
        public String toString() {
            // Builds one line with all seventeen fields in declaration order, each value wrapped
            // in single quotes; a null field prints as the text null, so an unset cityCode gives
            // cityCode='null', which looks the same as a field holding the four-letter string
            // null.
            return "ListBean{" +
                    "cityCode='" + cityCode + '\'' +
                    ", stationID='" + stationID + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", stationName='" + stationName + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", observTimes='" + observTimes + '\'' +
                    ", stationPress='" + stationPress + '\'' +
                    ", dryBulTemp='" + dryBulTemp + '\'' +
                    ", relHumidity='" + relHumidity + '\'' +
                    ", precipitation='" + precipitation + '\'' +
                    ", windDirect='" + windDirect + '\'' +
                    ", windVelocity='" + windVelocity + '\'' +
                    ", visibility='" + visibility + '\'' +
                    ", pM25='" + pM25 + '\'' +
                    ", pM10='" + pM10 + '\'' +
                    ", aQI='" + aQI + '\'' +
                    '}';
        }
    }
}
