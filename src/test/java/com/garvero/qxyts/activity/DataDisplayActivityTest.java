/*
 * Opens DataDisplayActivity the way the products grid of the main screen starts it, then checks
 * the 10-minute and hourly lists of two stations, today and yesterday. The first station comes
 * from "stationid"/"city_name" in preferences and the second from "stationids"/"city_names". Each
 * station has two requests that differ only in the dataType suffix: 121 for 10-minute values and
 * 122 for hourly ones. Answers are built with hours() and day(), so rows are dated relative to the
 * moment of the run and the today/yesterday split holds on any day. The today/yesterday tabs and
 * the station label decide which of four lists is visible.
 */
package com.garvero.qxyts.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.LoadingAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stations' 10-minute and hourly values, today and yesterday, and the switch between two stations. */
public class DataDisplayActivityTest extends AppTestBase {
    /**
     * Shared prefix of every request; the tests append 121 or 122, then the station number.
     */
    private static final String HD = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_TOKEN&count=6&dataType=111-103-";

    /** An HourDataBean answer of observation time (yyyyMMddHHmmss) and '#'-joined value pairs. */
    private static String hours(String... timeAndValue) {
        // Takes its arguments in pairs, time then value string; an odd count throws on the missing
        // value. For the two arguments t and v it yields
        // {"list":[{"observTimes":"t","hourValue":"v"}]}.
        StringBuilder sb = new StringBuilder("{\"list\":[");
        for (int i = 0; i < timeAndValue.length; i += 2) {
            sb.append(i > 0 ? "," : "").append("{\"observTimes\":\"").append(timeAndValue[i])
                    .append("\",\"hourValue\":\"").append(timeAndValue[i + 1]).append("\"}");
        }
        return sb.append("]}").toString();
    }

    private static String day(int daysBack, String hhmm) {
        // Subtracts whole 86400000 ms days from the current instant, formats that date as
        // yyyyMMdd, and appends hhmm and "00" seconds, so day(0, "1430") is today at 14:30:00.
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysBack * 86400000L)) + hhmm + "00";
    }

    /** Time, temperature, rain, wind, humidity, visibility and pressure of the list's first row. */
    private static String firstRow(ListView lv) {
        // row and text come from the statically imported Products; the fields are joined with
        // single spaces in the same order as the expected strings in the tests.
        View row = row(lv.getAdapter(), 0);
        return text(row, R.id.tv_date_minute_two) + " " + text(row, R.id.tv_temp_minute_two) + " " + text(row, R.id.tv_rainfall_minute_two)
                + " " + text(row, R.id.tv_wind_minute_two) + " " + text(row, R.id.tv_humidity_minute_two) + " "
                + text(row, R.id.tv_visibility_minute_two) + " " + text(row, R.id.tv_pressure_minute_two);
    }

    /** DataDisplayActivity as the products grid of the second tab starts it ("本站实况"). */
    private static DataDisplayActivity open() {
        MainActivity main = Screens.main();
        GridView grid = (GridView) main.findViewById(R.id.gv_one);
        // Position 3 of the first grid is the entry that must start DataDisplayActivity.
        // Robolectric only records the started intent, so that intent is replayed into a freshly
        // built activity.
        grid.performItemClick(null, 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DataDisplayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DataDisplayActivity.class, intent).setup().get();
    }

    @Test
    public void todayYesterdayAndTheSecondStation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SpUtil.saveString(app, "stationid", "57083");
        SpUtil.saveString(app, "city_name", "郑州");
        SpUtil.saveString(app, "stationids", "57091");
        SpUtil.saveString(app, "city_names", "开封");
        // Seven '#'-separated fields, of which the row shows all but the fourth:
        // 12.5#///#3.2#90#085#12000#1012.3 shows as 12.5 0 3.2 85 12000 1012.3.
        serve(HD + "121&StationNum=57083", hours(day(0, "1430"), "12.5#///#3.2#90#085#12000#1012.3"));
        // One hourly row for today and one for yesterday: the today list must hold only the 14:00
        // row (count 1), and the yesterday tab only the 23:00 one.
        serve(HD + "122&StationNum=57083", hours(day(0, "1400"), "12.1#0.4#2.0#180#80#10000#1012.0",
                day(1, "2300"), "8.0#1.5#1.0#x#90#8000#1010.0"));
        serve(HD + "121&StationNum=57091", hours(day(0, "1430"), "13.0#0.2#4.0#0#60#15000#1011.0"));
        serve(HD + "122&StationNum=57091", hours(day(0, "1300"), "13.2#0#3.0#0#58#15000#1011.2",
                day(1, "0800"), "6.5#abc#0.5#0#70#9000#1009.0"));
        final DataDisplayActivity a = open();
        final View root = a.getWindow().getDecorView();
        final ListView minutes = (ListView) a.findViewById(R.id.lv_10minute);
        final ListView hours = (ListView) a.findViewById(R.id.lv_1_hour);
        final ListView hoursSelect = (ListView) a.findViewById(R.id.lv_1_hour_select);
        // The answers arrive asynchronously, so the test waits until both lists of the first
        // station and the second station's 10-minute list have adapters.
        waitFor(() -> minutes.getAdapter() != null && hours.getAdapter() != null
                && ((ListView) a.findViewById(R.id.lv_10minute_select)).getAdapter() != null);
        assertEquals("今日&昨日观测值 郑州 开封", text(root, R.id.tv_title_two_pager) + " " + text(root, R.id.tv_location_two_pager)
                + " " + text(root, R.id.tv_select));
        // now() formats the current date the same way, so the header must show today as MM月dd日.
        assertEquals(now("MM月dd日"), text(root, R.id.tv_today_date));
        // 10-minute values: missing rain "///" shows 0, humidity without its leading zero
        assertEquals("14:30 12.5 0 3.2 85 12000 1012.3", firstRow(minutes));
        assertTrue(hours.isShown());
        assertEquals(1, hours.getAdapter().getCount());
        assertEquals("14:00 12.1 0.4 2.0 80 10000 1012.0", firstRow(hours));

        // The yesterday tab hides the 10-minute list and shows only yesterday's hourly row;
        // yesterday has no 10-minute view.
        Screens.tap(a.findViewById(R.id.ll_yesterday_data));
        assertEquals(View.GONE, minutes.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_yesterday).getVisibility());
        assertEquals("23:00 8.0 1.5 1.0 90 8000 1010.0", firstRow(hours));

        // the second station, yesterday: its hourly list only (a non-number rain shows 0)
        Screens.tap(a.findViewById(R.id.tv_select));
        Screens.tap(a.findViewById(R.id.ll_yesterday_data));
        assertEquals(View.GONE, hours.getVisibility());
        assertTrue(hoursSelect.isShown());
        assertEquals("08:00 6.5 0 0.5 70 9000 1009.0", firstRow(hoursSelect));
        // Switching back to today while the second station is selected shows that station's
        // 10-minute list.
        Screens.tap(a.findViewById(R.id.ll_today_data));
        assertTrue(a.findViewById(R.id.lv_10minute_select).isShown());
        assertEquals("14:30 13.0 0.2 4.0 60 15000 1011.0", firstRow((ListView) a.findViewById(R.id.lv_10minute_select)));
    }

    @Test
    public void noMinuteDataAndAFailedHourRequestToast() throws Exception {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "stationid", "57083");
        // The 10-minute answer has an empty list and nothing is served for the hourly request, so
        // each produces its own toast and the hourly list never gets an adapter.
        serve(HD + "121&StationNum=57083", "{\"list\":[]}");
        DataDisplayActivity a = open();
        waitFor(() -> ShadowToast.showedToast("暂无分钟数据") && ShadowToast.showedToast("网络错误"));
        assertTrue(ShadowToast.showedToast("暂无分钟数据"));
        assertTrue(ShadowToast.showedToast("网络错误"));
        assertEquals(null, ((ListView) a.findViewById(R.id.lv_1_hour)).getAdapter());
    }

    @Test
    public void decimalHumidityAndOneDigitRainAreShown() throws Exception {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "stationid", "57083");
        // Compared with the first test, humidity 85.5 keeps its decimal and a rain value of 5 is
        // shown as it is.
        serve(HD + "121&StationNum=57083", hours(day(0, "1430"), "12.5#5#3.2#90#85.5#12000#1012.3"));
        serve(HD + "122&StationNum=57083", hours(day(0, "1400"), "12.1#4#2.0#180#80.5#10000#1012.0"));
        final DataDisplayActivity a = open();
        final ListView minutes = (ListView) a.findViewById(R.id.lv_10minute);
        final ListView hours = (ListView) a.findViewById(R.id.lv_1_hour);
        waitFor(() -> minutes.getAdapter() != null && hours.getAdapter() != null);
        assertEquals("14:30 12.5 5 3.2 85.5 12000 1012.3", firstRow(minutes));
        assertEquals("14:00 12.1 4 2.0 80.5 10000 1012.0", firstRow(hours));
    }

    @Test
    public void failedRequestsCloseTheirLoadingDialogs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SpUtil.saveString(app, "stationid", "57083");
        SpUtil.saveString(app, "stationids", "57091");
        SpUtil.saveString(app, "city_names", "开封");
        open();
        waitFor(() -> !loading());
        assertFalse(loading());
    }

    /**
     * Scans every dialog Robolectric recorded as shown; dismissed dialogs stay in that list, which
     * is why isShowing is checked as well.
     */
    private static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoadingAlertDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
