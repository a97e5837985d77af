/*
 * Tests the winter rainfall screen: which screen the home page opens depending on the month, the
 * picture pager, the per-period province lists and the history query. Each test first serves the
 * JSON and image answers it needs, then builds the screen through start(), switches tabs and waits
 * until asynchronous answers land in the views. The row helper reduces a list's first row to one
 * space-joined string, so each list check is a single comparison. Some checks depend on the device
 * clock: the month in the first test, and the current day and hour in the period labels and query
 * dates.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.HackyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rainfall screen in winter: the rainfall tile's month rule, the picture pager, the province lists and the query. */
public class WinterRainfallActivityTest extends AppTestBase {
    /**
     * Base of every request URL served below; the constants append fixed query strings to it, and
     * the tests append a period or city code.
     */
    private static final String API = "http://203.0.113.10:12121/hnqxapi/api/";
    /**
     * Picture data-URL request without its period code; the tests append 200 for the live picture
     * and 201 for the 1-hour picture.
     */
    private static final String DU = API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-";
    /**
     * History-set request without its city code, for example HS + "HN" for the whole province or
     * HS + "HNLYC0" for Luoyang.
     */
    private static final String HS = API + "Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-192&CityCode=";
    /**
     * One-row list answer with four placeholders: city, station name (which gets 站 appended),
     * station ID and value; ("开封", "尉氏", "57091", "3.4") gives stationName "尉氏站".
     */
    private static final String ROW = "{\"list\":[{\"cityName\":\"%s\",\"stationName\":\"%s站\",\"stationID\":\"%s\",\"eValue\":\"%s\"}]}";

    /**
     * setup() runs create, start and resume, so the screen has already issued its opening requests
     * when this returns.
     */
    private static WinterRainfallActivity start() {
        return Robolectric.buildActivity(WinterRainfallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WinterRainfallActivity.class)).setup().get();
    }

    /**
     * The caller passes the three view IDs because the period list and the query list use
     * different row layouts (tv_city_name against tv_city).
     */
    private static String row(ListView lv, int city, int station, int value) {
        View row = Products.row(lv.getAdapter(), 0);
        return text(row, city) + " " + text(row, station) + " " + text(row, value);
    }

    @Test
    public void homeRainTileOpensTheWinterScreenFromDecemberToFebruary() throws Exception {
        // Calendar months are zero-based constants, so this compares constants rather than
        // numbers; outside December to February the test expects the ordinary RainfallActivity.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        boolean winter = month == Calendar.DECEMBER || month == Calendar.JANUARY || month == Calendar.FEBRUARY;
        MainActivity main = Screens.main();
        Screens.tap(main.findViewById(R.id.id_rainLl));
        assertEquals((winter ? WinterRainfallActivity.class : RainfallActivity.class).getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the products grid's rainfall cell follows the same rule
        ((GridView) main.findViewById(R.id.gv_one)).performItemClick(null, 2, 2);
        assertEquals((winter ? WinterRainfallActivity.class : RainfallActivity.class).getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picturesAndProvinceListsPerPeriod() throws Exception {
        // An image 5 by 2 in size, so the 1-hour page can be recognised later as "5:2".
        serve("http://203.0.113.20/rain/1h.png", png(5, 2));
        // Both data-URL lists are dated yesterday; the live picture treats that as stale, while
        // the 1-hour picture loads anyway.
        serve(DU + "200", urls(ProductMapsTest.yesterday(), "http://203.0.113.20/rain/live.png"));
        serve(DU + "201", urls(ProductMapsTest.yesterday(), "http://203.0.113.20/rain/1h.png"));
        serve(HS + "HN", String.format(ROW, "开封", "尉氏", "57091", "3.4"));
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-191", String.format(ROW, "郑州", "郑州", "57083", "0.8"));
        String noData = noDataImage(RuntimeEnvironment.getApplication());
        WinterRainfallActivity a = start();
        final HackyViewPager vp = (HackyViewPager) a.findViewById(R.id.vp);
        assertEquals(9, vp.getAdapter().getCount());
        // the live picture is stale: the no-data image; the 1-hour one loads when shown, by no date rule
        waitFor(() -> ProductMapsTest.pageImage(vp, 0) != null);
        assertEquals(noData, ProductMapsTest.pageImage(vp, 0));
        // Tab 1 of tl_10 shows the 1-hour picture, and its page only fetches an image once it is
        // shown.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_10), 1);
        waitFor(() -> ProductMapsTest.pageImage(vp, 1) != null);
        assertEquals("5:2", ProductMapsTest.pageImage(vp, 1));

        // the list of the period shown: 1H from the history set, labelled with its hours
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_rainfall);
        waitFor(() -> lv.getAdapter() != null);
        // A label "A 08时 至 B 09时" splits into the two stamps "A 08" and "B 09", each parsed with
        // the hour pattern below.
        String[] hours = text(a.getWindow().getDecorView(), R.id.id_time).split("时 至 |时");
        SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH");
        // 3600000 ms is one hour, so the 1H list covers exactly one hour back from its end.
        assertEquals(3600000L, hour.parse(hours[1]).getTime() - hour.parse(hours[0]).getTime());
        assertEquals("开封 尉氏站 3.4", row(lv, R.id.tv_city_name, R.id.tv_station_name, R.id.tv_rainfall));
        // The click goes to ll_item inside the row, because that view, not the ListView item,
        // handles it.
        Products.row(lv.getAdapter(), 0).findViewById(R.id.ll_item).performClick();
        Intent day = shadowOf(a).getNextStartedActivity();
        assertEquals(Rain24HourDataActivity.class.getName(), day.getComponent().getClassName());
        // The city and station are joined as "city(station)" for the 24-hour screen.
        assertEquals("开封(尉氏站)", day.getStringExtra("rain_city_name"));
        assertEquals("57091", day.getStringExtra("rain_station_id"));

        // back to the pictures, the live period, the list again: the live set
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 0);
        // Returning to the live picture before reopening the list is what switches the list to the
        // live data set.
        vp.setCurrentItem(0);
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        // The adapter is already set from the 1H list, so the wait is for the first row's city to
        // change to 郑州.
        waitFor(() -> "郑州".equals(text(Products.row(lv.getAdapter(), 0), R.id.tv_city_name)));
        assertEquals("实况", text(a.getWindow().getDecorView(), R.id.id_time));
        assertEquals("郑州 郑州站 0.8", row(lv, R.id.tv_city_name, R.id.tv_station_name, R.id.tv_rainfall));
    }

    @Test
    public void queryByPickedTimesAndPlace() throws Exception {
        // HHZZ is the city code the query uses before any place is picked.
        serve(HS + "HHZZ", String.format(ROW, "郑州", "郑州", "57083", "1.2"));
        serve(HS + "HNLYC0", String.format(ROW, "洛阳", "洛阳", "57073", "0.6"));
        WinterRainfallActivity a = start();
        // Tab 1 of tl_4 opens the history query, which runs at once for the default place.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_4), 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_history).getVisibility());
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("郑州 郑州站 1.2", row(lv, R.id.tv_city, R.id.tv_station, R.id.tv_rain));

        // The end is two days back at 9:00, so the default start falls after it and the search is
        // refused.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, -2);
        end.set(Calendar.HOUR_OF_DAY, 9);
        RainfallActivityTest.pick(a, R.id.ll_end_time, end);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(end.getTime()) + " 09:00",
                text(a.getWindow().getDecorView(), R.id.tv_end_date) + " " + text(a.getWindow().getDecorView(), R.id.tv_end_hour));
        Screens.tap(a.findViewById(R.id.ll_search));
        assertEquals("起始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());

        // Luoyang's city districts, picked in SettingLocationActivity
        RainfallActivityTest.pickLuoyang(a);
        // Waiting for the Luoyang row matters, because the earlier Zhengzhou adapter already
        // satisfies a simple non-null check.
        waitFor(() -> lv.getAdapter().getCount() > 0 && "洛阳".equals(text(Products.row(lv.getAdapter(), 0), R.id.tv_city)));
        assertEquals("洛阳", text(a.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("洛阳 洛阳站 0.6", row(lv, R.id.tv_city, R.id.tv_station, R.id.tv_rain));
        // Picking a place resets the end date to today.
        assertEquals(now("yyyy/MM/dd"), text(a.getWindow().getDecorView(), R.id.tv_end_date));
    }

    @Test
    public void anUnreadableHistoryAFailedListAndAPlacePickedOverTheChosenCities() throws Exception {
        // Saved before start so the screen reads HNAYC0 as its chosen city when created.
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_codes", "HNAYC0");
        // A non-JSON body, to exercise the screen's handling of an unreadable history answer.
        serve(HS + "HNAYC0", "服务维护中");
        serve(HS + "HNLYC0", String.format(ROW, "洛阳", "洛阳", "57073", "0.6"));
        WinterRainfallActivity a = start();
        settle();
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        settle();
        // The progress dialog is closed even though the answer could not be read.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_4), 1);
        // Picking Luoyang replaces the saved HNAYC0, so the query is answered from the HNLYC0 set.
        RainfallActivityTest.pickLuoyang(a);
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("洛阳 洛阳站 0.6", row(lv, R.id.tv_city, R.id.tv_station, R.id.tv_rain));
    }

    @Test
    public void failedAndEmptyAnswersShowNothingWithoutACrash() throws Exception {
        // Only an empty live set is served; the pictures and the history query get no answer.
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-191", "{\"list\":[]}");
        WinterRainfallActivity a = start();
        settle();
        // Without a data-URL answer no picture is set on the first page.
        assertNull(ProductMapsTest.pageImage((HackyViewPager) a.findViewById(R.id.vp), 0));
        // The history list never receives an adapter when its request fails.
        assertNull(((ListView) a.findViewById(R.id.lv)).getAdapter());
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        settle();
        // An empty list answer still sets an adapter, with zero rows.
        assertEquals(0, ((ListView) a.findViewById(R.id.lv_rainfall)).getAdapter().getCount());
    }
}
