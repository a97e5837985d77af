/*
 * Exercises the rain screens against served answers. Each screen is opened after a saved city code
 * and name, so its requests and labels are predictable. The city rain screen loads a web page for
 * the city and, on its second tab, a history list. RainInrequireActivity queries a date range and
 * checks the range before searching. RainActivity lists rain images, with times read from their
 * file names, and opens a picked one full screen. Several tests check that an unreadable or
 * missing answer leaves an empty list and a dismissed loading dialog.
 */
package com.garvero.qxyts.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.garvero.qxyts.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rain variants: city rain pages and history, the date-range query, the rain images. */
public class RainScreensTest extends AppTestBase {
    /**
     * Base of the history request for the saved city code; tests append a data type or swap the
     * city code in it.
     */
    private static final String HS = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKFC0";
    private static final String ROWS = "{\"list\":[{\"cityName\":\"开封\",\"stationName\":\"尉氏\",\"eValue\":\"12.5\"}]}";

    private <T extends android.app.Activity> T open(Class<T> cls) {
        // The preferences must hold city_code and city_location before the activity is built,
        // since the location label shows them once it starts. commit writes them synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("city_code", "HNKFC0").putString("city_location", "开封").commit();
        // setup takes the activity through create, start and resume, so settle then waits out its
        // first loading.
        T a = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle();
        return a;
    }

    private static String row(ListView lv, int id) {
        return ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(id)).getText().toString();
    }

    private static DatePicker datePicker(View v) {
        // Searches the view tree depth first for the first DatePicker, because the picker dialog
        // nests it inside its own layout. Returns null when there is none.
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = datePicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void rainfallPageAndHistory() throws Exception {
        serve(HS + "&dataType=111-103-131", ROWS);
        MyRainfallActivity a = open(MyRainfallActivity.class);
        assertEquals("开封", a.tv_location.getText().toString());
        // The page address is built from the saved city code and city name.
        assertEquals("http://www.rain-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=HNKFC0&cityName=开封",
                shadowOf(a.webviewRainfall).getLastLoadedUrl());
        ((ViewGroup) a.tl4.getChildAt(0)).getChildAt(1).performClick();
        // Switching to the second tab sends the history request; settle waits for its rows.
        settle();
        assertEquals("尉氏", row(a.lv, R.id.tv_station));
        assertEquals("12.5", row(a.lv, R.id.tv_rain));
    }

    @Test
    public void anUnreadableHistoryThenAPlacePickedOverTheChosenCities() throws Exception {
        // A saved city_codes entry takes the place of city_code in the history request, which is
        // why the served URL swaps in HNAYC0.
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_codes", "HNAYC0");
        // A non-JSON body, which the history tab must survive.
        serve(HS.replace("HNKFC0", "HNAYC0") + "&dataType=111-103-131", "服务维护中");
        serve(HS.replace("HNKFC0", "HNLYC0") + "&dataType=111-103-131", ROWS.replace("尉氏", "洛阳"));
        MyRainfallActivity a = open(MyRainfallActivity.class);
        ((ViewGroup) a.tl4.getChildAt(0)).getChildAt(1).performClick();
        settle();
        // The unreadable answer still sets an adapter, just an empty one, and the loading dialog
        // is closed rather than left showing.
        assertEquals(0, a.lv.getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Picking a place overrides the city_codes choice: the next request asks for HNLYC0.
        RainfallActivityTest.pickLuoyang(a);
        settle();
        assertEquals("洛阳", row(a.lv, R.id.tv_station));
    }

    @Test
    public void aFailedOrUnreadableDateRangeQuery() throws Exception {
        // Nothing is served yet, so the query made on opening fails and shows the failure toast,
        // and the loading dialog is closed.
        RainInrequireActivity a = open(RainInrequireActivity.class);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Now the request gets an answer that is not JSON, which the screen reports with the
        // no-data toast.
        serve(HS, "服务维护中");
        tap(a.findViewById(R.id.ll_search));
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateRangeQueryAndAnEndBeforeTheBeginning() throws Exception {
        serve(HS, ROWS);
        RainInrequireActivity a = open(RainInrequireActivity.class);
        // With an answer served, the query made on opening fills the list.
        assertEquals("尉氏", row(a.lv, R.id.tv_station));

        tap(a.findViewById(R.id.ll_end_time));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -3);
        // The end day is set three days back, which the search then finds earlier than the begin
        // date.
        datePicker(picker.getWindow().getDecorView()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The end label shows the picked day as yyyy/MM/dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(c.getTime()), a.tvEndDate.getText().toString());
        tap(a.findViewById(R.id.ll_search));
        // Search refuses an end earlier than the begin with a toast.
        assertEquals("起始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rainImagesOpenFullScreen() throws Exception {
        // The file name of httpUrl is twelve digits in the form yyyyMMddHHmm, and the row shows it
        // as yyyy-MM-dd HH:mm.
        serve("http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-4-1028&cityCode=24",
                "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/rain/201912010800.png\"}]}");
        RainActivity a = open(RainActivity.class);
        assertEquals("2019-12-01 08:00", row(a.lvImgList, R.id.tv_date));
        // The click passes the image address to the full-screen viewer under image_key, with its
        // host changed from the listed one.
        a.lvImgList.performItemClick(null, 0, 0);
        assertEquals("http://203.0.113.20/rain/201912010800.png", shadowOf(a).getNextStartedActivity().getStringExtra("image_key"));
    }

    @Test
    public void rainImageWithoutATimeKeepsItsRow() throws Exception {
        // Of three entries, the empty address gets no row. The short E name keeps a row, and the
        // fully timed name comes second.
        serve("http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-4-1028&cityCode=24",
                "{\"list\":[{\"httpUrl\":\"\"},{\"httpUrl\":\"http://192.168.70.67/rain/E2019.png\"},{\"httpUrl\":\"http://192.168.70.67/rain/201912010800.png\"}]}");
        RainActivity a = open(RainActivity.class);
        assertEquals(2, a.lvImgList.getAdapter().getCount());
        assertEquals("2019-12-01 08:00", ((TextView) a.lvImgList.getAdapter().getView(1, null, a.lvImgList).findViewById(R.id.tv_date)).getText().toString());
        // Position 1 is the timed image, whose date is passed on as image_date_key.
        a.lvImgList.performItemClick(null, 1, 1);
        assertEquals("2019-12-01 08:00", shadowOf(a).getNextStartedActivity().getStringExtra("image_date_key"));
    }
}
