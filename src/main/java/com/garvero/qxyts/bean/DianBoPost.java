/*
 * Request body for the on-demand list, filled through setters and never read back in this class.
 */
package com.garvero.qxyts.bean;

/**
 * Body of the on-demand video list request: company id, page index, page size and check code.
 */
public class DianBoPost {

    /**
     * The company id is a long, while the paging values are strings.
     */
    private long coId;
    private String index;
    private String pageOff;
    private String check;

    public void setCoId(long coId) {
        this.coId = coId;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPageOff(String pageOff) {
        this.pageOff = pageOff;
    }

    public void setCheck(String check) {
        this.check = check;
    }
}
