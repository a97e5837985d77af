/*
 * Covers WaterGroundActivity, which requests one station list for city HNZZ and shows it as map
 * markers and as list rows. A marker's info window opens ImageMessageActivity, which shows the
 * numbers carried in eValue and opens the image viewer. The first test also filters by typed text
 * and by a picked city. The second test checks the toasts for an empty reply and for a deleted
 * reply file.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.MapMarkers;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reservoirs and water works on the map and in the list, search, city choice; a station opens ImageMessageActivity. */
public class WaterGroundActivityTest extends AppTestBase {
    /**
     * A single request for city HNZZ asks for three data types, joined by hyphens.
     */
    private static final String URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNZZ&dataType=121-108-118";

    private WaterGroundActivity open() {
        return Robolectric.buildActivity(WaterGroundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaterGroundActivity.class)).setup().get();
    }

    @Test
    public void reservoirsSearchCityAndStation() throws Exception {
        // eValue is split on '#': after the leading x come the image URL, two numbers, a district
        // name and a district code. The second station has no dataTime.
        serve(URL, "{\"list\":[{\"stationName\":\"常庄水库\",\"stationID\":\"W01\",\"longitude\":\"113.5\",\"latitude\":\"34.7\",\"dataTime\":\"2026-12-01 08:00\","
                + "\"eValue\":\"x#http://203.0.113.20/w/1.jpg#1740#129.5#中原区#410102\"},"
                + "{\"stationName\":\"白沙水库\",\"stationID\":\"W02\",\"longitude\":\"113.3\",\"latitude\":\"34.2\",\"eValue\":\"x#http://203.0.113.20/w/2.jpg#2600#225#禹州市#411081\"}]}");
        WaterGroundActivity a = open();
        settle();
        assertEquals("水情工情", a.txtTitle.getText().toString());
        ListView lv = a.lvDisaster;
        assertEquals(2, lv.getAdapter().getCount());

        // The markers come back in served order, so index 0 is the first station.
        List<Marker> markers = MapMarkers.of(a.map.getMap());
        assertEquals(2, markers.size());
        View window = a.infoWindowAdapter.getInfoWindow(markers.get(0));
        assertEquals("常庄水库(W01)", ((TextView) window.findViewById(R.id.tv_name)).getText().toString());
        // The info window titles the station as name(ID), and its city line comes from the
        // district field of eValue.
        assertEquals("所属城市：中原区", ((TextView) window.findViewById(R.id.tv_lon)).getText().toString());
        window.findViewById(R.id.ll).performClick();
        ImageMessageActivity m = Robolectric.buildActivity(ImageMessageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("常庄水库", m.txtTitle.getText().toString());
        // The station screen shows eValue's two numbers in these two fields.
        assertEquals("1740", m.tvUnlimitedStorage.getText().toString());
        assertEquals("129.5", m.tvLimitWater.getText().toString());
        m.iv.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binder take clicks again
        // The image address given to the viewer keeps its host and path but gains port 234.
        assertEquals("http://203.0.113.20:234/w/1.jpg", shadowOf(m).getNextStartedActivity().getStringExtra("image_key"));

        // Typing filters the rows by station name, so only one name matches. settle lets the
        // filter run, and clearing the text brings both rows back.
        a.et.setText("白沙");
        settle();
        assertEquals(1, lv.getAdapter().getCount());
        a.et.setText("");
        settle();

        // After picking entry 1 the city label changes and only one station stays in the list.
        pickRegion(a, a.tvCity, 1);
        assertEquals("郑州市", a.tvCity.getText().toString());
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        View row = a.lvDisaster.getAdapter().getView(0, null, a.lvDisaster);
        // The row title puts a space before the bracketed ID, unlike the info window.
        assertEquals("常庄水库 (W01)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void emptyAndFailedAnswers() throws Exception {
        serve(URL, "{\"list\":[]}");
        open();
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // Deleting the reply file for URL makes the second screen's request fail, which gives the
        // network-error toast.
        StandInServer.fileFor(data, URL).delete();
        open();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
