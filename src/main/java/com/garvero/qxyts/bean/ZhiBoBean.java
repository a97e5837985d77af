/*
 * Reply model of the live channels, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Live video channels of the video platform.
 */
public class ZhiBoBean {

    /**
     * The result flag is a string here, unlike the boolean in DianBoBean's header.
     */
    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String liveName;
        private String liveStart;
        private String liveEnd;
        /**
         * An int, so it reads 0 when absent.
         */
        private int liveFlag;
        /**
         * The channel's HLS stream address.
         */
        private String hlsAddress;

        public String getLiveName() {
            return liveName;
        }

        public String getLiveStart() {
            return liveStart;
        }

        public String getLiveEnd() {
            return liveEnd;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public String getHlsAddress() {
            return hlsAddress;
        }
    }
}
