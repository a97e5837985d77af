/*
 * Checks that the image-station list loads, filters and opens ImageMessageActivity, and that bad
 * or empty answers toast. The station's '#'-separated eValue is carried to the message screen.
 * There field 1 is the photo link, fields 2 and 3 are the two water values, and field 4 is the
 * address. A station without eValue cannot be opened.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The image-observation stations; a station opens ImageMessageActivity with its photo and water levels. */
public class ImageObserActivityTest extends AppTestBase {
    private static final String URL = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-117";

    private ImageObserActivity open() {
        return Robolectric.buildActivity(ImageObserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageObserActivity.class)).setup().get();
    }

    @Test
    public void searchAndOpenAStation() throws Exception {
        // The second station has no eValue, cityName or dataTime; it still appears in the list.
        serve(URL, "{\"list\":[{\"stationName\":\"常庄水库\",\"stationID\":\"T01\",\"cityName\":\"郑州\",\"dataTime\":\"2026-12-01 08:00\","
                + "\"eValue\":\"x#http://203.0.113.10/p/1.jpg#120#98.5#中原区\"},{\"stationName\":\"尖岗水库\",\"stationID\":\"T02\"}]}");
        ImageObserActivity a = open();
        settle();
        assertEquals("图像站监控数据", a.txtTitle.getText().toString());
        assertEquals(2, a.lvDisaster.getAdapter().getCount());
        // Typing part of a name filters the list once the looper runs.
        a.et.setText("常庄");
        settle();
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        View row = a.lvDisaster.getAdapter().getView(0, null, null);
        assertEquals("常庄水库 (T01)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("郑州", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        row.findViewById(R.id.ll).performClick();

        // The message screen shows its fields on setup without a request, so no settle is needed.
        ImageMessageActivity m = Robolectric.buildActivity(ImageMessageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("常庄水库", m.txtTitle.getText().toString());
        assertEquals("T01", m.tvNum.getText().toString());
        assertEquals("中原区", m.tvAddress.getText().toString());
        assertEquals("120", m.tvUnlimitedStorage.getText().toString());
        assertEquals("98.5", m.tvLimitWater.getText().toString());
        m.iv.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binder take clicks again
        // The photo link gains a port before it is passed as image_key.
        assertEquals("http://203.0.113.10:234/p/1.jpg", shadowOf(m).getNextStartedActivity().getStringExtra("image_key"));
    }

    @Test
    public void searchByAnIdTypedInCapitals() throws Exception {
        serve(URL, "{\"list\":[{\"stationName\":\"常庄水库\",\"stationID\":\"T01\"},{\"stationName\":\"尖岗水库\",\"stationID\":\"T02\"}]}");
        ImageObserActivity a = open();
        settle();
        // Typing the station ID also filters, matching stationID instead of the name.
        a.et.setText("T02");
        settle();
        assertEquals(1, a.lvDisaster.getAdapter().getCount());
        assertEquals("尖岗水库 (T02)", ((TextView) a.lvDisaster.getAdapter().getView(0, null, null).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void stationWithoutValuesAndEmptyAnswer() throws Exception {
        serve(URL, "{\"list\":[{\"stationName\":\"尖岗水库\",\"stationID\":\"T02\"}]}");
        ImageObserActivity a = open();
        settle();
        a.lvDisaster.getAdapter().getView(0, null, null).findViewById(R.id.ll).performClick();
        // Clicking a station without eValue shows a toast and starts nothing.
        assertEquals("数据有误，无法查看详情！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // An answer without a list gives the no-data toast.
        serve(URL, "{}");
        open();
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
