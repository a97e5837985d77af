/*
 * Covers the farm-station list and map screens and the record screen they open. Each test serves
 * the station list before building a screen, because the screen fetches it during setup. Settling
 * after each change to the search field lets the filter apply. The station's stationNum travels to
 * FarmMessageActivity as the cityCode extra. That screen then fetches MESSAGE for that code and
 * spreads the '#' fields of the newest record over its text views.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.MapMarkers;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The farm stations (list screen and map screen), searched by name; a station opens FarmMessageActivity with its latest record. */
public class FarmStationActivityTest extends AppTestBase {
    static final String STATIONS = "http://203.0.113.10:12121/hnqxjson/pStation/pStationGetStations.hd?option=1&stationCategory=102";
    /**
     * The station's stationNum is appended, so K001 maps to MESSAGE + "K001".
     */
    static final String MESSAGE = "http://203.0.113.10:12121/hnqxjson/pContent/pGetContent.hd?option=411&cityCode=";

    private FarmStationActivity open() {
        return Robolectric.buildActivity(FarmStationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmStationActivity.class)).setup().get();
    }

    /**
     * Inflates row i with a null parent and reads one TextView's text.
     */
    static String row(ListAdapter adapter, int i, int id) {
        return ((TextView) adapter.getView(i, null, null).findViewById(id)).getText().toString();
    }

    @Test
    public void searchAndOpenAStation() throws Exception {
        // The second station has no coordinates or build date; it is listed anyway.
        serve(STATIONS, "{\"list\":[{\"stationNum\":\"K001\",\"stationName\":\"小麦站\",\"longitude\":\"114.3\",\"latitude\":\"34.8\",\"builtdate\":\"2019-05-01 10:00:00.0\"},"
                + "{\"stationNum\":\"K002\",\"stationName\":\"玉米站\"}]}");
        serve(MESSAGE + "K001", "{\"list\":[{\"dataDate\":\"2026-12-01 08:00:00.0\",\"ext1\":\"冬小麦#1#分蘖期#2026-10-10#60#5#50#40#2#12#300#高#良#800#20\",\"ext2\":\"http://192.168.70.67/f/1.jpg\"}]}");
        FarmStationActivity a = open();
        settle();
        assertEquals(2, a.lvDisaster.getAdapter().getCount());
        // Longitude and latitude are joined with a comma.
        assertEquals("114.3,34.8", row(a.lvDisaster.getAdapter(), 0, R.id.tv_lon_lat));
        // The trailing ".0" of the server time is dropped.
        assertEquals("2019-05-01 10:00:00", row(a.lvDisaster.getAdapter(), 0, R.id.tv_date01));

        // Setting the text filters the list by name once the main looper runs.
        a.et.setText("玉米");
        settle();
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        a.et.setText("小麦");
        settle();
        View v = a.lvDisaster.getAdapter().getView(0, null, null);
        // The name is followed by stationNum in parentheses.
        assertEquals("小麦站 (K001)", ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
        v.findViewById(R.id.ll).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("K001", next.getStringExtra("cityCode"));

        FarmMessageActivity m = Robolectric.buildActivity(FarmMessageActivity.class, next).setup().get();
        settle();
        assertEquals("小麦站", m.tvAddress.getText().toString());
        assertEquals("冬小麦", m.tvName.getText().toString());
        assertEquals("2026-12-01 08:00:00", m.tvTimes.getText().toString());
        // Fields are split on '#' and counted from 0. Cover is field 6 with % added, weight is
        // field 14, and density is field 10 with its unit.
        assertEquals("50%", m.tvCover.getText().toString());
        assertEquals("20", m.tvWeight.getText().toString());
        assertEquals("300株（茎）/平方米", m.tvDensity.getText().toString());
        m.iv.performClick();
        Intent image = shadowOf(m).getNextStartedActivity();
        // The ext2 image link reaches the viewer with a different host than it was served with.
        assertEquals("http://203.0.113.20/f/1.jpg", image.getStringExtra("image_key"));
    }

    @Test
    public void mapScreenOpensAStationFromItsMarker() throws Exception {
        serve(STATIONS, "{\"list\":[{\"stationNum\":\"K001\",\"stationName\":\"小麦站\",\"longitude\":\"114.3\",\"latitude\":\"34.8\","
                + "\"builtdate\":\"2019-05-01 10:00:00.0\",\"lastUpdate\":\"2026-12-01 08:00:00.0\"}]}");
        FarmStationsActivity a = Robolectric.buildActivity(FarmStationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmStationsActivity.class)).setup().get();
        settle();
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        View window = a.infoWindowAdapter.getInfoWindow(MapMarkers.of(a.map.getMap()).get(0));
        // The map window shows only the date part of lastUpdate, after a prefix.
        assertEquals("更新时间：2026-12-01", ((TextView) window.findViewById(R.id.tv_time)).getText().toString());
        window.findViewById(R.id.ll).performClick();
        assertEquals("K001", shadowOf(a).getNextStartedActivity().getStringExtra("cityCode"));
    }

    @Test
    public void emptyAndFailedAnswers() throws Exception {
        serve(STATIONS, "{\"list\":[]}");
        open();
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // Deleting the file StandInServer maps to STATIONS makes the next fetch fail.
        StandInServer.fileFor(data, STATIONS).delete();
        FarmStationActivity a = open();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // On failure the list adapter is never set.
        assertEquals(null, a.lvDisaster.getAdapter());
    }

    @Test
    public void aShortDateAndBlankLastFields() throws Exception {
        serve(STATIONS, "{\"list\":[{\"stationNum\":\"K001\",\"stationName\":\"小麦站\",\"longitude\":\"114.3\",\"latitude\":\"34.8\","
                + "\"builtdate\":\"2019\",\"lastUpdate\":\"2026-12-01 08:00:00.0\"}]}");
        serve(MESSAGE + "K001", "{\"list\":[{\"dataDate\":\"2026-12-01 08:00:00.0\",\"ext1\":\"冬小麦#1#分蘖期#2026-10-10#60#5#50#40#2#12#300#高#良##\"}]}");
        FarmStationsActivity a = Robolectric.buildActivity(FarmStationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmStationsActivity.class)).setup().get();
        settle();
        View window = a.infoWindowAdapter.getInfoWindow(MapMarkers.of(a.map.getMap()).get(0));
        // A builtdate too short to trim is shown unchanged after its prefix.
        assertEquals("建站时间：2019", ((TextView) window.findViewById(R.id.tv_time1)).getText().toString());
        window.findViewById(R.id.ll).performClick();
        FarmMessageActivity m = Robolectric.buildActivity(FarmMessageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("良", m.tvState.getText().toString());
        // Field 12 fills the state. The blank field 13 shows ——, not an empty string.
        assertEquals("——", m.tvArea.getText().toString());
    }
}
