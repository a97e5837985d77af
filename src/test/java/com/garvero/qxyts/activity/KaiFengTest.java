/*
 * Opens the two Kaifeng screens from CityKaiFengActivity and checks their image pages and station
 * lists. Each screen pages through images fetched at setup, one page per image. The second tab
 * lists stations for the current page, and the request it makes depends on that page. URLs must
 * match exactly, including the CityCode or cityCode spelling and the dataType. Any request left
 * unserved takes the failure path, which should still close the loading dialog.
 */
package com.garvero.qxyts.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Kaifeng screen opens the rainfall and the other-elements screens, with their images and lists. */
public class KaiFengTest extends AppTestBase {
    private static final String API = "http://203.0.113.10:12121/hnqxapi/api/";
    /**
     * One station row, reused with values swapped to tell one list from another.
     */
    private static final String ROWS = "{\"list\":[{\"cityName\":\"开封\",\"stationName\":\"尉氏\",\"stationID\":\"57091\",\"eValue\":\"12.5\",\"dataTime\":\"20261201080000\"}]}";
    /**
     * Two images, so the pager has two pages. Each page title comes from the image's description.
     */
    private static final String IMAGES = "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/kf/1.png\",\"description\":\"气温\"},{\"httpUrl\":\"http://192.168.70.67/kf/2.png\",\"description\":\"最高\"}]}";

    /**
     * Clicks the i-th child inside the tab layout's first child. In these tests tab 0 shows the
     * images and tab 1 shows the list.
     */
    private static void tab(View layout, int i) {
        ((ViewGroup) ((ViewGroup) layout).getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * Returns the intent that clicking the given control would start, so each test can build the
     * target screen from it.
     */
    private Intent opened(int control) {
        CityKaiFengActivity city = Robolectric.buildActivity(CityKaiFengActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityKaiFengActivity.class)).setup().get();
        city.findViewById(control).performClick();
        return shadowOf(city).getNextStartedActivity();
    }

    @Test
    public void rainfallImagesAndListOpenTheStationChart() throws Exception {
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-501", IMAGES);
        // the list's data type depends on the month (winter or not), the hours' on the page
        for (String t : new String[]{"111-103-1", "111-103-191"}) {
            serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=" + t, ROWS);
        }
        // The history datasets feed a later page. The station is renamed so the test can tell
        // which list is shown.
        for (String t : new String[]{"111-103-131", "111-103-192"}) {
            serve(API + "Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=" + t,
                    ROWS.replace("尉氏", "杞县").replace("57091", "57090"));
        }
        KaiFengRainActivity a = Robolectric.buildActivity(KaiFengRainActivity.class, opened(R.id.ll_yuliang)).setup().get();
        settle();
        assertEquals(2, a.vp.getAdapter().getCount());

        tab(a.tl3, 1);
        settle();
        // The first page's list is labelled 实况.
        assertEquals("实况", a.timeTv.getText().toString());
        ListView lv = a.lvRainfallList;
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("尉氏", ((TextView) row.findViewById(R.id.tv_station_name)).getText().toString());
        assertEquals("12.5", ((TextView) row.findViewById(R.id.tv_rainfall)).getText().toString());
        row.findViewById(R.id.ll_item).performClick();
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals(Rain24HourDataActivity.class.getName(), chart.getComponent().getClassName());
        // The chart intent gets the city and station as "city(station)" plus the station ID.
        assertEquals("开封(尉氏)", chart.getStringExtra("rain_city_name"));
        assertEquals("57091", chart.getStringExtra("rain_station_id"));

        // the 1-hour page lists the rainfall of the last hour
        tab(a.tl3, 0);
        a.vp.setCurrentItem(1);
        // Reopening the list tab on page 1 requests a history set, so the 杞县 row is expected.
        tab(a.tl3, 1);
        settle();
        assertEquals("杞县", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_station_name)).getText().toString());
    }

    @Test
    public void unreadableImagesAndAFailedRainfallList() throws Exception {
        // A body that is not JSON, so the images cannot be read.
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-501", "服务维护中");
        KaiFengRainActivity a = Robolectric.buildActivity(KaiFengRainActivity.class, opened(R.id.ll_yuliang)).setup().get();
        settle();
        tab(a.tl3, 1);
        settle();
        // The rainfall list is not served, and the dialog it raised must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherElementsLaterPageValueWithoutATimeAndAFailedList() throws Exception {
        StringBuilder images = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 5; i++) {
            images.append(i == 0 ? "" : ",").append("{\"httpUrl\":\"http://192.168.70.67/kf/").append(i).append(".png\",\"description\":\"").append(i).append("\"}");
        }
        // Five images give page index 4, which has its own list type served below.
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-502", images + "]}");
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&cityCode=HNKF&dataType=111-103-25", ROWS);
        KaiFengOtherActivity a = Robolectric.buildActivity(KaiFengOtherActivity.class, opened(R.id.ll_qita)).setup().get();
        settle();
        a.vp.setCurrentItem(4);
        tab(a.tl3, 1);
        settle();
        View row = a.lvRainfallList.getAdapter().getView(0, null, a.lvRainfallList);
        assertEquals("12.5", ((TextView) row.findViewById(R.id.tv_rainfall)).getText().toString());
        // The list on this page shows 暂无 in the date column, even though ROWS carries a dataTime.
        assertEquals("暂无", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());

        // page 1's list is not served
        tab(a.tl3, 0);
        a.vp.setCurrentItem(1);
        tab(a.tl3, 1);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imagesThatFailToLoadCloseTheirLoadingDialogs() throws Exception {
        // Only the image list is served, not the image files, so every image load fails. Every
        // dialog shown must end up closed.
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-501", IMAGES);
        Robolectric.buildActivity(KaiFengRainActivity.class, opened(R.id.ll_yuliang)).setup();
        settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void otherElementsImagesAndList() throws Exception {
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-502", IMAGES);
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&cityCode=HNKF&dataType=111-103-2", ROWS);
        // Page 1's list uses CityCode while page 0's uses cityCode. Its time already has dashes,
        // so only the seconds should be dropped.
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-200", ROWS.replace("12.5", "18.0").replace("20261201080000", "2026-12-01 14:00:00"));
        KaiFengOtherActivity a = Robolectric.buildActivity(KaiFengOtherActivity.class, opened(R.id.ll_qita)).setup().get();
        settle();
        assertEquals("开封其他要素", a.txtTitle.getText().toString());
        assertEquals("最高", a.vp.getAdapter().getPageTitle(1));

        tab(a.tl3, 1);
        settle();
        // The list heading follows the page: page 0 reads 实况气温（℃） and page 1 reads 最高气温（℃）.
        assertEquals("实况气温（℃）", a.tvName.getText().toString());
        ListView lv = a.lvRainfallList;
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("12.5", ((TextView) row.findViewById(R.id.tv_rainfall)).getText().toString());
        // The compact dataTime is shown as yyyy-MM-dd HH:mm.
        assertEquals("2026-12-01 08:00", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());

        tab(a.tl3, 0);
        a.vp.setCurrentItem(1);
        tab(a.tl3, 1);
        settle();
        assertEquals("最高气温（℃）", a.tvName.getText().toString());
        row = lv.getAdapter().getView(0, null, lv);
        assertEquals("18.0", ((TextView) row.findViewById(R.id.tv_rainfall)).getText().toString());
        assertEquals("2026-12-01 14:00", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }
}
