/*
 * Reply model of soil moisture readings; test getErrorcode before reading the list.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Soil moisture readings; errorcode 1 means the list is valid, otherwise errormsg says why.
 */
public class MoisturizeBean {

    /**
     * A primitive, so an absent code reads 0; that is not 1, so the reply counts as failed.
     */
    private int errorcode;
    private String errormsg;
    private List<ListBean> list;

    public int getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String stationName;
        private String eValue;
        private String dataTime;

        public String getStationName() {
            return stationName;
        }

        public String getEValue() {
            return eValue;
        }

        public String getDataTime() {
            return dataTime;
        }
    }
}
