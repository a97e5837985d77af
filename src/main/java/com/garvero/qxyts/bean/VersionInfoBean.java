/*
 * Holds version and home-page fields as seven Strings and one int, each with a getter and setter
 * that store and return values unchanged.
 */
package com.garvero.qxyts.bean;

public class VersionInfoBean {

    private String imgHomePage;
    private String imgHomePageUrl;
    private String url;
    private String downLoadUrl;
    /**
     * Text rather than boolean, so any decision on it needs a string comparison by the caller;
     * null until set.
     */
    private String isUpdate;
    /**
     * Defaults to 0 when never set, which compares lower than any positive code.
     */
    private int versionCode;
    private String versionName;

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getImgHomePage() {
        return imgHomePage;
    }

    public void setImgHomePage(String imgHomePage) {
        this.imgHomePage = imgHomePage;
    }

    public String getImgHomePageUrl() {
        return imgHomePageUrl;
    }

    public void setImgHomePageUrl(String imgHomePageUrl) {
        this.imgHomePageUrl = imgHomePageUrl;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the accessors and with a capital V, but it is an ordinary instance field like
     * the others.
     */
    private String VersionInstruction;

    public String getVersionInstruction() {
        return VersionInstruction;
    }

    public void setVersionInstruction(String VersionInstruction) {
        this.VersionInstruction = VersionInstruction;
    }
}
