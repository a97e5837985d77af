/*
 * Tests the grain-field station screen. The STATIONS reply gives every station, and the screen
 * shows each one both as a map marker and as a row of lvDisaster, filtered by the search box and
 * by the city picked through LocalActivity. Tabs in tl4 switch to drought maps fetched through DU
 * and to a soil web page whose address comes from the stored city_code and city_location. An empty
 * or failed station reply ends in a toast.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.MapMarkers;
import com.garvero.qxyts.R;
import com.garvero.qxyts.quickindex.LocalActivity;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Grain-field stations on the map and in the list, search, city choice, drought maps, soil page. */
public class SoilWaterActivityTest extends AppTestBase {
    static final String STATIONS = "http://203.0.113.10:12121/hnqxapi/api/P_Station_GetStations_On_cityCode?token=YOUR_API_TOKEN&Category=101&CityCode=HN&dataType=131-101-102";
    static final String DU = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=";
    /**
     * These bytes are decoded once and served as the drought map file, so the photo view gets a
     * real drawable.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private SoilWaterActivity open() {
        // As the app opens it: the start has read the preferences already (SplashActivity).
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZ");
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_location", "郑州");
        return Robolectric.buildActivity(SoilWaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SoilWaterActivity.class)).setup().get();
    }

    @Test
    public void stationsSearchCityDroughtAndSoil() throws Exception {
        serve(STATIONS, "{\"list\":[{\"stationNum\":\"Z01\",\"stationName\":\"中牟粮田\",\"cityCode\":\"HNZZ\",\"longitude\":\"114.0\",\"latitude\":\"34.7\",\"lastUpdate\":\"2026-12-01 08:00:00\",\"builtdate\":\"2018-04-01\"},"
                + "{\"stationNum\":\"K01\",\"stationName\":\"尉氏粮田\",\"cityCode\":\"HNKF\",\"longitude\":\"114.2\",\"latitude\":\"34.4\"}]}");
        serve(DU + "103-115-10", "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/gh/10.png\"}]}");
        serve("http://203.0.113.20/gh/10.png", PNG);
        SoilWaterActivity a = open();
        settle();
        ListView lv = a.lvDisaster;
        // Both stations are listed at first, even though city_code is HNZZ; only a city pick
        // narrows the list.
        assertEquals(2, lv.getAdapter().getCount());

        // a station on the map: its window opens FarmMessageActivity
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(2, markers.size());
        // Index 0 is the first station served, Z01. Its window title is name(number), and because
        // it has a builtdate, tv_time1 shows that date.
        View window = a.infoWindowAdapter.getInfoWindow(markers.get(0));
        assertEquals("中牟粮田(Z01)", ((TextView) window.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("建站时间：2018-04-01", ((TextView) window.findViewById(R.id.tv_time1)).getText().toString());
        window.findViewById(R.id.ll).performClick();
        Intent message = shadowOf(a).getNextStartedActivity();
        // The extra named cityCode carries the station number.
        assertEquals(FarmMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("Z01", message.getStringExtra("cityCode"));

        // Search matches on the station name, so "尉氏" leaves only 尉氏粮田.
        a.et.setText("尉氏");
        settle();
        assertEquals(1, lv.getAdapter().getCount());
        // Clearing the text restores the full list before the city pick.
        a.et.setText("");
        settle();

        // the city: LocalActivity answers with Kaifeng
        pickRegion(a, a.tvCity, 2);
        assertEquals("开封市", a.tvCity.getText().toString());
        // After the pick, only the HNKF station is left.
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        View row = a.lvDisaster.getAdapter().getView(0, null, a.lvDisaster);
        // The list row puts a space before the bracket, unlike the map window.
        assertEquals("尉氏粮田 (K01)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // drought: the first map of the pager
        ((ViewGroup) a.tl4.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, a.llProvince.getVisibility());
        // Settling lets the DU reply and then the image arrive, so the photo view has a drawable.
        settle();
        assertNotNull(((ImageView) a.findViewById(R.id.photoview)).getDrawable());

        // soil stations page
        ((ViewGroup) a.tl4.getChildAt(0)).getChildAt(2).performClick();
        // The address still carries HNZZ and 郑州 after Kaifeng was picked, because it comes from
        // the stored preferences and not from tvCity.
        assertEquals("http://www.weather-portal.example/tianxiang/weaPhone/GroundSoil.html?cityCode=HNZZ&cityName=郑州",
                shadowOf(a.webviewRainfall).getLastLoadedUrl());
    }

    @Test
    public void opensBeforeAnythingReadTheSettings() throws Exception {
        // The city stored by an earlier run; this screen is the first to read the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("city_code", "HNKF").putString("city_location", "开封").commit();
        // The screen is built with no intent and no served stations, and only the soil address is
        // checked.
        SoilWaterActivity a = Robolectric.buildActivity(SoilWaterActivity.class).setup().get();
        ((ViewGroup) a.tl4.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("http://www.weather-portal.example/tianxiang/weaPhone/GroundSoil.html?cityCode=HNKF&cityName=开封",
                shadowOf(a.webviewRainfall).getLastLoadedUrl());
    }

    @Test
    public void aStationWithNoBuildDateOpensItsWindow() throws Exception {
        // This station has no cityCode and an empty builtdate.
        serve(STATIONS, "{\"list\":[{\"stationNum\":\"Z02\",\"stationName\":\"新郑粮田\",\"longitude\":\"113.7\",\"latitude\":\"34.4\",\"lastUpdate\":\"2026-12-01 08:00:00\",\"builtdate\":\"\"}]}");
        SoilWaterActivity a = open();
        settle();
        View window = a.infoWindowAdapter.getInfoWindow(MapMarkers.of(a.map.getMap()).get(0));
        assertEquals("新郑粮田(Z02)", ((TextView) window.findViewById(R.id.tv_name)).getText().toString());
        // With builtdate empty, the window falls back to tv_time and shows only the date part of
        // lastUpdate, with the time cut off.
        assertEquals("更新时间：2026-12-01", ((TextView) window.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void emptyAndFailedAnswers() throws Exception {
        serve(STATIONS, "{\"list\":[]}");
        open();
        settle();
        // An empty list is a valid reply and gives 暂无数据, not the network toast.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // Removing the reply registered for STATIONS makes the second open's request fail.
        standin.StandInServer.fileFor(data, STATIONS).delete();
        open();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
