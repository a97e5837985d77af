/*
 * Holds one station's distance, city code and station id, with a readable toString.
 */
package com.garvero.qxyts.bean;

public class DistanceAndCityCodeBean{
    /**
     * Public fields sit beside the accessors, so values can change without the setters. distance
     * is 0.0 until set.
     */
    public float distance;
    public String citiCode;
    public String stationID;

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getCitiCode() {
        return citiCode;
    }

    public void setCitiCode(String citiCode) {
        this.citiCode = citiCode;
    }

    @Override
    public String toString() {
        return "DistanceAndCityCodeBean{" +
                "distance=" + distance +
                ", citiCode='" + citiCode + '\'' +
                ", stationID='" + stationID + '\'' +
                '}';
    }
}
