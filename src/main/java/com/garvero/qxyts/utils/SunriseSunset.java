/*
 * Computes today's sunrise and sunset clock times for a longitude, latitude and whole-hour time
 * zone. sunriset takes the current date from Calendar, turns it into a day number, and gets the
 * sun's distance, right ascension and declination from sun_RA_dec, which builds on sunpos; these
 * values pass between methods in string-keyed maps. The hour angle at the horizon around the
 * southing time gives both events, split into hour, minute and second in Time objects held by a
 * TimeList.
 */
package com.garvero.qxyts.utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SunriseSunset {

    private static double INV360 = (1.0d / 360.0d);
    private static double M_PI = 3.141592653589793d;
    private static double RADEG = (180.0d / M_PI);
    private static double DEGRAD = (M_PI / 180.0d);

    //一次一度的正弦值
    private static double sind(double x) {
        return Math.sin(x * DEGRAD);
    }

    //一次一度的余弦值
    private static double cosd(double x) {
        return Math.cos(x * DEGRAD);
    }

    //一次一度的正切值
    private static double tand(double x) {
        return Math.tan(x * DEGRAD);
    }

    //一次一度的反正切函数
    private static double atand(double x) {
        return RADEG * Math.atan(x);
    }

    private static double atan2d(double y, double x) {
        return RADEG * Math.atan2(y, x);
    }

    //一次一度的反正弦
    private static double asind(double x) {
        return RADEG * Math.asin(x);
    }

    //一次一度的反余弦值
    private static double acosd(double x) {
        return RADEG * Math.acos(x);
    }

    //计算2000年1月1日起的天数
    private static double days_since_2000_jan_0(int y, int m, int d) {
        // Truncating long divisions produce an integer day count in which 2000-01-01 gives 1:
        // 734000 - 3500 + 30 + 1 - 730530 = 1.
        return (long) (367L * y - (long) (7L * (long)(y + (m + 9L) / 12L)) / 4L
                + 275L * m / 9L + d - 730530L);
    }

    public static TimeList sunriset(int time_zone, double lon, double lat) {
        Calendar date;
        date = Calendar.getInstance();
        int l_year = date.get(Calendar.YEAR);
        int l_month = date.get(Calendar.MONTH) + 1;
        int l_date = date.get(Calendar.DATE);
        Double sunrise ;
        Double rc;
        Double rs;
        Double sunset ;
        Double result;
        sunrise = 0D;
        rc = 0D;
        rs = 0D;
        sunset = 0D;
        result = 0D;
        // Adds half a day and subtracts lon/360, so that lon 90 moves d back a quarter day.
        double d = days_since_2000_jan_0(l_year, l_month, l_date) + 0.5 - lon / 360.0;
        double lmst0 = revolution(GMST0(d) + 180.0 + lon);
        Map<String,Double> result0 = sun_RA_dec(d);
        Double sRadius = result0.get("r");
        Double sRA = result0.get("RA");
        Double sdec = result0.get("dec");
        // rev180 keeps the angle in [-180,180), so dividing by 15 keeps tsouth within 0 to 24
        // hours.
        double tsouth = 12.0 - rev180(lmst0 - sRA)/15.0;
        double sradius = 0.2666 / sRadius;
        // cost is the cosine of the hour angle at which the sun sits at the fixed altitude minus
        // sradius; sradius shrinks as distance r grows.
        double cost = (sind(-0.5833333333333334-sradius)-sind(lat)*sind(sdec))/(cosd(lat)*cosd(sdec));
        // At 1 or more rc is 0, so sunrise and sunset both equal tsouth; at -1 or less rc is 12,
        // putting them 24 hours apart.
        if (cost >= 1.0) {
            rc = 0.0;
        } else if (cost <= -1.0) {
            rc = 12.0;
        } else {
            rc = acosd(cost)/15.0;
        }
        rs = tsouth - rc;
        sunset = tsouth + rc;
        TimeList list = new SunriseSunset().new TimeList();
        Time time1 = new SunriseSunset().new Time();
        // Hours are shifted by time_zone with no wrap into 0 to 24, so a result may be negative or
        // above 24.
        result = rs + time_zone;
        // Each part is truncated, not rounded: 6.25 gives hour 6, minute (int)(60*0.25)=15, second
        // 0.
        time1.setHour(result.intValue());
        time1.setMin((int)(60*(result-time1.getHour())));
        time1.setSec((int)(60*(60*(result-time1.getHour())-time1.getMin())));
        Time time2 = new SunriseSunset().new Time();
        result = sunset + time_zone;
        time2.setHour(result.intValue());
        time2.setMin((int)(60*(result-time2.getHour())));
        time2.setSec((int)(60*(60*(result-time2.getHour())-time2.getMin())));
        list.setSunrise(time1);
        list.setSunSet(time2);
        return list;
    }


    public static Map<String,Double> sunpos(double d) {
        double M = revolution(356.047 + 0.9856002585 * d);
        double w = 282.9404 + 4.70935E-5 * d;
        double e = 0.016709 - 0.000000001151 * d;
        double E = M + RADEG * e * sind(M)*(1.0+e*cosd(M));
        double x = cosd(E) - e;
        double y = Math.sqrt(1.0-e*e)*sind(E);
        Double r = Math.sqrt(x * x + y * y);
        Double v = atan2d(y, x);
        Double lon = v + w;

        // Only values reaching 360 are reduced, once; a negative lon is left as it is.
        if (lon >= 360.0)
            lon = lon - 360.0;
        // sun_RA_dec reads the keys "lon" and "r" by name.
        Map<String, Double> result = new HashMap<>();
        result.put("lon", lon);
        result.put("r", r);
        return result;
    }


    public static Map<String,Double> sun_RA_dec( double d ) {
        Map<String,Double> sunpos = sunpos(d);
        Double lon = 0D;
        Double r = sunpos.get("r");
        lon = sunpos.get("lon");
        // Rotates the point (xs, ys, 0) about the x axis by obecl degrees; atan2d then gives RA in
        // (-180,180].
        double xs = r * cosd(lon), ys = r * sind(lon), zs;
        double obecl = 23.4393 - 0.0000003563 * d;
        zs = ys * sind(obecl);
        ys = ys * cosd(obecl);

        Double ra = new Double(atan2d (ys, xs));
        Double dec = new Double(atan2d (zs, Math.sqrt (xs * xs + ys * ys)));
        Map<String, Double> result = new HashMap<String, Double>();
        result.put("r", r);
        result.put("RA", ra);
        result.put("dec", dec);
        return result;
    }


    //将角度转到0-360范围内
    public static double revolution(double x) {
        double t;
        // Example: -30 gives floor(-0.083) = -1, so -30 + 360 = 330.
        t = x - 360.0 * Math.floor(x * INV360);
        return t;
    }

    //将角度转到-180到180范围内
    public static double rev180(double x) {
        double t;
        // Example: 190 gives floor(0.528 + 0.5) = 1, so 190 - 360 = -170.
        t = x - 360.0 * Math.floor(x * INV360 + 0.5);
        return t;
    }

    //计算格林尼治平恒星时（度）
    public static double GMST0(double d) {
        double sidtim0;
        // Adds 180 to the same constants and daily rates that sunpos uses for M and w.
        sidtim0 = revolution((180.0 + 356.0470 + 282.9404) + (0.9856002585 + 4.70935E-5)*d);
        return sidtim0;
    }

    public class TimeList{
        private Time sunrise;
        private Time sunSet;

        public Time getSunrise() {
            return sunrise;
        }

        public void setSunrise(Time sunrise) {
            this.sunrise = sunrise;
        }

        public Time getSunSet() {
            return sunSet;
        }

        public void setSunSet(Time sunSet) {
            this.sunSet = sunSet;
        }
    }

    public class Time{
        private Integer hour;
        private Integer min;
        private Integer sec;

        public Integer getHour() {
            return hour;
        }

        public void setHour(Integer hour) {
            this.hour = hour;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getSec() {
            return sec;
        }

        public void setSec(Integer sec) {
            this.sec = sec;
        }

        @Override
        public String toString() {
            // No zero padding: 6, 5, 0 prints as "6:5:0".
            String time = new String(this.hour+":"+this.min+":"+this.sec);
            return time;
        }
    }

    public static void main(String[] args) {
        int time_zone = 8; //东八区
        double lon = 119.2333; //当前经度
        double lat = 39.88333; //当前纬度
        TimeList list = sunriset(time_zone,lon,lat);
        System.out.println(list.getSunrise().toString());
        System.out.println(list.getSunSet().toString());
    }


}
