/*
 * Reply model of the warning signals in force, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Warning signals in force: one row per warning.
 */
public class WaringInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The publication time is a plain string.
         */
        private String pubDate;
        /**
         * Type and level are strings; any mapping of them to icons or colours happens outside this
         * class.
         */
        private String type;
        private String cities;
        private String level;
        private String description;
        private String cityCode;
        private String title;

        public String getPubDate() {
            return pubDate;
        }

        public String getType() {
            return type;
        }

        public String getCities() {
            return cities;
        }

        public String getLevel() {
            return level;
        }

        public String getDescription() {
            return description;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getTitle() {
            return title;
        }
    }
}
