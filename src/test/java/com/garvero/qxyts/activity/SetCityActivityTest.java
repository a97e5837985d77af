/*
 * Checks SetCityActivity, which reads the located city code ("city_code") and a chosen code
 * ("city_codes") from SpUtil. It requests each place's station live data and city forecast, then
 * fills the header and a one-row list. serveCity serves both answers for one place, and start()
 * opens the screen and settles. Choosing a city goes through SettingLocationActivity and hands its
 * result back. The tests that change the chosen city (add, delete, or drop on refusal) expect
 * result code 99.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city-management screen shows the located city and the chosen one with live data. */
public class SetCityActivityTest extends AppTestBase {

    /**
     * Every request of this screen shares this prefix. Tests add the method name and the exact
     * query the app builds.
     */
    static final String API = "http://203.0.113.10:12121/hnqxapi/api/";

    /** Live data of a station (111-103-137) and the forecast of its city (112-101-103). */
    void serveCity(String stationNum, String cityCode, String station, String temp, String weatherCode) throws Exception {
        // The station number must be the one the app pairs with the city code, or the request goes
        // to an unserved address. Temperatures are served in tenths: "253" is expected as "25.3℃"
        // and "-12" as "-1.2℃".
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=" + stationNum,
                "{\"errorcode\":1,\"list\":[{\"stationName\":\"" + station + "\",\"dryBulTemp\":\"" + temp + "\"}]}");
        // ext3 is '#'-separated, and the third field is the weather code. The tests expect 7.0 to
        // show "小雨" and 14.0 "小雪".
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=" + cityCode + "&dataType=112-101-103",
                "{\"list\":[{\"ext3\":\"31#20#" + weatherCode + "#2.0#1.0\"}]}");
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(SetCityActivity.class).setup().get();
        // Waits for the header's requests and callbacks, so tests can read the header right after.
        settle();
        return activity;
    }

    /** Zhengzhou as the located city, with its live data and the given forecast answer. */
    private Activity startWithForecast(String forecast) throws Exception {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZC0");
        serveCity("57083", "HNZZC0", "郑州", "253", "7.0");
        // Writing the forecast file again overwrites the one serveCity just wrote, so the given
        // body is what the app receives.
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNZZC0&dataType=112-101-103", forecast);
        return start();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric does no layout pass, so the list has no child views until populateItems builds
     * them. Tests settle after this, because the row's own data is read only after its view
     * exists.
     */
    private static View row(Activity activity) {
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        shadowOf(lv).populateItems();
        return lv.getChildAt(0);
    }

    @Test
    public void showsTheLocatedCityAndTheChosenOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SpUtil.saveString(app, "city_code", "HNZZC0");
        SpUtil.saveString(app, "city_codes", "HNKFQX");
        serveCity("57083", "HNZZC0", "郑州", "253", "7.0");
        serveCity("57096", "HNKFQX", "杞县", "-12", "14.0");
        Activity activity = start();
        assertEquals("郑州", text(activity.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("25.3℃", text(activity.getWindow().getDecorView(), R.id.tv_temp));
        assertEquals("小雨", text(activity.getWindow().getDecorView(), R.id.tv_weather));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_add).getVisibility());
        View row = row(activity);
        settle();
        assertEquals("杞县", text(row, R.id.tv_city));
        assertEquals("-1.2℃", text(row, R.id.tv_temp));
        assertEquals("小雪", text(row, R.id.tv_weather));

        row.findViewById(R.id.tv_delete).performClick();
        // The default "x" makes the assert fail if the key were missing, so the delete must write
        // an empty string, not remove the key.
        assertEquals("", SpUtil.getString(app, "city_codes", "x"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_add).getVisibility());
        assertEquals(99, shadowOf(activity).getResultCode());
    }

    /** Clicks the grid item with this text, as a finger would. */
    static void pick(Activity activity, int gridId, String name) {
        GridView grid = (GridView) activity.findViewById(gridId);
        shadowOf(grid).populateItems();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not in the grid");
    }

    /** From "add", picks a city and county in SettingLocationActivity and hands its answer back. */
    public static void chooseCity(Activity setCity, String city, String county) {
        setCity.findViewById(R.id.ll_add).performClick();
        Intent started = shadowOf(setCity).getNextStartedActivity();
        Activity location = Robolectric.buildActivity(SettingLocationActivity.class, started).setup().get();
        pick(location, R.id.gridview_start_with1, city);
        pick(location, R.id.gridview_start_with2, county);
        location.findViewById(R.id.ll_onekeyshare).performClick();
        assertTrue(location.isFinishing());
        shadowOf(setCity).receiveResult(started, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
    }

    @Test
    public void choosingACityAndCountySavesItsCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        serveCity("57096", "HNKFQX", "杞县", "-12", "14.0");
        Activity activity = start();
        chooseCity(activity, "开封市", "杞县");
        // The chosen code and the "city-county" display name are both saved.
        assertEquals("HNKFQX", SpUtil.getString(app, "city_codes", ""));
        assertEquals("开封市-杞县", SpUtil.getString(app, "city_setting_name", ""));
        assertEquals(99, shadowOf(activity).getResultCode());
        View row = row(activity);
        settle();
        assertEquals("杞县", text(row, R.id.tv_city));
    }

    @Test
    public void aChosenCityTheServerRefusesIsDropped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SpUtil.saveString(app, "city_code", "HNZZC0");
        SpUtil.saveString(app, "city_codes", "HNKFQX");
        serveCity("57083", "HNZZC0", "郑州", "253", "7.0");
        // errorcode 0 counts as a refusal. The chosen code must be wiped from the preferences and
        // the list left empty.
        serve(API + "Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=57096",
                "{\"errorcode\":0,\"list\":[]}");
        Activity activity = start();
        row(activity);
        settle();
        assertEquals("", SpUtil.getString(app, "city_codes", "x"));
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals(99, shadowOf(activity).getResultCode());
    }

    @Test
    public void aForecastWithoutWeatherFieldsLeavesTheIconAndKeepsTheLiveData() throws Exception {
        // An empty ext3 and an element with no ext3 at all must leave the weather text blank,
        // while the city and temperature still show.
        Activity activity = startWithForecast("{\"list\":[{\"ext3\":\"\"},{}]}");
        assertEquals("郑州", text(activity.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("25.3℃", text(activity.getWindow().getDecorView(), R.id.tv_temp));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_weather));
    }

    @Test
    public void aForecastWithoutAWeatherCodeShowsTheDefault() throws Exception {
        // The third field is empty, so the default "晴" is expected.
        Activity activity = startWithForecast("{\"list\":[{\"ext3\":\"31#20#\"}]}");
        assertEquals("晴", text(activity.getWindow().getDecorView(), R.id.tv_weather));
    }

    @Test
    public void answersArrivingAfterTheScreenClosesAreDropped() throws Exception {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZC0");
        serveCity("57083", "HNZZC0", "郑州", "253", "7.0");
        final CountDownLatch sent = new CountDownLatch(1);
        final CountDownLatch answer = new CountDownLatch(1);
        // Holds the first request until the screen is gone, so its answer arrives after destroy.
        intercept(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                sent.countDown();
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return chain.proceed(chain.request());
            }
        });
        ActivityController<SetCityActivity> screen = Robolectric.buildActivity(SetCityActivity.class).setup();
        // Makes sure the request has left before destroy. Otherwise the test would not cover a
        // late answer.
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        screen.destroy();
        answer.countDown();
        // The test passes if the late callback, run here, does not throw against the destroyed
        // screen.
        settle();
    }

    @Test
    public void aFailedAnswerShowsANetworkToast() {
        // No answer is served, so the request fails and the screen must toast "网络错误".
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZC0");
        start();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
