/*
 * Holds an int errorcode, an untyped errormsg and a list of ListBean records that each carry two
 * Strings, dataInsertTime and httpUrl; accessors store and return values without checks or copies.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class WeatherAnalysisBean {

    private int errorcode;
    private Object errormsg;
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
     * Its own nested type, distinct from WeatherBean.ListBean, so the two lists cannot share
     * elements without conversion.
     */
    public static class ListBean {

        private String dataInsertTime;
        private String httpUrl;

        public String getDataInsertTime() {
            return dataInsertTime;
        }

        public void setDataInsertTime(String dataInsertTime) {
            this.dataInsertTime = dataInsertTime;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }
    }
}
