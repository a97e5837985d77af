/*
 * Reply model of a water point's photos; rows holds one entry per photo.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Photos of a water point; imgPath is relative to the photo server.
 */
public class WaterPointPicBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Prefix it with the photo server address to get a path that can be loaded.
         */
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
