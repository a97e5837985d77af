/*
 * Carries five String fields with plain getters and setters; every field is null until its setter
 * runs and no value is checked or transformed.
 */
package com.garvero.qxyts.bean;

public class WAWebBean {

    private String news_title;
    private String view_time;
    private String news_annex_media;
    /**
     * Stored as one string; nothing here splits it, so any splitting happens in the caller.
     */
    private String splitContent;
    private String news_annex_file;

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getView_time() {
        return view_time;
    }

    public void setView_time(String view_time) {
        this.view_time = view_time;
    }

    public String getNews_annex_media() {
        return news_annex_media;
    }

    public void setNews_annex_media(String news_annex_media) {
        this.news_annex_media = news_annex_media;
    }

    public String getSplitContent() {
        return splitContent;
    }

    public void setSplitContent(String splitContent) {
        this.splitContent = splitContent;
    }

    public String getNews_annex_file() {
        return news_annex_file;
    }

    public void setNews_annex_file(String news_annex_file) {
        this.news_annex_file = news_annex_file;
    }

}
