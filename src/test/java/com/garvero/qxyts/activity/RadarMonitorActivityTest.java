/*
 * Drives the radar equipment-status screen against served answers for three data types, 330, 331
 * and 332, each feeding one list. The first test checks how a row trims and splits the answer's
 * fields, and that a tab shows only its own list. The second checks the toast for an error code,
 * and that a list whose request gets no answer never receives an adapter.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The slide menu's radar entry lists the equipment status of the three kinds. */
public class RadarMonitorActivityTest extends AppTestBase {

    /**
     * The three lists' requests share this prefix and differ only in the data-type suffix and the
     * city code that each serve call appends.
     */
    private static final String URL = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-";

    private RadarMonitorActivity open() throws Exception {
        // Opens the screen through the main screen's menu entry, the way a user reaches it, then
        // settles before any assertion reads the lists.
        RadarMonitorActivity a = (RadarMonitorActivity) Screens.open(Screens.main(), R.id.ll_radar);
        settle();
        return a;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RadarMonitorActivity a, int list, int position) {
        ListView lv = (ListView) a.findViewById(list);
        // Unlike Products.row, this gives the ListView as the parent of the new row.
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void threeTabsListTheirEquipment() throws Exception {
        // The station ID has a trailing CRLF and the name has surrounding spaces; both are shown
        // trimmed. The second entry's empty name shows a placeholder text instead.
        serve(URL + "330&cityCode=HNZZ", "{\"errorcode\":1,\"list\":[{\"stationID\":\"10.0.0.1\\r\\n\",\"stationName\":\" 郑州雷达 \",\"eValue\":\"正常\"},{\"stationName\":\"\"}]}");
        // eValue is a '#'-separated list mapped onto the row's labels by position. Piece 5 goes to
        // the first voltage label and piece 15 to the indoor humidity label, and the time loses
        // its seconds.
        serve(URL + "331&cityCode=HNZZ", "{\"errorcode\":1,\"list\":[{\"stationName\":\"郑州\",\"dataTime\":\"2024-05-01 08:30:00\",\"eValue\":\"1#2#3#4#5#6#7#8#9#10#11#12#13#14#15\"}]}");
        // Twelve pieces here: "a" lands in the first input-voltage label and "l", the twelfth, in
        // the third power label. A date without a time is shown unchanged.
        serve(URL + "332&cityCode=HNZZ", "{\"errorcode\":1,\"list\":[{\"stationName\":\"信息\",\"dataTime\":\"2024-05-01\",\"eValue\":\"a#b#c#d#e#f#g#h#i#j#k#l\"}]}");
        RadarMonitorActivity a = open();

        assertEquals(2, ((ListView) a.findViewById(R.id.lv1)).getAdapter().getCount());
        View r = row(a, R.id.lv1, 0);
        assertEquals("10.0.0.1", text(r, R.id.tv_ip));
        assertEquals("郑州雷达", text(r, R.id.tv_station_name));
        assertEquals("正常", text(r, R.id.tv_name));
        assertEquals("暂无", text(row(a, R.id.lv1, 1), R.id.tv_station_name));

        r = row(a, R.id.lv2, 0);
        assertEquals("2024-05-01 08:30", text(r, R.id.tv_time));
        assertEquals("5", text(r, R.id.tv_voltage1));
        assertEquals("15", text(r, R.id.tv_humidity_indoor));

        r = row(a, R.id.lv3, 0);
        assertEquals("2024-05-01", text(r, R.id.tv_time));
        assertEquals("a", text(r, R.id.tv_in_voltage1));
        assertEquals("l", text(r, R.id.tv_power3));

        // A tap on the third tab shows its list alone.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_satellite)).getChildAt(0);
        // The tab strip is the tab layout's first child, so child 2 is the third tab.
        strip.getChildAt(2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll01).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll03).getVisibility());
    }

    @Test
    public void aBadCodeToastsAndAFailedAnswerLeavesTheListEmpty() throws Exception {
        // Only the first type is served, with error code 0; the other two requests get no answer.
        serve(URL + "330&cityCode=HNZZ", "{\"errorcode\":0}");
        RadarMonitorActivity a = open();
        assertEquals("雷达台站数据异常", ShadowToast.getTextOfLatestToast());
        // lv1 gets no adapter after the error code, and lv2 gets none after its unanswered
        // request.
        assertNull(((ListView) a.findViewById(R.id.lv1)).getAdapter());
        assertNull(((ListView) a.findViewById(R.id.lv2)).getAdapter());
    }
}
