/*
 * Reply model of the Kaifeng product list, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Kaifeng product list: one entry per image, its address and its caption.
 */
public class CityKaiFengBean {

    private List<ListBean> list;

    /**
     * Returns the field itself, which is null when it was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Each entry pairs an image address with its caption.
         */
        private String httpUrl;
        private String description;

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
