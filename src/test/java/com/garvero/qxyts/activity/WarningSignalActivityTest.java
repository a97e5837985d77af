/*
 * Checks that WarningSignalActivity shows only warnings from the last six hours, both as rows and
 * as map markers, and that a row and a marker open the same detail. warning() builds list items
 * with a publish time relative to now. markers() finds the map's marker table by walking object
 * fields through reflection, because under Robolectric nothing is drawn on screen. Further tests
 * cover an item without a publish date, a region picked in LocalActivity, a reply without a list,
 * and a failed retry.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.quickindex.LocalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.List;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The province's warnings of the last 6 hours as map markers and a list; LocalActivity picks another region. */
public class WarningSignalActivityTest extends AppTestBase {
    /**
     * The URL ends in cityCode=, so each test appends a region code: HN for the default, HNLY
     * after the pick.
     */
    private static final String WARN = "http://203.0.113.10:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=";

    /**
     * pubDate is hoursAgo hours plus one minute before now. With hoursAgo 7 the item is 7h01m old,
     * outside the six-hour window; with 1 it is 1h01m old, inside. The location is sent in
     * cityCode after an "x#" prefix, as lon#lat. The title is cities, level and type joined
     * together.
     */
    static String warning(int hoursAgo, String cities, String type, String level, String lonLat) {
        String pub = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600000L - 60000));
        return "{\"pubDate\":\"" + pub + "\",\"type\":\"" + type + "\",\"cities\":\"" + cities + "\",\"level\":\"" + level
                + "\",\"description\":\"" + cities + "发布" + type + "\",\"cityCode\":\"x#" + lonLat + "\",\"title\":\"" + cities + level + type + "\"}";
    }


    /**
     * The markers the map holds. Under Robolectric the map never draws, so getMapScreenMarkers finds none on
     * screen: look for the SDK's own table of added markers (a map whose values are Markers) instead.
     */
    static List<Marker> markers(Activity a) throws Exception {
        List<Marker> found = new ArrayList<>();
        // An identity map compares by reference, so an object whose equals is overridden is still
        // visited once and cycles end.
        find(((MapView) a.findViewById(R.id.map)).getMap(), 0, new IdentityHashMap<>(), found);
        return found;
    }

    /**
     * A depth-first walk that stops at null, at depth above 5, at objects already seen and at
     * java.* objects. It returns true at the first marker table, so only that table's markers are
     * collected.
     */
    private static boolean find(Object o, int depth, IdentityHashMap<Object, Object> seen, List<Marker> found) throws Exception {
        if (o == null || depth > 5 || seen.put(o, o) != null || o.getClass().getName().startsWith("java.")) {
            return false;
        }
        // Fields are read up the superclass chain, but classes in the android.* packages are
        // skipped.
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields are skipped so shared global state is not walked, and primitive
                // fields cannot hold a marker.
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive() || c.getName().startsWith("android.")) {
                    continue;
                }
                f.setAccessible(true);
                Object v = f.get(o);
                // A map counts only if it is not empty and its first value is a Marker. With no
                // markers on the map, found stays empty.
                if (v instanceof Map && !((Map<?, ?>) v).isEmpty() && ((Map<?, ?>) v).values().iterator().next() instanceof Marker) {
                    for (Object m : ((Map<?, ?>) v).values()) {
                        found.add((Marker) m);
                    }
                    return true;
                }
                if (find(v, depth + 1, seen, found)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Test
    public void recentWarningsShowAsMarkersAndRowsAndARowOpensTheDetail() throws Exception {
        // Two warnings, 1 hour and 7 hours old: only the first passes the six-hour filter, hence
        // one row and one marker.
        serve(WARN + "HN", "{\"list\":[" + warning(1, "郑州市", "暴雨事件", "yellow", "113.6#34.7") + ","
                + warning(7, "开封市", "大风事件", "blue", "114.3#34.8") + "]}");
        WarningSignalActivity a = Robolectric.buildActivity(WarningSignalActivity.class, new Intent().putExtra("title", "预警信息")).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_warning);
        // The list fills asynchronously, so the test polls until an adapter is set.
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("当前只展示6小时内的预警信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lv.getAdapter().getCount());
        // The row title is the served title: cities, level and type.
        assertEquals("郑州市yellow暴雨事件", text(row(lv.getAdapter(), 0), R.id.tv_title_warning_signal));
        List<Marker> markers = markers(a);
        assertEquals(1, markers.size());
        // a marker opens the warning's detail as a row does
        a.markerClickListener.onMarkerClick(markers.get(0));
        String fromMap = shadowOf(a).getNextStartedActivity().getStringExtra("warningInfo");


        // Tab 1 of tl_3 shows the ll_disaster panel that holds the list.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_disaster).getVisibility());
        // A null view and id 0 are passed, so the click handler works from the position alone.
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The marker and the row must send the same warningInfo string.
        assertEquals(fromMap, intent.getStringExtra("warningInfo"));
        WarningDetailActivity d = Robolectric.buildActivity(WarningDetailActivity.class, intent).setup().get();
        View root = d.getWindow().getDecorView();
        // The level and type become the detail heading, so yellow with this type shows as the text
        // asserted here.
        assertEquals("黄色暴雨预警", text(root, R.id.tv_warning_type));
        assertEquals("郑州市发布暴雨事件", text(root, R.id.tv_description));
        // warningInfo is split on '#'. Characters 4 and 5 of field 4, followed by a slash, must
        // appear at offset 3 of the city-and-date line. For a yyyyMMddHHmmss value those
        // characters are the month.
        assertEquals(intent.getStringExtra("warningInfo").split("#")[4].substring(4, 6) + "/", text(root, R.id.tv_warning_city_date).substring(3, 6));
    }

    @Test
    public void aWarningWithoutPublishDateIsLeftOut() throws Exception {
        // The first item has no pubDate. It is left out without stopping the parse, so only the
        // second item becomes a row.
        serve(WARN + "HN", "{\"list\":[{\"type\":\"大风事件\",\"cities\":\"开封市\",\"level\":\"blue\",\"cityCode\":\"x#114.3#34.8\"},"
                + warning(1, "郑州市", "暴雨事件", "yellow", "113.6#34.7") + "]}");
        // This test starts the screen with no title extra.
        WarningSignalActivity a = Robolectric.buildActivity(WarningSignalActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_warning);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("郑州市yellow暴雨事件", text(row(lv.getAdapter(), 0), R.id.tv_title_warning_signal));
    }

    @Test
    public void anotherRegionPickedInLocalActivity() throws Exception {
        // The default region replies with an empty list, which gives a toast. Only HNLY has a
        // warning.
        serve(WARN + "HN", "{\"list\":[]}");
        serve(WARN + "HNLY", "{\"list\":[" + warning(2, "洛阳市", "高温事件", "orange", "112.4#34.6") + "]}");
        WarningSignalActivity a = Robolectric.buildActivity(WarningSignalActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无预警信息", ShadowToast.getTextOfLatestToast());

        // Choosing entry 4 in LocalActivity switches the screen to the region whose code is HNLY,
        // so that reply is requested.
        pickRegion(a, a.findViewById(R.id.relativelayout), 4);

        final ListView lv = (ListView) a.findViewById(R.id.lv_warning);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        // tv_value shows the name of the picked city.
        assertEquals("洛阳市", text(a.getWindow().getDecorView(), R.id.tv_value));
        assertEquals("洛阳市orange高温事件", text(row(lv.getAdapter(), 0), R.id.tv_title_warning_signal));
        assertEquals(1, markers(a).size());
    }

    @Test
    public void answerWithoutListAndFailedAnswer() throws Exception {
        // A reply with no list at all gives the no-data toast and shows the no-data panel.
        serve(WARN + "HN", "{}");
        WarningSignalActivity a = Robolectric.buildActivity(WarningSignalActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_data).getVisibility());

        // The directory named after the host and port is renamed inside data, so the retry finds
        // no reply and fails.
        new java.io.File(data, "203.0.113.10_10525").renameTo(new java.io.File(data, "gone"));
        a.findViewById(R.id.iv_no_data).performClick();
        // The wait checks only the prefix, because the full toast text is longer.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("网络错误"));
        assertEquals("网络错误，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
