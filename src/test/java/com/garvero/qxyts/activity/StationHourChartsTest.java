/*
 * Tests the four 24-hour station screens. Each takes rain_city_name, rain_station_id and an
 * optional type from its intent and fetches one hourly reply. It draws the same values into a bar
 * chart and a line chart under a title built from the city name. Replies list the newest hour
 * first, while the charts run from oldest to newest. An empty, failed or unreadable reply shows
 * ll_no_data and still dismisses the loading dialog.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The four 24-hour screens of one station chart the hourly values of HD(n, type). */
public class StationHourChartsTest extends AppTestBase {

    private static final String HD = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=";

    /** Two hours, newest first as the server sends them. */
    private static String hours(String newer, String older) {
        // The two hours are one hour apart, so the charts' x labels read 08:00, then 09:00.
        return "{\"list\":[{\"observTimes\":\"2024-05-06 09:00:00\",\"hourValue\":\"" + newer + "\"},"
                + "{\"observTimes\":\"2024-05-06 08:00:00\",\"hourValue\":\"" + older + "\"}]}";
    }

    private Activity start(Class<? extends Activity> cls, String type) {
        Intent intent = new Intent().putExtra("rain_city_name", "郑州(郑州站)").putExtra("rain_station_id", "57083");
        if (type != null) {
            // The extra is left out when type is null, so those screens get an intent without it.
            intent.putExtra("type", type);
        }
        Activity activity = Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle();
        return activity;
    }

    private static void assertCharted(Activity activity, String title, Float... values) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_temp_navigation)).getText().toString());
        ChartData<?> bars = ((BarChart) activity.findViewById(R.id.ran_barchart)).getData();
        ChartData<?> line = ((LineChart) activity.findViewById(R.id.ran_linchart)).getData();
        // X labels are checked on the bar chart only; the loop below checks the values of both
        // charts.
        assertEquals(Arrays.asList("08:00", "09:00"), bars.getXVals());
        for (ChartData<?> data : Arrays.asList(bars, line)) {
            assertEquals(values.length, data.getDataSets().get(0).getEntryCount());
            for (int i = 0; i < values.length; i++) {
                assertEquals(values[i], data.getDataSets().get(0).getEntryForIndex(i).getVal(), 0.001f);
            }
        }
        // Each screen must dismiss its loading dialog once the reply is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rainChartsTheHourlyRainInTenthsWithItsTotal() throws Exception {
        // "25" is in tenths of a millimetre and becomes 2.5, and "///" is charted as 0, so the
        // title's total is 2.5mm.
        serve("http://203.0.113.20:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=6&dataType=111-103-111&StationNum=57083",
                hours("25", "///"));
        Activity activity = start(Rain24HourDataActivity.class, null);
        assertCharted(activity, "郑州(郑州站)24小时降雨量变化趋势图表(总量:2.5mm)", 0f, 2.5f);
    }

    @Test
    public void tempChartsTheMaximumOrTheMinimumField() throws Exception {
        serve(HD + "6&dataType=111-103-112&StationNum=57083", hours("a#31.5#b#20.1", "a#29#b#18.4"));
        // Type "0" takes the second #-field, the maximum: 29 for the older hour, then 31.5. Type
        // "1" takes the fourth field, the minimum: 18.4, then 20.1.
        assertCharted(start(Temp24HourDataActivity.class, "0"), "郑州(郑州站)24小时最高温变化趋势图表", 29f, 31.5f);
        assertCharted(start(Temp24HourDataActivity.class, "1"), "郑州(郑州站)24小时最低温变化趋势图表", 18.4f, 20.1f);
    }

    @Test
    public void windAndVisibilityChartTheirValues() throws Exception {
        // Wind takes the second #-field of each hour, so the charts show 1.2, then 3.4.
        serve(HD + "6&dataType=111-103-115&StationNum=57083", hours("90#3.4", "180#1.2"));
        // Visibility asks for 24 hours, and "1 500" is read as 1500 once its space is dropped.
        serve(HD + "24&dataType=111-103-114&StationNum=57083", hours("8000", "1 500"));
        assertCharted(start(Wind24HourDataActivity.class, null), "郑州(郑州站)24小时风速变化趋势图表", 1.2f, 3.4f);
        assertCharted(start(Visibility24HourDataActivity.class, null), "郑州(郑州站)24小时能见度变化趋势图表", 1500f, 8000f);
    }

    @Test
    public void anEmptyListShowsTheNoDataPanel() throws Exception {
        serve(HD + "6&dataType=111-103-115&StationNum=57083", "{\"list\":[]}");
        Activity activity = start(Wind24HourDataActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
        // The chart area is hidden, not just left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.chart).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedAnswerShowsTheNoDataPanel() {
        // No data for the station: the stand-in answers 404.
        Activity activity = start(Visibility24HourDataActivity.class, null);
        // A failed request leaves the screen open with the panel rather than closing it.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnreadableAnswerShowsTheNoDataPanel() throws Exception {
        serve("http://203.0.113.20:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=6&dataType=111-103-111&StationNum=57083", "服务维护中");
        // A body that is not JSON is served for every type and station the four screens ask for.
        for (String t : new String[]{"6&dataType=111-103-112", "6&dataType=111-103-115", "24&dataType=111-103-114"}) {
            serve(HD + t + "&StationNum=57083", "服务维护中");
        }
        for (Class<? extends Activity> cls : Arrays.asList(Rain24HourDataActivity.class, Temp24HourDataActivity.class,
                Wind24HourDataActivity.class, Visibility24HourDataActivity.class)) {
            // Type "0" keeps the temperature screen on its first field, and the same intent shape
            // is used for all four screens.
            Activity activity = start(cls, "0");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aTempHourWithoutAValueIsLeftOut() throws Exception {
        // The older hour's value is empty, so that hour is dropped and only one entry is charted.
        serve(HD + "6&dataType=111-103-112&StationNum=57083", hours("a#31.5#b#20.1", ""));
        Activity activity = start(Temp24HourDataActivity.class, "0");
        assertEquals("郑州(郑州站)24小时最高温变化趋势图表", ((TextView) activity.findViewById(R.id.tv_temp_navigation)).getText().toString());
        assertEquals(1, ((BarChart) activity.findViewById(R.id.ran_barchart)).getData().getDataSets().get(0).getEntryCount());
    }
}
