/*
 * Opens EmergencyActivity, HotelWeatherActivity, SmartCityActivity and SmartCitysActivity against
 * served station, hotel, pump, pipe and water-logging answers. It then checks their markers, info
 * windows, list rows, toasts and started screens. open() builds a screen and settles, so its first
 * requests have answered before the asserts run. The same water-logging path is served on
 * different hosts, because each screen builds its own address. One test only records addresses, to
 * check that the hotel screen and both emergency screens request the latest observations.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.MapMarkers;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.HttpUrl;

import static com.garvero.qxyts.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The older observation map, the hotel map and the pump, pipe and water-logging maps. */
public class OrphanMapsTest extends AppTestBase {
    /**
     * Shared path and query prefix of the observation requests. Tests append the option value and
     * a stationFlag. dataTime is left empty, and theHotelAndLedMapsAskForTheLatestObservations
     * checks that it stays empty.
     */
    private static final String ELEMENTS = "/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?dataTime=&option=";
    /**
     * A single station. Its stationID and the PM2.5 option are what a marker click is expected to
     * pass on.
     */
    private static final String STATION = "{\"list\":[{\"stationID\":\"58005\",\"stationName\":\"商丘\",\"cityName\":\"商丘\",\"longitude\":\"115.6\",\"latitude\":\"34.4\",\"pM25\":\"52\",\"observTimes\":\"20261201090000\"}]}";
    /**
     * relHumidity "55" is expected to show as "55%" in the info window.
     */
    private static final String HOTEL = "{\"list\":[{\"stationName\":\"黄河饭店\",\"longitude\":\"113.7\",\"latitude\":\"34.8\",\"dryBulTemp\":\"6.0\",\"relHumidity\":\"55\",\"observTimes\":\"20261201090000\"}]}";
    /**
     * Two records, the second with depth z 0 and no vin. The tests that use this answer expect a
     * single marker from it.
     */
    private static final String WATER = "{\"records\":[{\"stcd\":\"5060A020\",\"stnm\":\"京广路隧道\",\"vin\":\"V1\",\"lgtd\":\"113.6\",\"lttd\":\"34.7\",\"z\":12,\"tm\":\"2026-12-01 09:00:00\"},"
            + "{\"stcd\":\"S2\",\"stnm\":\"农业路\",\"lgtd\":\"113.6\",\"lttd\":\"34.8\",\"z\":0,\"tm\":\"2026-12-01 09:00:00\"}]}";

    private <T extends android.app.Activity> T open(Class<T> cls) {
        // Builds the screen with an explicit intent and lets its first requests finish, so tests
        // can read markers and lists at once.
        T a = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle();
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void olderObservationMapShowsZhengzhouWaterAndShangqiu() throws Exception {
        // Zhengzhou's list is empty, so the first marker can only come from the water-logging
        // answer.
        serve("http://203.0.113.2:10525" + ELEMENTS + "103&stationFlag=HNZZ", "{\"list\":[]}");
        serve("http://203.0.113.2:10525" + ELEMENTS + "103&stationFlag=HNSQ", STATION);
        serve("http://203.0.113.3:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300", WATER);
        EmergencyActivity a = open(EmergencyActivity.class);
        assertEquals(1, MapMarkers.of(a.map.getMap()).size()); // the screen keeps three stations of its own
        assertEquals("京广路隧道", text(a.infoWindowAdapter.getInfoWindow(MapMarkers.of(a.map.getMap()).get(0)), R.id.tv_name));

        ((ViewGroup) a.tlSatellite.getChildAt(0)).getChildAt(1).performClick();
        // The second tab is expected to switch the screen to the HNSQ stations, replacing the
        // water-logging marker with Shangqiu.
        settle();
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(1, markers.size());
        assertEquals("商丘", text(a.lvWarning.getAdapter().getView(0, null, a.lvWarning), R.id.tv_station_name));
        // The marker click should start the hourly screen with the station id and the element of
        // option 103 as its type.
        a.markerClickListener.onMarkerClick(markers.get(0));
        Intent hours = shadowOf(a).getNextStartedActivity();
        assertEquals("58005", hours.getStringExtra("stationId"));
        assertEquals("PM2.5", hours.getStringExtra("type"));
    }

    @Test
    public void olderObservationMapWithDecimalOrMissingValues() throws Exception {
        serve("http://203.0.113.2:10525" + ELEMENTS + "103&stationFlag=HNZZ", "{\"list\":[]}");
        // The PM2.5 value has a decimal and the record has no observTimes, so the rows must cope
        // with both.
        serve("http://203.0.113.2:10525" + ELEMENTS + "103&stationFlag=HNSQ", "{\"list\":[{\"stationID\":\"58005\",\"stationName\":\"商丘\",\"cityName\":\"商丘\","
                + "\"longitude\":\"115.6\",\"latitude\":\"34.4\",\"pM25\":\"52.5\",\"windVelocity\":\"2.0\"}]}");
        serve("http://203.0.113.3:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300",
                "{\"records\":[{\"stcd\":\"5060A020\",\"stnm\":\"京广路隧道\",\"vin\":\"V1\",\"lgtd\":\"113.6\",\"lttd\":\"34.7\",\"z\":12}]}");
        // The photo answer has no rows, which is expected to end in a "暂无数据" toast rather than an
        // empty viewer.
        serve("http://203.0.113.3:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=V1", "{}");
        EmergencyActivity a = open(EmergencyActivity.class);
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(1, markers.size());
        a.infoWindowAdapter.getInfoWindow(markers.get(0)).findViewById(R.id.tv_look).performClick();
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) a.tlSatellite.getChildAt(0)).getChildAt(1).performClick();
        settle();
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        // With no observation time, the date cell shows "暂无".
        assertEquals("暂无", text(a.lvWarning.getAdapter().getView(0, null, a.lvWarning), R.id.tv_date));
        // Switching the element keeps the one station marker, and the rainfall cell also shows
        // "暂无".
        tap(a.tvFeng);
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        assertEquals("暂无", text(a.lvWarning.getAdapter().getView(0, null, a.lvWarning), R.id.tv_rainfall));
    }

    @Test
    public void hotelMapAndItsFailure() throws Exception {
        serve("http://203.0.113.10:10525" + ELEMENTS + "120&stationFlag=HNZZ", HOTEL);
        HotelWeatherActivity a = open(HotelWeatherActivity.class);
        assertEquals(1, a.lv.getAdapter().getCount());
        View window = a.infoWindowAdapter.getInfoWindow(MapMarkers.of(a.map.getMap()).get(0));
        assertEquals("黄河饭店", text(window, R.id.tv_name));
        assertEquals("55%", text(window, R.id.tv_shidu));

        data.renameTo(new java.io.File(data.getPath() + ".gone"));
        open(HotelWeatherActivity.class);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHotelAndLedMapsAskForTheLatestObservations() throws Exception {
        // Recording starts before any screen opens. Nothing is served, so every request fails,
        // which does not matter here.
        List<HttpUrl> urls = recordUrls();
        open(HotelWeatherActivity.class);
        open(EmergencyActivity.class);
        open(EmergencysActivity.class);
        int asked = 0;
        for (HttpUrl url : urls) {
            if ("120".equals(url.queryParameter("option"))) {
                assertEquals("", url.queryParameter("dataTime"));
                asked++;
            }
        }
        // Exactly three option-120 requests: one from each screen, each with an empty dataTime.
        assertEquals(3, asked);
    }

    @Test
    public void pumpsPipesAndSearch() throws Exception {
        // Only the first pump has pump details. Its runTm of 1.5 is expected as "1.5m" in the
        // culvert field.
        serve("http://203.0.113.10:19970/baseInfo/bizStaInfo/api/pump/list", "[{\"stnm\":\"东风渠泵站\",\"id\":7,\"lttd\":\"34.8\",\"lgtd\":\"113.7\","
                + "\"pump\":{\"expand3\":\"2\",\"runTm\":\"1.5\",\"totalTm\":\"3.0\"}},{\"stnm\":\"金水河泵站\",\"id\":8,\"lttd\":\"34.7\",\"lgtd\":\"113.6\"}]");
        serve("http://203.0.113.10:19970/baseInfo/bizStaInfo/listFlow/api/list", "[{\"stnm\":\"中州大道管网\",\"stcd\":\"P1\",\"q\":1.2,\"tm\":\"2026-12-01 09:00:00\",\"lttd\":\"34.7\",\"lgtd\":\"113.7\"}]");
        SmartCityActivity a = open(SmartCityActivity.class);
        List<Marker> pumps = MapMarkers.of(a.map.getMap());
        assertEquals(2, pumps.size());
        View window = a.infoWindowAdapter.getInfoWindow(pumps.get(0));
        assertEquals("东风渠泵站", text(window, R.id.tv_name));
        assertEquals("1.5m", text(window, R.id.tv_culvert));
        // Typing filters the list to the one pump whose name contains the text. settle lets the
        // filtering and any redraw run.
        a.et.setText("金水");
        settle();
        assertEquals(1, a.lvDisaster.getAdapter().getCount());

        // The pipe tab replaces both the markers and the list with the single served pipe.
        tap(a.findViewById(R.id.tv_pipe));
        settle();
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
    }

    @Test
    public void refreshEndsAndSearchBeforeALoadIsIgnored() throws Exception {
        serve("http://203.0.113.10:19970/baseInfo/bizStaInfo/api/pump/list", "[{\"stnm\":\"东风渠泵站\",\"id\":7,\"lttd\":\"34.8\",\"lgtd\":\"113.7\"}]");
        SmartCityActivity a = open(SmartCityActivity.class);
        // After a successful reload the refresh indicator must be stopped, or it would spin
        // forever.
        a.refreshLayout.autoRefresh();
        settle();
        assertFalse(a.refreshLayout.isRefreshing());

        tap(a.findViewById(R.id.tv_pipe)); // the pipe list is not served
        settle();
        // The pipe load has failed, so the search has nothing to filter. The failure toast must
        // stay the latest one shown.
        a.et.setText("管");
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waterLoggingPointAndItsPhotos() throws Exception {
        serve("http://203.0.113.1:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300", WATER);
        serve("http://203.0.113.1:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=V1", "{\"rows\":[{\"imgPath\":\"/p/1.jpg\"}]}");
        SmartCitysActivity a = open(SmartCitysActivity.class);
        List<Marker> points = MapMarkers.of(a.map.getMap());
        assertEquals(1, points.size());
        View window = a.infoWindowAdapter.getInfoWindow(points.get(0));
        assertEquals("12cm", text(window, R.id.tv_depth));
        // The photo list has one row, so the dialog's index is expected to read "1/1".
        window.findViewById(R.id.tv_look).performClick();
        settle();
        assertEquals("1/1", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_image_index));
    }

    @Test
    public void waterLoggingPointWithoutTimeOrVin() throws Exception {
        // The record has no time and an empty vin, yet it must still become a marker with its
        // depth.
        serve("http://203.0.113.1:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300",
                "{\"records\":[{\"stcd\":\"5060A020\",\"stnm\":\"京广路隧道\",\"vin\":\"\",\"lgtd\":\"113.6\",\"lttd\":\"34.7\",\"z\":12}]}");
        SmartCitysActivity a = open(SmartCitysActivity.class);
        List<Marker> points = MapMarkers.of(a.map.getMap());
        assertEquals(1, points.size());
        assertEquals("12cm", text(a.infoWindowAdapter.getInfoWindow(points.get(0)), R.id.tv_depth));
    }
}
