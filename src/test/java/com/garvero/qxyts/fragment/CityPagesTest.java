/*
 * Robolectric tests for the third tab of MainActivity. They cover the page for the chosen city and
 * the page for the located place, each with live values, a seven-day forecast, AQI and UV, plus
 * the warnings and the station rankings. Each test first writes the chosen city through SpUtil and
 * queues canned answers with serve. Only then does startThirdTab build MainActivity, select tab
 * index 2 and settle so the answers are delivered. page() searches the child fragments of
 * MainFragment for the page under test. Its views are read through the fragment's view field, and
 * the activities it starts are rebuilt from the intent that shadowOf(main) recorded.
 */
package com.garvero.qxyts.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.AirQualityActivity;
import com.garvero.qxyts.activity.DataDisplayActivity;
import com.garvero.qxyts.activity.MainActivity;
import com.garvero.qxyts.activity.Rain24HourDataActivity;
import com.garvero.qxyts.activity.SetCityActivity;
import com.garvero.qxyts.activity.SetCityActivityTest;
import com.garvero.qxyts.activity.WarningDetailActivity;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.MySunViews;
import com.garvero.qxyts.view.WeatherChartView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.ChartData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.IntFunction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-location and chosen-city pages of the third tab (live values, 7-day forecast, AQI and UV),
 * the AQI block, the city's warnings, the station rankings and their rows.
 */
public class CityPagesTest extends AppTestBase {

    /**
     * Base of every API request; each serve call appends the method and query for one answer.
     */
    static final String API = "http://203.0.113.10:12121/hnqxapi/api/";
    /**
     * Warning query; the city code is appended at the end.
     */
    static final String WARN = "http://203.0.113.11:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=";

    private MainActivity main;

    /**
     * Live answer for one station, with cityCode inserted. The tests below show the raw integers
     * are tenths: 253 is shown as 25.3, 10132 as 1013.2 hPa and 35 as 3.5 m/s.
     */
    static String live(String cityCode) {
        return "{\"errorcode\":1,\"list\":[{\"cityCode\":\"" + cityCode + "\",\"stationID\":\"57096\",\"stationName\":\"杞县\",\"cityName\":\"开封市\","
                + "\"observTimes\":\"20240506143000\",\"stationPress\":\"10132\",\"dryBulTemp\":\"253\",\"relHumidity\":\"56\","
                + "\"precipitation\":\"0.5\",\"windVelocity\":\"35\",\"visibility\":\"12000\"}]}";
    }

    /** A forecast of seven days, each with the ext3 that the function gives for its index. */
    static String forecast(IntFunction<String> ext3) {
        // Builds {"list":[…]} with exactly seven entries, indices 0 to 6, and a comma before every
        // entry except the first.
        StringBuilder s = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 7; i++) {
            s.append(i > 0 ? "," : "").append("{\"ext3\":\"").append(ext3.apply(i)).append("\"}");
        }
        return s.append("]}").toString();
    }

    /** Seven days: max, min, weather code, wind direction code, wind force code. */
    void serveForecastAndAir(String cityCode) throws Exception {
        // Each ext3 is max#min#weather#wind-direction#wind-force. Index 0 gives
        // 30.0#18.0#1.0#2.0#1.0, and only index 1 carries weather code 7.0, which the page shows
        // in tv_weather02.
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=" + cityCode + "&dataType=112-101-103",
                forecast(i -> (30 + i) + ".0#" + (18 + i) + ".0#" + (i == 1 ? "7.0" : "1.0") + "#2.0#1.0"));
        // eValue is a '#'-separated list. The tests read 85 from its first field, 40 from its
        // fourth, 0.6 from its eighth and the UV level from its last.
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-112&CityCode=" + cityCode,
                "{\"list\":[{\"eValue\":\"85#60#0#40#0#8#0#0.6#0#90#0#30#120\"}]}");
    }

    void serveRankings() throws Exception {
        // The type suffix picks the list: 1 is the rain list and 200 the maximum-temperature list,
        // as charted below.
        String ds = API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-";
        serve(ds + "1", HomeFragmentTest.top("2024-05-06 14:00:00", "52.3", "40", "33", "20", "10", "5", "4", "3", "2", "1"));
        serve(ds + "200", HomeFragmentTest.top("2024-05-06 14:00:00", "36.5", "36", "35", "34", "33", "32", "31", "30", "29", "28"));
    }

    private void startThirdTab() {
        // setup() creates and resumes MainActivity before the tab is selected, so the third tab's
        // pages are attached by then.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // Runs pending work so the pages' requests are answered before any assertion.
        settle();
    }

    /**
     * Only the children of MainFragment are searched, and the class must match exactly, so a
     * subclass is not accepted. When there is no match the test fails with an AssertionError.
     */
    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p.getClass() == cls) {
                        return cls.cast(p);
                    }
                }
            }
        }
        throw new AssertionError(cls + " is not a page");
    }

    /**
     * Reads a TextView inside the page's own inflated view, not the whole window.
     */
    private static String text(BaseFragment page, int id) {
        return ((TextView) page.view.findViewById(id)).getText().toString();
    }

    private Activity openNext(Class<? extends Activity> cls) {
        // Takes the next intent started by MainActivity, checks its target class, then builds that
        // activity from the same intent so its extras arrive.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private void chooseCity(String code, String name) {
        Context app = RuntimeEnvironment.getApplication();
        // The chosen city's code and display name, both read by the chosen-city page.
        SpUtil.saveString(app, "city_codes", code);
        SpUtil.saveString(app, "city_setting_name", name);
    }

    @Test
    public void chosenCityPageShowsItsLiveValuesForecastAndAir() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        // 57096 is the stationID in live(); the page asks for that station once the chosen city is
        // set.
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        serveForecastAndAir("HNKFQX");
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        assertEquals("25.3", text(page, R.id.tv_temperature));
        assertEquals("1013.2hPa", text(page, R.id.tv_pressure_value));
        assertEquals("3.5m/s", text(page, R.id.tv_wind_value));
        assertEquals("12000米", text(page, R.id.tv_visibility_value));
        // The observation time 20240506143000 is shown as 14:30, followed by the station name.
        assertEquals("14:30  杞县国家站  更新", text(page, R.id.tv_date_date));
        // The 7-day forecast: texts, and the temperatures the chart draws.
        assertEquals("30", text(page, R.id.tv_max));
        assertEquals("18", text(page, R.id.tv_min));
        assertEquals("小雨", text(page, R.id.tv_weather02));
        // Wind-force code 1.0 and direction code 2.0 from ext3 give these two texts.
        assertEquals("3-4级", text(page, R.id.tv_wind_level01));
        assertEquals("东风", text(page, R.id.tv_wind_direction01));
        WeatherChartView chart = (WeatherChartView) page.view.findViewById(R.id.max_min_linechart);
        // The chart holds each day's max and min as whole numbers: 30.0+i becomes 30+i, and 18.0+i
        // becomes 18+i.
        assertArrayEquals(new int[]{30, 31, 32, 33, 34, 35, 36}, (int[]) field(chart, "tempDay"));
        assertArrayEquals(new int[]{18, 19, 20, 21, 22, 23, 24}, (int[]) field(chart, "tempNight"));
        // AQI and UV
        assertEquals("85", text(page, R.id.tv_air_qualitynum));
        assertEquals("良", text(page, R.id.tv_air_quality));
        assertEquals("40", text(page, R.id.tv_pm25));
        // The UV block shows the level text taken from the final eValue field.
        assertEquals("中等", text(page, R.id.tv_light_quality));

        // The AQI block opens the air-quality screen with those values.
        page.view.findViewById(R.id.ll_air_quality).performClick();
        // The air-quality screen is titled with the chosen city's name and shows the served field
        // values.
        Activity air = openNext(AirQualityActivity.class);
        assertEquals("开封市-杞县", ((TextView) air.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("良", ((TextView) air.findViewById(R.id.tv_air_quality)).getText().toString());
        assertEquals("0.6", ((TextView) air.findViewById(R.id.tv_co)).getText().toString());
    }

    @Test
    public void decimalAndMissingLiveValuesShowOnTheChosenCityPage() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        // The decimal forms of pressure, visibility and humidity must show like the integer ones,
        // and "///" replaces the temperature.
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX")
                .replace("10132", "10132.0").replace("12000", "12000.0").replace("\"56\"", "\"56.0\"").replace("\"253\"", "\"///\""));
        serveForecastAndAir("HNKFQX");
        // The same air request is served again, this time with "//" as the last field, so the UV
        // block has no value.
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-112&CityCode=HNKFQX",
                "{\"list\":[{\"eValue\":\"85#60#0#40#0#8#0#0.6#0#90#0#30#//\"}]}");
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        assertEquals("1013.2hPa", text(page, R.id.tv_pressure_value));
        assertEquals("12000米", text(page, R.id.tv_visibility_value));
        assertEquals("56%", text(page, R.id.tv_humidity_value));
        // A temperature given as "///" is shown as 0.
        assertEquals("0", text(page, R.id.tv_temperature));
        assertEquals("85", text(page, R.id.tv_air_qualitynum));
        // With no UV value, the UV block is disabled.
        assertFalse(page.view.findViewById(R.id.ll_light_quality).isEnabled());
    }

    @Test
    public void aForecastDayWithoutTemperaturesRepeatsTheDayBefore() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNKFQX&dataType=112-101-103",
                forecast(i -> (i == 3 ? "999.9#999.9" : (30 + i) + ".0#" + (18 + i) + ".0") + (i == 1 ? "#3.0" : "#1.0") + "#2.0#1.0"));
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        WeatherChartView chart = (WeatherChartView) page.view.findViewById(R.id.max_min_linechart);
        // Day 3 takes 32 from day 2 instead of 999. The assertion requires 32 for every later day
        // as well.
        assertArrayEquals(new int[]{30, 31, 32, 32, 32, 32, 32}, (int[]) field(chart, "tempDay"));
        assertEquals("阵雨", text(page, R.id.tv_weather02));
    }

    @Test
    public void forecastDaysWithoutWindOrWeatherFieldsAreStillCharted() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNKFQX&dataType=112-101-103",
                forecast(i -> (30 + i) + ".0#" + (18 + i) + (i == 1 ? ".0#7.0" : ".0#")));
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        WeatherChartView chart = (WeatherChartView) page.view.findViewById(R.id.max_min_linechart);
        // All seven maxima are still charted even though the wind fields are missing.
        assertArrayEquals(new int[]{30, 31, 32, 33, 34, 35, 36}, (int[]) field(chart, "tempDay"));
        assertEquals("小雨", text(page, R.id.tv_weather02));
    }

    @Test
    public void aTapOnTheTemperatureChartBeforeTheLowsArriveShowsTheLowsTitle() {
        chooseCity("HNKFQX", "开封市-杞县");
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);
        page.view.findViewById(R.id.max_min_barchart).performClick();
        assertEquals("日最低气温(℃)", page.tv_temp_title.getText().toString());
    }

    @Test
    public void theSunArcTakesALocaleWithADecimalComma() throws Exception {
        // German formatting uses a decimal comma. The finally block restores the default locale so
        // later tests are not affected.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MySunViews sun = new MySunViews(RuntimeEnvironment.getApplication());
            sun.setTimes("6:00", "18:00", "12:00", "25°", "晴", "18°/30°");
            // Noon between 6:00 and 18:00 is half of the 12-hour arc, so the fraction is 0.5.
            assertEquals(0.5f, (Float) field(sun, "mPercentage"), 0.001f);
        } finally {
            Locale.setDefault(locale);
        }
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's runtime class, not those it
        // inherits.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static String warning(String title, String level, String type, String description) {
        // pubDate is built from the current hour, so these warnings always count as today's.
        String now = new SimpleDateFormat("yyyyMMddHH").format(new Date()) + "0000";
        return "{\"pubDate\":\"" + now + "\",\"title\":\"" + title + "\",\"level\":\"" + level + "\",\"type\":\"11B>" + type
                + "\",\"cities\":\"杞县\",\"description\":\"" + description + "\"}";
    }

    @Test
    public void todaysUnliftedWarningsShowAsIconsAndOpenTheirDetail() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        // A wind warning lifted again, then a rainstorm warning still in force.
        serve(WARN + "HNKFQX", "{\"list\":["
                + warning("杞县气象台发布大风蓝色预警", "blue", "大风", "杞县气象台5月6日7时发布大风蓝色预警") + ","
                + warning("杞县气象台解除大风蓝色预警", "blue", "大风", "杞县气象台解除5月6日7时发布的大风蓝色预警") + ","
                + warning("杞县气象台发布暴雨黄色预警", "yellow", "暴雨", "杞县气象台5月6日9时发布暴雨黄色预警") + "]}");
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        ListView icons = (ListView) page.view.findViewById(R.id.lv_warning_icon);
        // Only the rainstorm warning is left as an icon.
        assertEquals(1, icons.getAdapter().getCount());
        assertEquals("杞县气象台5月6日9时发布暴雨黄色预警", text(page, R.id.tv_warning_home_pager));
        // populateItems lays out the adapter's rows, so getChildAt(0) returns a row to click.
        shadowOf(icons).populateItems();
        icons.performItemClick(icons.getChildAt(0), 0, 0);
        Activity detail = openNext(WarningDetailActivity.class);
        assertEquals("黄色暴雨预警", ((TextView) detail.findViewById(R.id.tv_warning_type)).getText().toString());
        assertEquals("杞县气象台5月6日9时发布暴雨黄色预警", ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void aWarningWithoutPublishDateLeavesTheOthersShown() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        // The second warning has an empty pubDate and no other fields.
        serve(WARN + "HNKFQX", "{\"list\":[" + warning("杞县气象台发布暴雨黄色预警", "yellow", "暴雨", "杞县气象台5月6日9时发布暴雨黄色预警")
                + ",{\"title\":\"杞县气象台发布大风蓝色预警\",\"pubDate\":\"\"}]}");
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);
        // The dated warning remains, so one bad entry does not stop the list from being shown.
        assertEquals(1, ((ListView) page.view.findViewById(R.id.lv_warning_icon)).getAdapter().getCount());
    }

    @Test
    public void rankingsChartTheStationsAndARowOpensItsHours() throws Exception {
        chooseCity("HNKFQX", "开封市-杞县");
        serveRankings();
        startThirdTab();
        HomePagerssFragment page = page(HomePagerssFragment.class);

        ChartData<?> tmax = ((BarChart) page.view.findViewById(R.id.max_min_barchart)).getData();
        // Each label is the station name and city from HomeFragmentTest.top.
        assertEquals("站0 郑州市", tmax.getXVals().get(0));
        assertEquals(10, tmax.getDataSets().get(0).getEntryCount());
        // The temperature chart uses the list for type 200, whose first value is 36.5.
        assertEquals(36.5f, tmax.getDataSets().get(0).getEntryForIndex(0).getVal(), 0.001f);
        ChartData<?> rain = ((BarChart) page.view.findViewById(R.id.rainfall_barchart)).getData();
        assertEquals(52.3f, rain.getDataSets().get(0).getEntryForIndex(0).getVal(), 0.001f);

        // 列表: the rain list; its first row opens that station's 24 hours.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.view.findViewById(R.id.tl_list_char)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        ListView list = (ListView) page.view.findViewById(R.id.lv_list_top);
        assertEquals(10, list.getAdapter().getCount());
        shadowOf(list).populateItems();
        // A row is labelled with the station name and the city in brackets.
        assertEquals("站0(郑州市)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_location_top)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Served after the click and before the screen is built and settled. 57080 is the
        // stationID that top() gives row 0, and this request goes to the host ending in .20.
        serve(API.replace(".10:", ".20:") + "Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=6&dataType=111-103-111&StationNum=57080",
                "{\"list\":[{\"observTimes\":\"2024-05-06 09:00:00\",\"hourValue\":\"25\"}]}");
        Activity hours = openNext(Rain24HourDataActivity.class);
        settle();
        // The single hourValue of 25 is read as tenths, so the total is 2.5 mm.
        assertEquals("郑州市(站0)24小时降雨量变化趋势图表(总量:2.5mm)",
                ((TextView) hours.findViewById(R.id.tv_temp_navigation)).getText().toString());
    }

    /** The third tab's my-location page, given a fix in Kaifeng whose live values, forecast and air are served. */
    private HomePagersFragment locatedPage() throws Exception {
        // The coordinates appear in the request as the fix gives them, 34.79 and 114.3.
        serve(API + "Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=34.79&longitude=114.3", live("HNKFC0"));
        serveForecastAndAir("HNKFC0");
        startThirdTab();
        HomePagersFragment page = page(HomePagersFragment.class);
        // The fix is passed straight to the page's listener, as the location client would deliver
        // it.
        page.onLocationChanged(kaifengFix());
        settle();
        return page;
    }

    /** A location fix in Kaifeng, 开封市-龙亭区-中山路 at 34.79, 114.3. */
    static AMapLocation kaifengFix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(34.79);
        fix.setLongitude(114.3);
        fix.setCity("开封市");
        fix.setDistrict("龙亭区");
        fix.setStreet("中山路");
        return fix;
    }

    @Test
    public void myLocationPageShowsTheLocatedPlaceAndItsData() throws Exception {
        HomePagersFragment page = locatedPage();

        assertEquals("开封市", text(page, R.id.tv_location_city));
        // The district is shown with a "--" prefix.
        assertEquals("--龙亭区", text(page, R.id.tv_location_area));
        Context app = RuntimeEnvironment.getApplication();
        // The page stores the joined place title and the served cityCode.
        assertEquals("开封市-龙亭区-中山路", SpUtil.getString(app, "city_title", ""));
        assertEquals("HNKFC0", SpUtil.getString(app, "city_code", ""));
        assertEquals("25.3", text(page, R.id.tv_temperature));
        assertEquals("56%", text(page, R.id.tv_humidity_value));
        assertEquals("小雨", text(page, R.id.tv_weather02));
        assertEquals("85", text(page, R.id.tv_air_qualitynum));
    }

    @Test
    public void theLocatedPlaceTitlesItsStationDataAndAirQualityScreens() throws Exception {
        HomePagersFragment page = locatedPage();
        page.view.findViewById(R.id.ll_air_quality).performClick();
        Activity air = openNext(AirQualityActivity.class);
        // The located place titles the air screen as city--district.
        assertEquals("开封市--龙亭区", ((TextView) air.findViewById(R.id.txt_title)).getText().toString());

        // 本站实况 of the products grid: the located station alone, named by its place
        ((GridView) main.findViewById(R.id.gv_one)).performItemClick(null, 3, 3);
        Activity data = openNext(DataDisplayActivity.class);
        assertEquals("开封市", ((TextView) data.findViewById(R.id.tv_location_two_pager)).getText().toString());
        // The station selector is hidden when only the located station is shown.
        assertFalse(data.findViewById(R.id.tv_select).isShown());
    }

    @Test
    public void aCityChosenFromTheTitleBarGetsItsOwnPage() throws Exception {
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096", live("HNKFQX"));
        serveForecastAndAir("HNKFQX");
        startThirdTab();
        // The title bar's left button starts SetCityActivity; its result is later passed back
        // through receiveResult with null data.
        main.findViewById(R.id.iv_left).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity setCity = Robolectric.buildActivity(SetCityActivity.class, started).setup().get();
        settle();
        SetCityActivityTest.chooseCity(setCity, "开封市", "杞县");
        shadowOf(main).receiveResult(started, shadowOf(setCity).getResultCode(), null);
        settle();

        HomePagerssFragment page = page(HomePagerssFragment.class);
        assertEquals("25.3", text(page, R.id.tv_temperature));
        assertEquals("小雨", text(page, R.id.tv_weather02));
        // The pager holds two pages: the located place and the newly chosen city.
        assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void aFailedAnswerOnTheChosenCityPageToastsANetworkError() {
        chooseCity("HNKFQX", "开封市-杞县");
        // Nothing is served, so the page's requests fail.
        startThirdTab();
        page(HomePagerssFragment.class);
        assertTrue(ShadowToast.showedToast("网络错误"));
    }
}
