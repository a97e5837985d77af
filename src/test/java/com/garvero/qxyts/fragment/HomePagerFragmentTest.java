/*
 * Robolectric tests for the home pager page, driven by canned HTTP answers. Each test first
 * registers answers with serve, then openAndLocate hosts the fragment in a bare activity, feeds it
 * the Kaifeng fix from CityPagesTest and settles pending work. The assertions then read text views
 * and chart state from the fragment's view. The served URLs must be registered before
 * openAndLocate, because the fix and the settle happen together inside it.
 */
package com.garvero.qxyts.fragment;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.DragLayout;
import com.garvero.qxyts.view.WeatherChartView;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orphan home pager page, hosted as its starter would, fed a location fix. */
public class HomePagerFragmentTest extends AppTestBase {

    static final String API = "http://203.0.113.20:12121/hnqxapi/api/";
    /**
     * The live-values query for the fix's coordinates, latitude 34.79 and longitude 114.3. The
     * forecast and air requests then use the city code HNKFC0 from the live answer.
     */
    static final String LIVE = API + "Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=34.79&longitude=114.3";

    /**
     * Kept as a field because the fragment writes the full place line into this view, not into its
     * own layout.
     */
    private TextView title;
    private HomePagerFragment page;

    private void openAndLocate() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        title = new TextView(host);
        // Only title is read back later; the drag layout and the two linear layouts are fresh
        // views with no parent.
        page = HomePagerFragment.newInstance(new DragLayout(host), new LinearLayout(host), title, new LinearLayout(host));
        // commitNow attaches the fragment at once, so page.view exists before the fix arrives.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onLocationChanged(CityPagesTest.kaifengFix());
        // Settling after the fix lets the queued responses reach the views before any assertion
        // runs.
        settle();
    }

    /**
     * Fails with a cast error if the id is not a TextView in the fragment's own view.
     */
    private String text(int id) {
        return ((TextView) page.view.findViewById(id)).getText().toString();
    }

    @Test
    public void aFixShowsThePlaceAndItsLiveValuesForecastAndAir() throws Exception {
        serve(LIVE, CityPagesTest.live("HNKFC0"));
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNKFC0&dataType=112-101-103",
                CityPagesTest.forecast(i -> (30 + i) + ".0#" + (18 + i) + ".0#" + (i == 1 ? "7.0" : "1.0") + "#2.0#1.0"));
        serve("http://203.0.113.20:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-112&cityCode=HNKFC0",
                "{\"list\":[{\"eValue\":\"85#60#0#40#0#8#0#0.6#0#90#0#30#120\"}]}");
        openAndLocate();

        assertEquals("开封市-龙亭区-中山路", title.getText().toString());
        assertEquals("开封市", text(R.id.tv_location_city));
        // The district is shown with a "--" prefix.
        assertEquals("--龙亭区", text(R.id.tv_location_area));
        assertEquals("25.3", text(R.id.tv_temperature));
        assertEquals("56%", text(R.id.tv_humidity_value));
        assertEquals("1013.2hPa", text(R.id.tv_pressure_value));
        assertEquals("3.5m/s", text(R.id.tv_wind_value));
        assertEquals("14:30  杞县国家站  更新", text(R.id.tv_date_date));
        // The first forecast day, i = 0, gives "30.0#18.0#1.0#2.0#1.0", so its high is 30.
        assertEquals("30", text(R.id.tv_max));
        // The weather text follows the second day: i = 1 carries weather field 7.0, shown as 小雨.
        assertEquals("小雨", text(R.id.tv_weather02));
        assertEquals("85", text(R.id.tv_air_qualitynum));
        // The first value of the air string, 85, is both the shown number and the source of the 良
        // rating.
        assertEquals("良", text(R.id.tv_air_quality));
        assertEquals("中等", text(R.id.tv_light_quality));
    }

    @Test
    public void aForecastDayWithoutTemperaturesRepeatsTheDayBefore() throws Exception {
        serve(LIVE, CityPagesTest.live("HNKFC0"));
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNKFC0&dataType=112-101-103",
                CityPagesTest.forecast(i -> (i == 3 ? "999.9#999.9" : (30 + i) + ".0#" + (18 + i) + ".0") + (i == 1 ? "#3.0" : "#1.0") + "#2.0#1.0"));
        openAndLocate();

        WeatherChartView chart = (WeatherChartView) page.view.findViewById(R.id.max_min_linechart);
        // Day 3 sends 999.9 for both temperatures, and day 2's 32 appears in its place. The
        // expected array keeps 32 through the last day.
        assertArrayEquals(new int[]{30, 31, 32, 32, 32, 32, 32}, (int[]) CityPagesTest.field(chart, "tempDay"));
        // Here day 1 carries 3.0, shown as 阵雨.
        assertEquals("阵雨", text(R.id.tv_weather02));
    }

    @Test
    public void forecastDaysWithoutWindOrWeatherFieldsAreStillCharted() throws Exception {
        serve(LIVE, CityPagesTest.live("HNKFC0"));
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNKFC0&dataType=112-101-103",
                CityPagesTest.forecast(i -> (30 + i) + ".0#" + (18 + i) + (i == 1 ? ".0#7.0" : ".0#")));
        openAndLocate();

        WeatherChartView chart = (WeatherChartView) page.view.findViewById(R.id.max_min_linechart);
        assertArrayEquals(new int[]{30, 31, 32, 33, 34, 35, 36}, (int[]) CityPagesTest.field(chart, "tempDay"));
        assertEquals("小雨", text(R.id.tv_weather02));
    }

    private float firstBar(int chart) {
        // Reads the first entry of the first data set, which is the top-ranked station.
        return ((BarChart) page.view.findViewById(chart)).getData().getDataSets().get(0).getEntryForIndex(0).getVal();
    }

    @Test
    public void theRankingChartsLoadTheirStations() throws Exception {
        // The suffixes select the rankings: 200 for highs, 210 for lows, 4 for wind and 3 for
        // visibility.
        String ds = API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-";
        serve(ds + "200", HomeFragmentTest.top("20240506140000", "36.5", "36", "35", "34", "33", "32", "31", "30", "29", "28"));
        serve(ds + "210", HomeFragmentTest.top("20240506140000", "-3.5", "-3", "-2", "-1", "0", "1", "2", "3", "4", "5"));
        // For wind, the value before '#' is the speed, so the first bar reads 12.1.
        serve(ds + "4", HomeFragmentTest.top("20240506140000", "12.1#45", "11#90", "10", "9", "8", "7", "6", "5", "4", "3"));
        serve(ds + "3", HomeFragmentTest.top("20240506140000", "150", "320", "500", "800", "900", "1000", "1100", "1200", "1300", "1400"));
        openAndLocate();

        assertEquals(36.5f, firstBar(R.id.max_min_barchart), 0.001f);
        assertEquals(12.1f, firstBar(R.id.wind_velocity_barchart), 0.001f);
        assertEquals(150f, firstBar(R.id.visibility_barchart), 0.001f);
        // a tap on the temperature chart shows the lows
        page.view.findViewById(R.id.max_min_barchart).performClick();
        assertEquals(-3.5f, firstBar(R.id.max_min_barchart), 0.001f);
    }

    @Test
    public void aFailedLiveAnswerToastsANetworkError() {
        // No answers are served here, so the live request fails. The city name still shows because
        // it comes from the fix itself.
        openAndLocate();
        assertTrue(ShadowToast.showedToast("网络错误"));
        assertEquals("开封市", text(R.id.tv_location_city));
    }
}
