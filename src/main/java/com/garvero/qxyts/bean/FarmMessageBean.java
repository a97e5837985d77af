/*
 * Reply model for the agricultural weather message, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Agricultural weather message: ext1 and ext2 carry its texts, dataDate its date.
 */
public class FarmMessageBean {

    /**
     * Null when never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String ext1;
        /**
         * Kept as a string and not parsed here.
         */
        private String dataDate;
        private String ext2;

        public String getExt1() {
            return ext1;
        }

        public String getDataDate() {
            return dataDate;
        }

        public String getExt2() {
            return ext2;
        }
    }
}
