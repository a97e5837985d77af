/*
 * Reply model of the traffic weather news list.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Traffic weather news list.
 */
public class WABean {

    /**
     * Null when never set.
     */
    private List<NewslistBean> newslist;

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public static class NewslistBean {

        private String news_title;
        private String view_time;
        /**
         * Each item's article address, kept as a string.
         */
        private String html_url;

        public String getNews_title() {
            return news_title;
        }

        public String getView_time() {
            return view_time;
        }

        public String getHtml_url() {
            return html_url;
        }
    }
}
