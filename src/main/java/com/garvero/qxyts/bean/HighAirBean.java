/*
 * Holds a status code, an untyped message and a list of entries pairing an insert time with a URL.
 * It has the same shape as DecisionServerBean plus the message.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class HighAirBean {

    private int errorcode;
    /**
     * Typed as Object, so its runtime type must be checked before casting.
     */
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

    /**
     * Returns the stored list itself, or null before setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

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
