/*
 * Holds a page of RecordsBean items together with four int counters named total, size, pages and
 * current. Each record mixes String, int and double fields with plain accessors; numeric fields
 * default to 0 or 0.0 when never set, so a missing value cannot be told apart from a real zero.
 * Nothing here checks that current is within pages, that records holds size items, or that
 * threshold and limit values are ordered; any such rule is up to the code that fills and reads the
 * bean.
 */
package com.garvero.qxyts.bean;

import java.util.List;

public class WaterPointBean {

    private int total;
    private int size;
    private int pages;
    private int current;
    /**
     * Null until setRecords runs; getRecords returns this same list, so changes made through it
     * are seen by every holder of the bean.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested type, so records can be created independently of a page object.
     */
    public static class RecordsBean {

        private String stcd;
        private String stnm;
        private String code;
        /**
         * Coordinates are held as text; parse before doing arithmetic, since Double.parseDouble
         * throws on null or non-numeric input.
         */
        private String lgtd;
        private String lttd;
        private String vin;
        private String termsn;
        /**
         * Kept as String; no date format is assumed or checked.
         */
        private String tm;
        private int z;
        /**
         * The online flags are Strings while the matching counts below are ints; the class does
         * not tie a flag to its count.
         */
        private String  rtuOnLine;
        private String vtuOnLine;
        private int rtuCount;
        private int vtuCount;
        private String channelid;
        private String contname;
        private String conttel;
        private String deptId;
        private double original;//起始水位
        private double limit;//限制水位
        private double waterUpdate;//上次修改值

        public String getStcd() {
            return stcd;
        }

        public void setStcd(String stcd) {
            this.stcd = stcd;
        }

        public String getStnm() {
            return stnm;
        }

        public void setStnm(String stnm) {
            this.stnm = stnm;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLgtd() {
            return lgtd;
        }

        public void setLgtd(String lgtd) {
            this.lgtd = lgtd;
        }

        public String getLttd() {
            return lttd;
        }

        public void setLttd(String lttd) {
            this.lttd = lttd;
        }


        public String getContname() {
            return contname;
        }

        public void setContname(String contname) {
            this.contname = contname;
        }

        public String getConttel() {
            return conttel;
        }

        public void setConttel(String conttel) {
            this.conttel = conttel;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getTm() {
            return tm;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public int getZ() {
            return z;
        }

        public void setZ(int z) {
            this.z = z;
        }

        public String  getVtuOnLine() {
            return vtuOnLine;
        }

        public void setVtuOnLine(String vtuOnLine) {
            this.vtuOnLine = vtuOnLine;
        }

        public String  getRtuOnLine() {
            return rtuOnLine;
        }

        public void setRtuOnLine(String rtuOnLine) {
            this.rtuOnLine = rtuOnLine;
        }
        public String getTermsn() {
            return termsn;
        }

        public void setTermsn(String termsn) {
            this.termsn = termsn;
        }
        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Counts are plain ints with no range check, so negative values are stored as given.
         */
        public int getRtuCount() {
            return rtuCount;
        }

        public void setRtuCount(int rtuCount) {
            this.rtuCount = rtuCount;
        }

        public int getVtuCount() {
            return vtuCount;
        }

        public void setVtuCount(int vtuCount) {
            this.vtuCount = vtuCount;
        }

        /**
         * Three thresholds declared beside their accessors; like the other doubles they start at
         * 0.0, and the class does not require waterThred1 <= waterThred2 <= waterThred3.
         */
        private double waterThred1;
        private double waterThred2;
        private double waterThred3;
        public double getWaterThred1() {
            return waterThred1;
        }

        public void setWaterThred1(double waterThred1) {
            this.waterThred1 = waterThred1;
        }
        public double getWaterThred2() {
            return waterThred2;
        }

        public void setWaterThred2(double waterThred2) {
            this.waterThred2 = waterThred2;
        }
        public double getWaterThred3() {
            return waterThred3;
        }

        public void setWaterThred3(double waterThred3) {
            this.waterThred3 = waterThred3;
        }

        /**
         * Returns the primitive value; there is no null, so an unset record yields 0.0 here.
         */
        public double getOriginal() {
            return original;
        }

        public void setOriginal(double original) {
            this.original = original;
        }

        public double getLimit() {
            return limit;
        }

        public void setLimit(double limit) {
            this.limit = limit;
        }

        public double getWaterUpdate() {
            return waterUpdate;
        }

        /**
         * Overwrites the stored value outright; the previous one is not kept anywhere in this
         * class.
         */
        public void setWaterUpdate(double waterUpdate) {
            this.waterUpdate = waterUpdate;
        }
    }
}
