/*
 * Reply model of the on-demand video list; check the header flag before using data.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * On-demand video list of the video platform: a header whose result flag says the query worked, and the videos.
 */
public class DianBoBean {

    private MsgHeaderBean msgHeader;
    /**
     * Null when never set, so check it before iterating.
     */
    private List<DataBean> data;

    public MsgHeaderBean getMsgHeader() {
        return msgHeader;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class MsgHeaderBean {

        /**
         * A primitive, so it reads false when never set.
         */
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }

    public static class DataBean {

        /**
         * Every video field, the time fields included, is kept as a string.
         */
        private String videoImgs;
        private String videoName;
        private String videoTime;
        private String videoLong;
        private String httpDownloadUrl;

        public String getVideoImgs() {
            return videoImgs;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoLong() {
            return videoLong;
        }

        public String getHttpDownloadUrl() {
            return httpDownloadUrl;
        }
    }
}
