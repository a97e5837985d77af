/*
 * Tests the older soil-moisture screen, which loads a map image and a station list from two
 * requests. The first test serves one image and one station, then checks the row text and the
 * image address passed on a click. The second test serves an empty image list and an error answer,
 * and checks the toasts.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old soil screen, its map image (re-hosted on .40) and its station list. */
public class OldMoisturizeActivityTest extends AppTestBase {
    /**
     * Asks for six image addresses of one data type.
     */
    private static final String IMAGE = "http://203.0.113.30:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-115-52";
    /**
     * Ends with an empty dataType, and the screen's request matches that exact address.
     */
    private static final String LIST = "http://203.0.113.30:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=";

    /**
     * Started with an explicit intent and set up, but not settled; each test settles after open().
     */
    private OldMoisturizeActivity open() {
        return Robolectric.buildActivity(OldMoisturizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldMoisturizeActivity.class)).setup().get();
    }

    @Test
    public void imageAndStations() throws Exception {
        serve(IMAGE, "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/soil/1.png\"}]}");
        serve(LIST, "{\"errorcode\":1,\"list\":[{\"stationName\":\"郑州\",\"eValue\":\"18.5\",\"dataTime\":\"202612010800\"}]}");
        OldMoisturizeActivity a = open();
        settle();
        assertEquals(1, a.lv.getAdapter().getCount());
        View row = a.lv.getAdapter().getView(0, null, a.lv);
        assertEquals("郑州", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("18.5", ((TextView) row.findViewById(R.id.tv_station)).getText().toString());
        // The twelve-digit dataTime is shown with dashes between the date parts, a space, and a
        // colon between hour and minute.
        assertEquals("2026-12-01 08:00", ((TextView) row.findViewById(R.id.tv_rain)).getText().toString());
        a.iv_photo.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binder take clicks again
        // The served address names a different host from the one the click hands on, so the screen
        // rewrites the host before passing it as image_key.
        assertEquals("http://203.0.113.40/soil/1.png", shadowOf(a).getNextStartedActivity().getStringExtra("image_key"));
    }

    @Test
    public void noImageAndAnErrorAnswer() throws Exception {
        serve(IMAGE, "{\"list\":[]}");
        // With errorcode 0 the errormsg text is shown as a toast and the list stays empty.
        serve(LIST, "{\"errorcode\":0,\"errormsg\":\"暂无墒情数据\"}");
        OldMoisturizeActivity a = open();
        settle();
        assertEquals(0, a.lv.getAdapter().getCount());
        assertTrue(ShadowToast.showedToast("暂无图片"));
        assertTrue(ShadowToast.showedToast("暂无墒情数据"));
    }
}
