/*
 * Reply model of pump stations, each with a nested PumpBean, read through getters only.
 */
package com.garvero.qxyts.bean;

import java.util.List;

/**
 * Pump stations with their position; pump holds the stopped-pump count (expand3) and the culvert
 * (runTm) and sump (totalTm) water levels.
 */
public class PumpStationBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String stnm;
        /**
         * A numeric id, unlike the string station codes of the other station replies.
         */
        private int id;
        /**
         * Null when never set, so check it before reading expand3, runTm or totalTm.
         */
        private PumpBean pump;
        private String lttd;
        private String lgtd;

        public String getStnm() {
            return stnm;
        }

        public int getId() {
            return id;
        }

        public PumpBean getPump() {
            return pump;
        }

        public String getLttd() {
            return lttd;
        }

        public String getLgtd() {
            return lgtd;
        }

        public static class PumpBean {

            /**
             * The count and both levels are strings; parse them before comparing.
             */
            private String expand3;
            private String runTm;
            private String totalTm;

            public String getExpand3() {
                return expand3;
            }

            public String getRunTm() {
                return runTm;
            }

            public String getTotalTm() {
                return totalTm;
            }
        }
    }
}
