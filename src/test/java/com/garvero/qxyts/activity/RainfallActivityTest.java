/*
 * Covers RainfallActivity's live station list and its history query by picked times and place. The
 * shared helper pick drives the time picker dialog. The shared helper pickLuoyang drives the place
 * picker screen, including handing that screen's result back to the calling activity;
 * RainScreensTest reuses it. The served URLs differ only in CityCode, so which answer a list shows
 * tells which place a query asked for.
 */
package com.garvero.qxyts.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TimePicker;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rainfall screen's station list per period and the query by picked times and place. */
public class RainfallActivityTest extends AppTestBase {
    private static final String API = "http://203.0.113.10:12121/hnqxapi/api/";
    /**
     * Answer template filled with a city name, a station name and a rain value; the template
     * appends a suffix to the station name, and rows are checked with that suffix.
     */
    private static final String QUERY = "{\"list\":[{\"cityName\":\"%s\",\"stationName\":\"%s站\",\"eValue\":\"%s\"}]}";

    @Test
    public void liveStationListRowOpensTheStationsDay() throws Exception {
        // The live list asks for the whole province, CityCode HN, with data type 111-103-1.
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-1",
                "{\"list\":[{\"cityName\":\"郑州\",\"stationName\":\"郑州站\",\"stationID\":\"57083\",\"eValue\":\"12.5\"}]}");
        RainfallActivity a = Robolectric.buildActivity(RainfallActivity.class).setup().get();
        // The second tab of tl_3 selects the list that this answer fills.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_3), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_rainfall);
        // The adapter is set only once the answer arrives, so its presence is the signal to read
        // the rows.
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("实况", text(a.getWindow().getDecorView(), R.id.id_time));
        View row = row(lv.getAdapter(), 0);
        assertEquals("郑州 郑州站 12.5", text(row, R.id.tv_city_name) + " " + text(row, R.id.tv_station_name) + " " + text(row, R.id.tv_rainfall));
        // A tap on the row's item layout, not on the list, starts the station's 24-hour screen. It
        // passes a "city(station)" name and the station ID.
        row.findViewById(R.id.ll_item).performClick();
        Intent day = shadowOf(a).getNextStartedActivity();
        assertEquals(Rain24HourDataActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("郑州(郑州站)", day.getStringExtra("rain_city_name"));
        assertEquals("57083", day.getStringExtra("rain_station_id"));
    }

    /** Opens the time picker of the label and confirms the given day and hour. */
    static void pick(android.support.v4.app.FragmentActivity a, int label, Calendar when) {
        // The label opens the picker as a DialogFragment tagged ALL. The idle lets the fragment
        // transaction run, so findFragmentByTag can see it.
        a.findViewById(label).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ALL")).getDialog();
        ViewGroup pickers = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        // The custom view may wrap the column of pickers in a ScrollView; either way, the
        // DatePicker is child 0 and the TimePicker is child 1.
        ViewGroup column = (ViewGroup) (pickers instanceof android.widget.ScrollView ? pickers.getChildAt(0) : pickers);
        ((DatePicker) column.getChildAt(0)).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) column.getChildAt(1)).setCurrentHour(when.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) column.getChildAt(1)).setCurrentMinute(0);
        // Confirming writes the picked day and whole hour into the screen's labels. The second
        // idle lets that land before the caller reads them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks Luoyang's city districts in SettingLocationActivity, opened by the screen's place label. */
    static void pickLuoyang(android.app.Activity a) {
        Screens.tap(a.findViewById(R.id.ll_tv_location));
        // The place label starts SettingLocationActivity. Its intent is reused to build that
        // screen and again to match the returned result.
        Intent pickPlace = shadowOf(a).getNextStartedActivity();
        SettingLocationActivity s = Robolectric.buildActivity(SettingLocationActivity.class, pickPlace).setup().get();
        GridView cities = (GridView) s.findViewById(R.id.gridview_start_with1);
        // Positions, not names, choose the place, so reordering either grid changes what is picked
        // for every test using this helper.
        cities.performItemClick(cities.getAdapter().getView(2, null, cities), 2, 2);
        GridView counties = (GridView) s.findViewById(R.id.gridview_start_with2);
        counties.performItemClick(counties.getAdapter().getView(0, null, counties), 0, 0);
        // The confirm button sets the result, and receiveResult then hands it back as if the
        // picker had finished.
        s.findViewById(R.id.ll_onekeyshare).performClick();
        shadowOf(a).receiveResult(pickPlace, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    @Test
    public void anUnreadableAnswerThenAPlacePickedOverTheChosenCities() throws Exception {
        // History query base; the place is appended as CityCode.
        String his = API + "Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-131&CityCode=";
        com.garvero.qxyts.utils.SpUtil.saveString(org.robolectric.RuntimeEnvironment.getApplication(), "city_codes", "HNAYC0");
        // city_codes makes the first history request ask for HNAYC0, whose answer is not JSON.
        serve(his + "HNAYC0", "服务维护中");
        serve(his + "HNLYC0", String.format(QUERY, "洛阳", "洛阳", "8.4"));
        RainfallActivity a = Robolectric.buildActivity(RainfallActivity.class).setup().get();
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_4), 2);
        settle();
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        // The unreadable answer leaves an empty adapter, not a missing one.
        assertEquals(0, lv.getAdapter().getCount());
        pickLuoyang(a);
        // Picking a place sends a new request for HNLYC0, and the wait ends when its rows arrive.
        waitFor(() -> lv.getAdapter().getCount() > 0);
        assertEquals("洛阳站", text(row(lv.getAdapter(), 0), R.id.tv_station));
    }

    @Test
    public void queryByPickedTimesAndPlace() throws Exception {
        String his = API + "Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-131&CityCode=";
        // HHZZ is the code the history tab asks for when no place has been chosen, so this answer
        // fills the list first.
        serve(his + "HHZZ", String.format(QUERY, "郑州", "郑州", "30.1"));
        serve(his + "HNLYC0", String.format(QUERY, "洛阳", "洛阳", "8.4"));
        RainfallActivity a = Robolectric.buildActivity(RainfallActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_4), 2);
        final ListView lv = (ListView) a.findViewById(R.id.lv);
        // The history tab queries on its own; rows appear once the HHZZ answer arrives.
        waitFor(() -> lv.getAdapter().getCount() > 0);
        assertEquals("郑州 郑州站 30.1", text(row(lv.getAdapter(), 0), R.id.tv_city) + " " + text(row(lv.getAdapter(), 0), R.id.tv_station)
                + " " + text(row(lv.getAdapter(), 0), R.id.tv_rain));

        Calendar begin = Calendar.getInstance();
        // Begin is three days back at 06:00. pick always sets minute 0, so the labels read 06:00.
        begin.add(Calendar.DATE, -3);
        begin.set(Calendar.HOUR_OF_DAY, 6);
        pick(a, R.id.ll_begin_time, begin);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(begin.getTime()) + " 06:00",
                text(root, R.id.tv_begin_date) + " " + text(root, R.id.tv_begin_hour));
        Calendar end = (Calendar) begin.clone();
        // End is one day before begin, four days back, so the search is refused with the ordering
        // toast.
        end.add(Calendar.DATE, -1);
        pick(a, R.id.ll_end_time, end);
        a.findViewById(R.id.ll_search).performClick();
        assertEquals("起始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());

        // a place: Luoyang's city districts, picked in SettingLocationActivity (ButterKnife takes one click a frame)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pickLuoyang(a);
        // The wait checks the city of the first row, because the list still holds the earlier rows
        // until the new answer replaces them.
        waitFor(() -> lv.getAdapter().getCount() > 0 && "洛阳".equals(text(row(lv.getAdapter(), 0), R.id.tv_city)));
        // The place label now shows the picked city.
        assertEquals("洛阳", text(root, R.id.tv_location));
        assertEquals("洛阳 洛阳站 8.4", text(row(lv.getAdapter(), 0), R.id.tv_city) + " " + text(row(lv.getAdapter(), 0), R.id.tv_station)
                + " " + text(row(lv.getAdapter(), 0), R.id.tv_rain));
        // the place resets the query to the last day
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), text(root, R.id.tv_end_date));
    }
}
