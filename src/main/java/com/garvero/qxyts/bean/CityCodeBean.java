/*
 * Holds one response: an integer status code, an untyped message and a list of station records.
 * Each record gives station number and name, category and class, province, city, county, city
 * code, coordinates with backup values, and untyped extras such as photos and build date. Both
 * levels are plain mutable holders: getters return the stored references, and setters replace them
 * without checks. Only the nested record overrides toString.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class CityCodeBean {

    /**
     * Defaults to 0 when never set; this class attaches no meaning to particular values.
     */
    private int errorcode;
    /**
     * Declared as Object, so it can hold any type; callers must check the runtime type before
     * casting.
     */
    private Object errormsg;
    /**
     * Null until setList is called. getList returns this same list object, so edits made through
     * it change this bean.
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
     * Static nested class, so records can be created without an outer CityCodeBean.
     */
    public static class ListBean {

        /**
         * String fields hold text exactly as given; none are parsed or validated here.
         */
        private String category;
        private String stationNum;
        private String cityCode;
        /**
         * The five photo fields, like the other Object fields, are untyped and null until set.
         */
        private Object photoFile;
        private Object photoFile1;
        private Object photoFile2;
        private Object photoFile3;
        private Object photoFile4;
        private Object description;
        /**
         * isMask is untyped here, whereas FarmStationBean.ListBean declares it as a String.
         */
        private Object isMask;
        private Object gprsID;
        private String province;
        private String city;
        private String stationName;
        /**
         * Coordinates are Strings, so numeric use needs parsing; for example,
         * Float.parseFloat("116.4") gives 116.4f. A null value makes that call throw
         * NullPointerException, and non-numeric text makes it throw NumberFormatException.
         */
        private String longitude;
        private String county;
        private String latitude;
        private Object high;
        private Object builtdate;
        private String stationclass;
        private Object lastUpdate;
        /**
         * The backup coordinates are Object here but String in FarmStationBean.ListBean, so values
         * moving between the two record types need conversion.
         */
        private Object longitudebak;
        private Object latitudebak;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getStationNum() {
            return stationNum;
        }

        public void setStationNum(String stationNum) {
            this.stationNum = stationNum;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public Object getPhotoFile() {
            return photoFile;
        }

        public void setPhotoFile(Object photoFile) {
            this.photoFile = photoFile;
        }

        public Object getPhotoFile1() {
            return photoFile1;
        }

        public void setPhotoFile1(Object photoFile1) {
            this.photoFile1 = photoFile1;
        }

        public Object getPhotoFile2() {
            return photoFile2;
        }

        public void setPhotoFile2(Object photoFile2) {
            this.photoFile2 = photoFile2;
        }

        public Object getPhotoFile3() {
            return photoFile3;
        }

        public void setPhotoFile3(Object photoFile3) {
            this.photoFile3 = photoFile3;
        }

        public Object getPhotoFile4() {
            return photoFile4;
        }

        public void setPhotoFile4(Object photoFile4) {
            this.photoFile4 = photoFile4;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getIsMask() {
            return isMask;
        }

        public void setIsMask(Object isMask) {
            this.isMask = isMask;
        }

        public Object getGprsID() {
            return gprsID;
        }

        public void setGprsID(Object gprsID) {
            this.gprsID = gprsID;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public Object getHigh() {
            return high;
        }

        public void setHigh(Object high) {
            this.high = high;
        }

        public Object getBuiltdate() {
            return builtdate;
        }

        public void setBuiltdate(Object builtdate) {
            this.builtdate = builtdate;
        }

        public String getStationclass() {
            return stationclass;
        }

        public void setStationclass(String stationclass) {
            this.stationclass = stationclass;
        }

        public Object getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(Object lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public Object getLongitudebak() {
            return longitudebak;
        }

        public void setLongitudebak(Object longitudebak) {
            this.longitudebak = longitudebak;
        }

        public Object getLatitudebak() {
            return latitudebak;
        }

        public void setLatitudebak(Object latitudebak) {
            this.latitudebak = latitudebak;
        }

        /**
         * Wraps String fields in single quotes and prints Object fields bare via their own
         * toString. Example: category "A" with a null photoFile gives "ListBean{category='A', ...,
         * photoFile=null, ...}", and a null String field shows as 'null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "category='" + category + '\'' +
                    ", stationNum='" + stationNum + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", photoFile=" + photoFile +
                    ", photoFile1=" + photoFile1 +
                    ", photoFile2=" + photoFile2 +
                    ", photoFile3=" + photoFile3 +
                    ", photoFile4=" + photoFile4 +
                    ", description=" + description +
                    ", isMask=" + isMask +
                    ", gprsID=" + gprsID +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", stationName='" + stationName + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", county='" + county + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", high=" + high +
                    ", builtdate=" + builtdate +
                    ", stationclass='" + stationclass + '\'' +
                    ", lastUpdate=" + lastUpdate +
                    ", longitudebak=" + longitudebak +
                    ", latitudebak=" + latitudebak +
                    '}';
        }
    }
}
