/*
 * Converts GCJ-02 coordinates back to WGS-84 by computing the GCJ-02 shift at the given point and
 * subtracting it. offset takes the two polynomial-and-sine terms, measured from 105°E 35°N, and
 * turns them from metres into degrees using the ellipsoid's curvature at that latitude.
 */
package com.garvero.qxyts.utils;

/**
 * 坐标转换：火星坐标(GCJ-02)转WGS-84
 */
public class GPSUtil {

    private static final double pi = Math.PI;
    // Krasovsky 1940 ellipsoid, on which GCJ-02 is defined.
    private static final double a = 6378245.0;
    private static final double ee = 0.00669342162296594323;

    /**
     * GCJ-02 to WGS-84: the offset is computed at the GCJ-02 point and taken off, which is within
     * a few metres inside China. Returns {lat, lon}.
     */
    public static double[] gcj02_To_Gps84(double lat, double lon) {
        double[] offset = offset(lat, lon);
        return new double[]{lat - offset[0], lon - offset[1]};
    }

    private static double[] offset(double lat, double lon) {
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // a(1 - ee) / (magic * sqrtMagic) is the meridian radius of curvature, and a / sqrtMagic
        // times cos(lat) is the radius of the latitude circle. Dividing by radius * pi / 180 turns
        // a shift in metres into degrees.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        // Both transforms take x as the longitude offset and y as the latitude offset. Their terms
        // differ, so the arguments must not be swapped.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }
}
