/*
 * Reply model of the disaster report list, one ListBean per report, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Disaster reports sent in by users.
 */
public class DisasterBean {

    /**
     * Null when never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String description;
        private String position;
        /**
         * The report time is a string and no date type is used, so ordering or formatting is left
         * to the caller.
         */
        private String insertTime;
        private String positionPicture;
        private String dataType;
        private String userName;

        public String getDescription() {
            return description;
        }

        public String getPosition() {
            return position;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public String getPositionPicture() {
            return positionPicture;
        }

        public String getDataType() {
            return dataType;
        }

        public String getUserName() {
            return userName;
        }
    }
}
