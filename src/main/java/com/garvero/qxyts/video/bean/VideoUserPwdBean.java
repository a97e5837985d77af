/*
 * Holds a list of account records; only getters exist, and getList returns the list as stored,
 * which is null until it is filled.
 */
package com.garvero.qxyts.video.bean;

import java.util.List;

/**
 * Video platform account from the data set 111-101-108: the first record's ext1 is the user name and
 * ext2 the password.
 */
public class VideoUserPwdBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String ext1;
        private String ext2;

        public String getExt1() {
            return ext1;
        }

        public String getExt2() {
            return ext2;
        }
    }
}
