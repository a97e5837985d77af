/*
 * Same response shape as CityCodeBean: a status code, an untyped message and a list of station
 * records. The record has the same fields with different types: cityCode, province, city and
 * county are untyped here, while the photo fields, description, isMask, builtdate, lastUpdate and
 * the backup coordinates are Strings. No toString is overridden, so printing a record shows only
 * the class name and hash code.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class FarmStationBean {

    /**
     * 0 unless set; nothing here checks it before the list is read.
     */
    private int errorcode;
    private Object errormsg;
    /**
     * Null until setList runs; the getter returns the stored list itself.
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
     * Static nested record; instances do not depend on an outer bean.
     */
    public static class ListBean {

        private String category;
        private String stationNum;
        /**
         * Object here, where CityCodeBean.ListBean uses String, so code that handles both must
         * convert this one.
         */
        private Object cityCode;
        /**
         * Photo references are Strings here and are null until set.
         */
        private String photoFile;
        private String photoFile1;
        private String photoFile2;
        private String photoFile3;
        private String photoFile4;
        private String description;
        private String isMask;
        private Object gprsID;
        private Object province;
        private Object city;
        private String stationName;
        /**
         * Longitude and latitude stay Strings; parse them before any numeric use, and expect null
         * until they are set.
         */
        private String longitude;
        private Object county;
        private String latitude;
        private Object high;
        /**
         * Build date as plain text; no date parsing happens here.
         */
        private String builtdate;
        private String stationclass;
        /**
         * Backup coordinates as Strings, separate from latitude and longitude; nothing here copies
         * one pair into the other.
         */
        private String latitudebak;
        private String longitudebak;
        private String lastUpdate;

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

        /**
         * Returns Object, so callers must cast it or call toString before comparing it with a
         * String city code.
         */
        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

        public String getPhotoFile1() {
            return photoFile1;
        }

        public void setPhotoFile1(String photoFile1) {
            this.photoFile1 = photoFile1;
        }

        public String getPhotoFile2() {
            return photoFile2;
        }

        public void setPhotoFile2(String photoFile2) {
            this.photoFile2 = photoFile2;
        }

        public String getPhotoFile3() {
            return photoFile3;
        }

        public void setPhotoFile3(String photoFile3) {
            this.photoFile3 = photoFile3;
        }

        public String getPhotoFile4() {
            return photoFile4;
        }

        public void setPhotoFile4(String photoFile4) {
            this.photoFile4 = photoFile4;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIsMask() {
            return isMask;
        }

        public void setIsMask(String isMask) {
            this.isMask = isMask;
        }

        public Object getGprsID() {
            return gprsID;
        }

        public void setGprsID(Object gprsID) {
            this.gprsID = gprsID;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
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

        public Object getCounty() {
            return county;
        }

        public void setCounty(Object county) {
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

        public String getBuiltdate() {
            return builtdate;
        }

        public void setBuiltdate(String builtdate) {
            this.builtdate = builtdate;
        }

        public String getStationclass() {
            return stationclass;
        }

        public void setStationclass(String stationclass) {
            this.stationclass = stationclass;
        }

        public String getLatitudebak() {
            return latitudebak;
        }

        public void setLatitudebak(String latitudebak) {
            this.latitudebak = latitudebak;
        }

        public String getLongitudebak() {
            return longitudebak;
        }

        public void setLongitudebak(String longitudebak) {
            this.longitudebak = longitudebak;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
