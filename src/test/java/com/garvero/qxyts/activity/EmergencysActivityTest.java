/*
 * Drives the city observation map end to end. Each test first registers canned answers with
 * serve(), because building the activity fires its requests at once, and then calls settle() so
 * the answers arrive before anything is asserted. Markers are read back through MapMarkers and
 * info windows through the activity's own adapters. Drill-down screens are built from the intents
 * the map screen started, so each one checks what the map passes on as well as what the new screen
 * fetches and shows.
 */
package com.garvero.qxyts.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.github.mikephil.charting.data.LineData;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.MapMarkers;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city observation map: sensor, water-point and hotel layers and their drill-downs. */
public class EmergencysActivityTest extends AppTestBase {
    /**
     * The option value is appended per call. open() registers two variants: one answer holds a
     * sensor station and the other a hotel.
     */
    private static final String ELEMENTS = "http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?stationFlag=HNZZ&dataTime=&option=";
    private static final String WATER = "http://203.0.113.12:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300";
    /**
     * The station ID is appended last, so each station needs its own registration, such as HOURS +
     * "57083".
     */
    private static final String HOURS = "http://203.0.113.10:12121/hnqxjson/hourDataSet/getHourDataSetOnStationId.hd?dataType=1-103-1&count=24&stationID=";
    /**
     * Two rows, newest first. Each hourValue is a '#'-separated row of fields, and the tests
     * expect the chart to read PM2.5 from the last field.
     */
    private static final String HOUR_ROWS = "{\"list\":[{\"observTimes\":\"20261201090000\",\"hourValue\":\"6.1℃#60%#北风#2.0m/s#0.5mm#70#41\"},"
            + "{\"observTimes\":\"20261201080000\",\"hourValue\":\"5.2℃#62%#东风#1.5m/s#0.0mm#66#38\"}]}";

    /**
     * All three lists must be served before setup() because the activity requests them while it is
     * created. An unserved one would take the failure path that failedAnswersToast checks.
     */
    private EmergencysActivity open(String water) throws Exception {
        serve(ELEMENTS + "103", "{\"list\":[{\"stationID\":\"57083\",\"stationName\":\"郑州\",\"cityName\":\"郑州\",\"longitude\":\"113.6\",\"latitude\":\"34.7\","
                + "\"pM25\":\"41\",\"observTimes\":\"20261201090000\"}]}");
        serve(ELEMENTS + "120", "{\"list\":[{\"stationName\":\"黄河饭店\",\"longitude\":\"113.7\",\"latitude\":\"34.8\",\"dryBulTemp\":\"6.0\",\"relHumidity\":\"55\",\"observTimes\":\"20261201090000\"}]}");
        serve(WATER, water);
        EmergencysActivity a = Robolectric.buildActivity(EmergencysActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencysActivity.class)).setup().get();
        settle();
        return a;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binder take clicks again
    }

    /**
     * Reads a TextView's text from any inflated row, window or dialog.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sensorMarkerAndRowOpenTheStationHours() throws Exception {
        EmergencysActivity a = open("{\"records\":[]}");
        // Setup loads a fixed page into the web fragment, whatever the lists contain.
        assertEquals("http://203.0.113.10:8088/weartuRtm/mobilemap?u=YOUR_USER&p=YOUR_PASSWORD", shadowOf((android.webkit.WebView) a.web.getView()).getLastLoadedUrl());
        // Switching to the PM2.5 layer redraws the markers from the one station in the first
        // element answer.
        click(a.tvPm25);
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(1, markers.size());
        // The marker listener is called directly with the marker, since no tap on the map is
        // simulated.
        a.markerClickListener.onMarkerClick(markers.get(0));
        Intent hours = shadowOf(a).getNextStartedActivity();
        assertEquals(HourDataActivity.class.getName(), hours.getComponent().getClassName());
        assertEquals("PM2.5", hours.getStringExtra("type"));

        // Served only now because HourDataActivity fetches on its own setup, using the stationId
        // carried in the intent.
        serve(HOURS + "57083", HOUR_ROWS);
        HourDataActivity h = Robolectric.buildActivity(HourDataActivity.class, hours).setup().get();
        settle();
        assertEquals("24小时PM2.5变化趋势图表", h.txtTitle.getText().toString());
        LineData line = h.ran_linchart.getData();
        // The rows arrive newest first but are charted oldest first. Index 0 is the 08:00 row, and
        // entry 1 is 41, the last field of the 09:00 row.
        assertEquals("08:00", line.getXVals().get(0));
        assertEquals(41f, line.getDataSets().get(0).getEntryForIndex(1).getVal(), 0);

        // Row views are built straight from the adapter. tv_rainfall shows pM25 unchanged, and
        // tv_date is the date part of the compact observTimes, written as yyyy-MM-dd.
        View row = a.lvWarning.getAdapter().getView(0, null, a.lvWarning);
        assertEquals("41", text(row, R.id.tv_rainfall));
        assertEquals("2026-12-01", text(row, R.id.tv_date));
        row.findViewById(R.id.ll_item).performClick();
        // The detail screen reuses the HOURS answer served above. It lists both rows newest first,
        // with the unit stripped from the temperature and the time cut to HH:mm.
        EmergenDetalActivity d = Robolectric.buildActivity(EmergenDetalActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("郑州", d.txtTitle.getText().toString());
        assertEquals(2, d.lv.getAdapter().getCount());
        View hour = d.lv.getAdapter().getView(0, null, d.lv);
        assertEquals("6.1", text(hour, R.id.tv_temp_minute_two));
        assertEquals("09:00", text(hour, R.id.tv_date_minute_two));
    }

    @Test
    public void waterPointPhotosHistoryAndHotels() throws Exception {
        // S1 has a video device (vin) and a depth of 12. S2 has neither a device nor depth, so it
        // can only take the no-history path below.
        EmergencysActivity a = open("{\"records\":[{\"stcd\":\"S1\",\"stnm\":\"京广路隧道\",\"vin\":\"V1\",\"lgtd\":\"113.6\",\"lttd\":\"34.7\",\"z\":12,\"tm\":\"2026-12-01 09:00:00\"},"
                + "{\"stcd\":\"S2\",\"stnm\":\"农业路\",\"lgtd\":\"113.6\",\"lttd\":\"34.8\",\"z\":0,\"tm\":\"2026-12-01 09:00:00\"}]}");
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(2, markers.size());
        View window = a.infoWindowAdapter.getInfoWindow(markers.get(0));
        assertEquals("京广路隧道", text(window, R.id.tv_name));
        // Depth is z with "cm" appended.
        assertEquals("12cm", text(window, R.id.tv_depth));

        // The photo request is built from the marker's vin. It is served before the click because
        // the click fetches at once.
        serve("http://203.0.113.12:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=V1",
                "{\"rows\":[{\"imgPath\":\"/p/1.jpg\"},{\"imgPath\":\"/p/2.jpg\"}]}");
        window.findViewById(R.id.tv_look).performClick();
        settle();
        Dialog photos = ShadowDialog.getLatestDialog();
        assertTrue(photos.isShowing());
        // The dialog starts on the first of the two rows, so its index reads 1/2.
        assertEquals("1/2", text(photos.getWindow().getDecorView(), R.id.tv_image_index));

        window.findViewById(R.id.tv_history).performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals("S1", history.getStringExtra("stcd"));
        // The history request is keyed by the stcd passed in the intent.
        serve("http://203.0.113.10:19970/waterq/riverZqHist/historicalHourlyDataForEcharts?stcd=S1&hours=2",
                "{\"xAxis\":[\"12-01 08:00\",\"12-01 09:00\"],\"series\":[[10,12]]}");
        HourWaterDataActivity w = Robolectric.buildActivity(HourWaterDataActivity.class, history).setup().get();
        settle();
        assertEquals(12f, w.ran_linchart.getData().getDataSets().get(0).getEntryForIndex(1).getVal(), 0);
        // Axis labels keep only the HH:mm part of each "MM-dd HH:mm" entry. Entry 1 is
        // series[0][1], which is 12.
        assertEquals("09:00", w.ran_linchart.getData().getXVals().get(1));

        // a water point with no video device has no history
        a.lvWarning.getAdapter().getView(1, null, a.lvWarning).findViewById(R.id.ll_item).performClick();
        // Clicking the S2 row starts nothing; the test expects a toast instead.
        assertEquals("无历史数据", ShadowToast.getTextOfLatestToast());

        // The hotel layer uses the second element answer and a separate adapter field,
        // infoWindowAdapters. Its window shows the temperature with ℃ and the time as MM-dd HH:mm.
        click(a.tvLed);
        markers = MapMarkers.of(a.map.getMap());
        assertEquals(1, markers.size());
        View hotel = a.infoWindowAdapters.getInfoWindow(markers.get(0));
        assertEquals("黄河饭店", text(hotel, R.id.tv_name));
        assertEquals("6.0℃", text(hotel, R.id.tv_wendu));
        assertEquals("12-01 09:00", text(hotel, R.id.tv_time));
    }

    @Test
    public void failedAnswersToast() throws Exception {
        // Nothing is served, so every request on open fails. The test expects both failure toast
        // texts and no markers.
        EmergencysActivity a = Robolectric.buildActivity(EmergencysActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencysActivity.class)).setup().get();
        settle();
        assertTrue(ShadowToast.showedToast("网络错误，请检查网络"));
        assertTrue(ShadowToast.showedToast("网络错误"));
        assertEquals(0, MapMarkers.of(a.map.getMap()).size());

        // a station without hours: the chart screens' empty and failed branches
        serve(HOURS + "57083", "{\"list\":[]}");
        // The type extra selects which field is charted. An empty list ends in the no-history
        // toast instead of a chart.
        Intent station = new Intent(a, HourDataActivity.class).putExtra("stationId", "57083").putExtra("type", "PM10");
        Robolectric.buildActivity(HourDataActivity.class, station).setup();
        settle();
        assertEquals("暂无24小时历史数据", ShadowToast.getTextOfLatestToast());
        // Changing stationId to "0" makes the request point at an unserved station, so the detail
        // screen takes its failure path.
        Robolectric.buildActivity(EmergenDetalActivity.class, station.setClass(a, EmergenDetalActivity.class).putExtra("stationId", "0")).setup();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationsWithDecimalOrMissingValues() throws Exception {
        // The values have decimals, the row has no observTimes, and it has a wind speed but no
        // wind direction field.
        serve(ELEMENTS + "103", "{\"list\":[{\"stationID\":\"57083\",\"stationName\":\"郑州\",\"cityName\":\"郑州\",\"longitude\":\"113.6\",\"latitude\":\"34.7\","
                + "\"pM25\":\"41.5\",\"pM10\":\"60.5\",\"windVelocity\":\"2.0\"}]}");
        // This record has no tm field and still yields a marker.
        serve(WATER, "{\"records\":[{\"stcd\":\"S1\",\"stnm\":\"京广路隧道\",\"vin\":\"V1\",\"lgtd\":\"113.6\",\"lttd\":\"34.7\",\"z\":12}]}");
        EmergencysActivity a = Robolectric.buildActivity(EmergencysActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmergencysActivity.class)).setup().get();
        settle();
        // a water point without a time, and an empty answer for its photos
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(1, markers.size());
        // An answer with no rows makes the photo button show a toast instead of the dialog.
        serve("http://203.0.113.12:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=V1", "{}");
        a.infoWindowAdapter.getInfoWindow(markers.get(0)).findViewById(R.id.tv_look).performClick();
        settle();
        assertEquals("无图片信息", ShadowToast.getTextOfLatestToast());

        // decimal PM values, no wind direction and no observation time
        click(a.tvPm25);
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        View row = a.lvWarning.getAdapter().getView(0, null, a.lvWarning);
        // Decimal values are shown as received. A missing observTimes shows 暂无 in place of the
        // date.
        assertEquals("41.5", text(row, R.id.tv_rainfall));
        assertEquals("暂无", text(row, R.id.tv_date));
        click(a.tvPm10);
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        // The wind layer still places the station's marker, but its value column shows 暂无 because
        // the row has no direction field.
        click(a.tvFeng);
        assertEquals(1, MapMarkers.of(a.map.getMap()).size());
        assertEquals("暂无", text(a.lvWarning.getAdapter().getView(0, null, a.lvWarning), R.id.tv_rainfall));
    }

    @Test
    public void drillDownsWithShortOrMissingHours() throws Exception {
        // The 09:00 row leaves its last two fields blank, while the 08:00 row is complete.
        serve(HOURS + "57083", "{\"list\":[{\"observTimes\":\"20261201090000\",\"hourValue\":\"6.1℃#60%#北风#2.0m/s#0.5mm##\"},"
                + "{\"observTimes\":\"20261201080000\",\"hourValue\":\"5.2℃#62%#东风#1.5m/s#0.0mm#66#38\"}]}");
        Intent station = new Intent(RuntimeEnvironment.getApplication(), HourDataActivity.class).putExtra("stationId", "57083").putExtra("type", "温度");
        HourDataActivity h = Robolectric.buildActivity(HourDataActivity.class, station).setup().get();
        settle();
        // Only one entry is expected, 5.2 from the 08:00 row. The row with blank trailing fields
        // is left out of the chart, even though its temperature field is filled.
        assertEquals(1, h.ran_linchart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(5.2f, h.ran_linchart.getData().getDataSets().get(0).getEntryForIndex(0).getVal(), 0);
        EmergenDetalActivity d = Robolectric.buildActivity(EmergenDetalActivity.class, station.setClass(h, EmergenDetalActivity.class)).setup().get();
        settle();
        View hour = d.lv.getAdapter().getView(0, null, d.lv);
        // The detail list still shows the short row, putting 暂无 in the visibility field it lacks.
        assertEquals("暂无", text(hour, R.id.tv_visibility_minute_two));

        // water history: no hours, then a failed answer
        serve("http://203.0.113.10:19970/waterq/riverZqHist/historicalHourlyDataForEcharts?stcd=S1&hours=2", "{\"xAxis\":[],\"series\":[]}");
        // S1 is served with empty axes and S2 is not served at all. In both cases the no-data
        // layout should appear and the loading dialog should be gone.
        for (String stcd : new String[]{"S1", "S2"}) {
            HourWaterDataActivity w = Robolectric.buildActivity(HourWaterDataActivity.class,
                    new Intent(h, HourWaterDataActivity.class).putExtra("stcd", stcd)).setup().get();
            settle();
            assertEquals(View.VISIBLE, w.findViewById(R.id.ll_no_data).getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
