/*
 * Reply model for a home page value list, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Home page value list; each row carries its reading in eValue.
 */
public class HomePager6bean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The reading stays a string, so parse it before any arithmetic.
         */
        private String eValue;

        public String getEValue() {
            return eValue;
        }
    }
}
