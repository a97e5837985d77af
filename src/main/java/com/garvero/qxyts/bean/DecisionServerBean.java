/*
 * Holds a status code and a list of entries, each pairing an insert time with a URL, both kept as
 * plain Strings.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class DecisionServerBean {

    /**
     * Unlike HighAirBean there is no message field, only this code.
     */
    private int errorcode;
    private List<ListBean> list;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Kept as text; no date parsing happens here.
         */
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
