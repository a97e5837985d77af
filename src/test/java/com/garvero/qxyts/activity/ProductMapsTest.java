/*
 * Tests the live, wind, soil and short-range product screens. Each test serves image-address
 * replies and the pictures themselves, built by png() with a chosen width and height. A picture
 * whose time is a day old must be replaced by the no-data image. Since loading runs in the
 * background, the tests poll with waitFor() until a page has its drawable, then compare sizes from
 * size(). List tabs are checked by reading row text, and by the dialogs and toasts left after
 * failed replies.
 */
package com.garvero.qxyts.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.HackyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live, wind, soil and short-range map screens: each tab's image (stale: no-data image) and list. */
public class ProductMapsTest extends AppTestBase {
    /**
     * Image-address request; each test appends its count and dataType.
     */
    private static final String DU = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN";
    /**
     * Station-list request; each test appends its dataType.
     */
    private static final String DS = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=";

    /**
     * 86400000 ms is 24 hours, so this is the current time one day back, in the same pattern the
     * fresh replies use with now().
     */
    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L));
    }

    /** The picture the page of the given tab shows. */
    static String pageImage(HackyViewPager vp, int tab) {
        // getView() is null until the pager has built that tab's fragment, so null means not
        // loaded yet. A loaded picture's size is compared with the width and height passed to
        // png().
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView();
        return page == null ? null : size(((ImageView) page.findViewById(R.id.photoview)).getDrawable());
    }

    @Test
    public void maxWindShowsEachTypeAndTheNoDataImageForAStaleOne() throws Exception {
        // This screen asks for one address per type, not six, and uses another host.
        String wind = "http://203.0.113.1:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=1&dataType=";
        serve("http://203.0.113.20/wind/308.png", png(7, 5));
        serve("http://203.0.113.20/wind/306.png", png(8, 3));
        serve("http://203.0.113.20/wind/307.png", png(9, 4));
        serve(wind + "101-116-308", urls(now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/wind/308.png"));
        // Only the second type is dated yesterday, so its page must show the no-data image instead
        // of the served 8 by 3 picture.
        serve(wind + "101-116-306", urls(yesterday(), "http://203.0.113.20/wind/306.png"));
        serve(wind + "101-116-307", urls(now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/wind/307.png"));

        // The no-data drawable's size, used to recognise that image on a page.
        String noData = noDataImage(RuntimeEnvironment.getApplication());
        MaxWindActivity a = Robolectric.buildActivity(MaxWindActivity.class).setup().get();
        final HackyViewPager vp = (HackyViewPager) a.findViewById(R.id.vp);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_10)).getChildAt(0);
        assertEquals("10分钟平均", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Page 1 is built and loaded beside page 0 without a click, so both pages are awaited
        // together.
        waitFor(() -> pageImage(vp, 0) != null && pageImage(vp, 1) != null);
        assertEquals("7:5", pageImage(vp, 0));
        assertEquals(noData, pageImage(vp, 1));

        // Selecting the third tab moves the pager and loads its picture, which is 9 by 4.
        tabs.getChildAt(2).performClick();
        waitFor(() -> pageImage(vp, 2) != null);
        assertEquals(2, vp.getCurrentItem());
        assertEquals("9:4", pageImage(vp, 2));
    }

    @Test
    public void maxWindClosesItsLoadingDialogsWhenTheImagesFail() {
        // Nothing is served, so every image load fails. Each loading dialog ever shown must be
        // closed afterwards.
        Robolectric.buildActivity(MaxWindActivity.class).setup();
        settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void moisturizeShowsTheDepthImageAndStationsOnlyWhenItsTabIsShown() throws Exception {
        serve("http://203.0.113.20/soil/10cm.png", png(6, 5));
        // The reply names one host while the picture is served from another, so the 6 by 5
        // drawable only appears if the screen rewrites the host before loading.
        serve(DU + "&count=6&dataType=103-102-71", urls("2018-07-15 12:30:00", "http://192.168.70.67/soil/10cm.png"));
        // The second row has an empty stationName and a four-character dataTime, so it shows 暂无
        // and the time as given.
        serve(DS + "111-104-41", "{\"errorcode\":1,\"list\":[{\"stationName\":\"郑州\",\"eValue\":\"18.5\",\"dataTime\":\"201807151230\"},"
                + "{\"stationName\":\"\",\"eValue\":\"20.1\",\"dataTime\":\"2018\"}]}");
        serve(DU + "&count=6&dataType=103-102-75", "{\"errorcode\":1,\"list\":[]}");
        // errorcode 0 with an empty errormsg; the test expects 数据异常 here, together with 暂无图片 for
        // the empty image list.
        serve(DS + "111-104-45", "{\"errorcode\":0,\"errormsg\":\"\",\"list\":[]}");

        MoisturizeActivity a = Robolectric.buildActivity(MoisturizeActivity.class).setup().get();
        final FragmentPagerAdapter pages = (FragmentPagerAdapter) ((HackyViewPager) a.findViewById(R.id.vp)).getAdapter();
        final ListView lv = (ListView) pages.getItem(0).getView().findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() > 0 && ((ImageView) pages.getItem(0).getView().findViewById(R.id.iv_photo)).getDrawable() != null);
        assertEquals("6:5", size(((ImageView) pages.getItem(0).getView().findViewById(R.id.iv_photo)).getDrawable()));
        View row = row(lv.getAdapter(), 0);
        assertEquals("郑州 18.5 2018-07-15 12:30", text(row, R.id.tv_city) + " " + text(row, R.id.tv_station) + " " + text(row, R.id.tv_rain));
        row = row(lv.getAdapter(), 1);
        assertEquals("暂无 20.1 2018", text(row, R.id.tv_city) + " " + text(row, R.id.tv_station) + " " + text(row, R.id.tv_rain));
        // the next depth's page is built beside it but loads nothing until it is shown
        assertEquals(0, ((ListView) pages.getItem(1).getView().findViewById(R.id.lv)).getAdapter().getCount());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_10)).getChildAt(0);
        // The fourth tab loads the depth whose replies are empty and failing, so its list stays
        // empty.
        tabs.getChildAt(3).performClick();
        waitFor(() -> ShadowToast.showedToast("数据异常") && ShadowToast.showedToast("暂无图片"));
        assertTrue(ShadowToast.showedToast("数据异常"));
        assertTrue(ShadowToast.showedToast("暂无图片"));
        assertEquals(0, ((ListView) pages.getItem(3).getView().findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void twoLiveVisibilityListOpensTheStationsDay() throws Exception {
        serve("http://203.0.113.20/live/aqi.png", png(4, 3));
        serve(DU + "&count=6&dataType=101-116-111", urls(now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/live/aqi.png"));
        // The cityName ends in CR LF and must be trimmed. The fourteen-digit dataTime is shown as
        // date and time without seconds.
        serve(DS + "111-103-3", "{\"list\":[{\"cityName\":\"郑州\\r\\n\",\"stationName\":\"郑州站\",\"stationID\":\"57083\",\"eValue\":\"1500\",\"dataTime\":\"20200501083000\"}]}");
        TwoLiveActivity a = Robolectric.buildActivity(TwoLiveActivity.class).setup().get();
        final HackyViewPager vp = (HackyViewPager) a.findViewById(R.id.vp);
        waitFor(() -> pageImage(vp, 0) != null);
        assertEquals("4:3", pageImage(vp, 0));

        // The first click switches the element to visibility, and the second switches the view
        // from map to list.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_10), 1);
        assertEquals("能见度（m）", text(a.getWindow().getDecorView(), R.id.tv_name));
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_rainfall);
        waitFor(() -> lv.getAdapter() != null);
        View row = row(lv.getAdapter(), 0);
        assertEquals("郑州 郑州站 1500 2020-05-01 08:30", text(row, R.id.tv_city_name) + " " + text(row, R.id.tv_station_name) + " "
                + text(row, R.id.tv_rainfall) + " " + text(row, R.id.tv_date));
        // The row passes the stationID and the stationName, not the cityName, under the rain_
        // keys.
        row.findViewById(R.id.ll_item).performClick();
        Intent day = shadowOf(a).getNextStartedActivity();
        assertEquals(Visibility24HourDataActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("57083", day.getStringExtra("rain_station_id"));
        assertEquals("郑州站", day.getStringExtra("rain_city_name"));
    }

    @Test
    public void temLiveMaxTemperatureList() throws Exception {
        // An empty stationName reads 暂无, and a dashed dataTime loses its seconds.
        serve(DS + "111-103-200", "{\"list\":[{\"cityName\":\"洛阳\",\"stationName\":\"\",\"eValue\":\"31.2\",\"dataTime\":\"2020-05-01 14:00:00\"}]}");
        TemLiveActivity a = Robolectric.buildActivity(TemLiveActivity.class).setup().get();
        assertEquals("气温实况（℃）", text(a.getWindow().getDecorView(), R.id.tv_name));
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_10), 1);
        assertEquals("最高气温（℃）", text(a.getWindow().getDecorView(), R.id.tv_name));
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_rainfall);
        waitFor(() -> lv.getAdapter() != null);
        View row = row(lv.getAdapter(), 0);
        assertEquals("洛阳 暂无 31.2 2020-05-01 14:00", text(row, R.id.tv_city_name) + " " + text(row, R.id.tv_station_name) + " "
                + text(row, R.id.tv_rainfall) + " " + text(row, R.id.tv_date));
    }

    @Test
    public void aFailedListClosesTheLoadingDialog() throws Exception {
        // No data for the lists: the stand-in answers 404.
        TemLiveActivity tem = Robolectric.buildActivity(TemLiveActivity.class).setup().get();
        settle();
        SatelliteRadarTest.clickTab(tem.findViewById(R.id.tl_3), 1);
        settle();
        // Once the failed list request ends, its loading dialog must be closed and 加载失败 shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());

        TwoLiveActivity two = Robolectric.buildActivity(TwoLiveActivity.class).setup().get();
        settle();
        SatelliteRadarTest.clickTab(two.findViewById(R.id.tl_10), 1);
        // This screen only loads a list after its element tab is switched, so both clicks come
        // before the check.
        SatelliteRadarTest.clickTab(two.findViewById(R.id.tl_3), 1);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shortRangeChartsWithAStaleOne() throws Exception {
        // This test uses YOUR_TOKEN rather than YOUR_API_TOKEN, and its six types run from 3 to 72
        // hours.
        String du = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_TOKEN&count=6&dataType=";
        String[] types = {"103-100-3", "103-100-6", "103-100-12", "103-100-24", "103-100-48", "103-100-72"};
        for (int i = 0; i < types.length; i++) {
            serve("http://203.0.113.20/short/" + i + ".png", png(i + 2, 1));
            // Picture i is (i+2) by 1, and types 1 and 4 (6 and 48 hours) are dated yesterday. So
            // the 3-hour page reads 2:1, the 24-hour page reads 5:1, and the 6-hour and 48-hour
            // pages show the no-data image.
            serve(du + types[i], urls(i == 1 || i == 4 ? yesterday() : now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/short/" + i + ".png"));
        }
        String noData = noDataImage(RuntimeEnvironment.getApplication());
        ShortActivity a = Robolectric.buildActivity(ShortActivity.class).setup().get();
        final ViewGroup nowcast = (ViewGroup) a.findViewById(R.id.viewpagers);
        final ViewGroup days = (ViewGroup) a.findViewById(R.id.viewpager);
        // Two built children means the current page and its neighbour, the stale 6-hour chart.
        waitFor(() -> nowcast.getChildCount() == 2 && ((ImageView) nowcast.getChildAt(1)).getDrawable() != null);
        assertEquals("短期短临", text(a.getWindow().getDecorView(), R.id.txt_title));
        // 3-hour charts first: 3h, 6h (stale: no-data image), 12h
        assertEquals(3, ((HackyViewPager) nowcast).getAdapter().getCount());
        assertEquals("2:1", size(((ImageView) nowcast.getChildAt(0)).getDrawable()));
        assertEquals(noData, size(((ImageView) nowcast.getChildAt(1)).getDrawable()));

        // The second tab shows the ll_duan_qi block with the 24, 48 and 72-hour pager.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_duan_qi).getVisibility());
        waitFor(() -> days.getChildCount() == 2 && ((ImageView) days.getChildAt(1)).getDrawable() != null);
        assertEquals("5:1", size(((ImageView) days.getChildAt(0)).getDrawable()));
        assertEquals(noData, size(((ImageView) days.getChildAt(1)).getDrawable()));
        // The third tab of tl_4 moves that pager to its 72-hour page.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_4), 2);
        assertEquals(2, ((HackyViewPager) days).getCurrentItem());
    }

    @Test
    public void shortRangeChartsEndOnAnEmptyOrFailedReply() throws Exception {
        String du = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_TOKEN&count=6&dataType=";
        // a 3-hour chart without insert time, then no answer; an empty 24-hour reply
        serve(du + "103-100-3", "{\"list\":[{\"httpUrl\":\"http://203.0.113.20/short/0.png\"}]}");
        // The 6-hour type is not served, so loading ends after the first chart. The empty 24-hour
        // reply leaves the second pager with no pages.
        serve(du + "103-100-24", "{\"list\":[]}");
        ShortActivity a = Robolectric.buildActivity(ShortActivity.class).setup().get();
        settle();
        // Both ends, the empty reply and the missing one, must close the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.viewpagers)).getChildCount());
        assertEquals(0, ((HackyViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
