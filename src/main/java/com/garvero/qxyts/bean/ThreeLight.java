/*
 * Holds one list of ListBean records, with no error code or message field around it. Each record
 * has nineteen upper-case String fields with matching upper-case accessors, such as getLATITUDE,
 * and nothing in the class parses, validates or combines them. The list getter and setter pass the
 * same reference in and out, so the bean and its caller share one list.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class ThreeLight {

    /**
     * Null until setList runs; callers reading records should guard against both null and an empty
     * list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type; records can be built and filled on their own before being put into the
     * list.
     */
    public static class ListBean {

        private String LATITUDE;
        private String LONGITUDE;
        private String INTENS;
        private String SLOPE;
        private String ERROR;
        private String LOCATION;
        /**
         * The date and each time part are kept as separate strings; joining them into one instant
         * is up to the caller, and any of them may be null when not set.
         */
        private String DATETIME;
        private String HOUR;
        private String MINUTE;
        private String SECOND;
        private String MINISECOND;
        private String PROVINCE;
        private String DISTRICT;
        private String COUNTRY;
        private String INPUTTIME;
        private String PROCESSFLAG;
        private String USEDIDS;
        /**
         * The underscore is part of the field name, and its accessors are getCG_IC and setCG_IC;
         * renaming one without the others breaks code relying on these names.
         */
        private String CG_IC;
        /**
         * Kept as String like every other field here; comparing values as text orders "10" before
         * "9", so parse before comparing.
         */
        private String HEIGHT;

        /**
         * Returns the raw text; numeric use needs parsing, which throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getINTENS() {
            return INTENS;
        }

        public void setINTENS(String INTENS) {
            this.INTENS = INTENS;
        }

        public String getSLOPE() {
            return SLOPE;
        }

        public void setSLOPE(String SLOPE) {
            this.SLOPE = SLOPE;
        }

        public String getERROR() {
            return ERROR;
        }

        public void setERROR(String ERROR) {
            this.ERROR = ERROR;
        }

        public String getLOCATION() {
            return LOCATION;
        }

        public void setLOCATION(String LOCATION) {
            this.LOCATION = LOCATION;
        }

        public String getDATETIME() {
            return DATETIME;
        }

        public void setDATETIME(String DATETIME) {
            this.DATETIME = DATETIME;
        }

        public String getHOUR() {
            return HOUR;
        }

        public void setHOUR(String HOUR) {
            this.HOUR = HOUR;
        }

        public String getMINUTE() {
            return MINUTE;
        }

        public void setMINUTE(String MINUTE) {
            this.MINUTE = MINUTE;
        }

        public String getSECOND() {
            return SECOND;
        }

        public void setSECOND(String SECOND) {
            this.SECOND = SECOND;
        }

        public String getMINISECOND() {
            return MINISECOND;
        }

        public void setMINISECOND(String MINISECOND) {
            this.MINISECOND = MINISECOND;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getDISTRICT() {
            return DISTRICT;
        }

        public void setDISTRICT(String DISTRICT) {
            this.DISTRICT = DISTRICT;
        }

        public String getCOUNTRY() {
            return COUNTRY;
        }

        public void setCOUNTRY(String COUNTRY) {
            this.COUNTRY = COUNTRY;
        }

        public String getINPUTTIME() {
            return INPUTTIME;
        }

        public void setINPUTTIME(String INPUTTIME) {
            this.INPUTTIME = INPUTTIME;
        }

        public String getPROCESSFLAG() {
            return PROCESSFLAG;
        }

        public void setPROCESSFLAG(String PROCESSFLAG) {
            this.PROCESSFLAG = PROCESSFLAG;
        }

        public String getUSEDIDS() {
            return USEDIDS;
        }

        public void setUSEDIDS(String USEDIDS) {
            this.USEDIDS = USEDIDS;
        }

        public String getCG_IC() {
            return CG_IC;
        }

        public void setCG_IC(String CG_IC) {
            this.CG_IC = CG_IC;
        }

        public String getHEIGHT() {
            return HEIGHT;
        }

        public void setHEIGHT(String HEIGHT) {
            this.HEIGHT = HEIGHT;
        }
    }
}
