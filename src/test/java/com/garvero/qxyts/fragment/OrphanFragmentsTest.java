/*
 * Hosts each fragment in a bare FragmentActivity and checks what its controls open, or builds
 * ImagePlaysActivity from an intent and checks what it shows. host attaches the fragment with
 * commitNow so its view is ready at once; opened clicks a control, idles the main looper and takes
 * the next started intent. Only the top-ten test serves answers and calls settle; the others need
 * no network.
 */
package com.garvero.qxyts.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.AboutActivity;
import com.garvero.qxyts.activity.ComplexActivity;
import com.garvero.qxyts.activity.ImagePlaysActivity;
import com.garvero.qxyts.activity.MyWeatherForecastActivity;
import com.garvero.qxyts.activity.WarningSignalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The decision tile page, the top-ten page, the "my" page and the sounding animation. */
public class OrphanFragmentsTest extends AppTestBase {

    /**
     * commitNow completes the add before returning, so f.view is usable immediately; the host is
     * returned for intent checks.
     */
    private FragmentActivity host(Fragment f) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    private static String opened(FragmentActivity host, BaseFragment f, int control) {
        f.view.findViewById(control).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binder take clicks again
        // Takes the started intent off the queue, so each call sees only the activity its own
        // click started; it throws if the click started nothing.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void decisionTilesOpenTheirScreens() {
        DesicionFragment f = new DesicionFragment();
        FragmentActivity host = host(f);
        assertEquals(ComplexActivity.class.getName(), opened(host, f, R.id.ll_zonghe));
        assertEquals(MyWeatherForecastActivity.class.getName(), opened(host, f, R.id.ll_zhuanye));
        // Done by hand rather than with opened, because the title extra must be checked as well.
        f.view.findViewById(R.id.ll_yujing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent warn = shadowOf(host).getNextStartedActivity();
        assertEquals(WarningSignalActivity.class.getName(), warn.getComponent().getClassName());
        assertEquals("预警信息", warn.getStringExtra("title"));
    }

    @Test
    public void topTenRainfallAndMaxTemperatureChart() throws Exception {
        StringBuilder rows = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 10; i++) {
            // Ten stations with values 500 down to 491; the same rows are served for both lists.
            rows.append(i > 0 ? "," : "").append("{\"stationName\":\"站").append(i).append("\",\"cityName\":\"河南-开封\",\"eValue\":\"")
                    .append(500 - i).append("\",\"dataTime\":\"2026-12-01 08:00:00\"}");
        }
        // These addresses carry a different token string from the one in HomeFragmentTest's
        // addresses.
        serve("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-1", rows + "]}");
        serve("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-200", rows + "]}");
        TopFragment f = TopFragment.newInstance("");
        host(f);
        settle();
        // The max-temperature request is sent as its address stands, and its chart is drawn.
        assertEquals(1, ((ViewGroup) f.view.findViewById(R.id.chartlinear)).getChildCount());
        ListView top = (ListView) f.view.findViewById(R.id.lv_list_top);
        assertEquals(10, top.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row. eValue 500 is expected as 50.0, a
        // tenth of it with one decimal.
        TextView value = (TextView) top.getAdapter().getView(0, null, top).findViewById(R.id.tv_values_top);
        assertEquals("50.0", value.getText().toString());
    }

    @Test
    public void topTenMinTemperatureBeforeItsListArrives() {
        // No answer is served and settle is never called, so the click comes before any list has
        // loaded.
        TopFragment f = TopFragment.newInstance("");
        host(f);
        f.view.findViewById(R.id.bt__min_title_temp).performClick();
        // The heading changes on the click alone, without any data.
        assertEquals("最低气温(℃)", ((TextView) f.view.findViewById(R.id.tv_temp_navigation)).getText().toString());
    }

    @Test
    public void myPageOpensAbout() {
        MyFragment f = MyFragment.newInstance("");
        assertEquals(AboutActivity.class.getName(), opened(host(f), f, R.id.ll_about_my));
    }

    @Test
    public void soundingAnimationShowsItsImages() {
        // Type 2 with a single pair of date and URL lists holding two images.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImagePlaysActivity.class)
                .putExtra("image_title_key", "探空").putExtra("type", "2")
                .putStringArrayListExtra("image_date_list_key", new ArrayList<>(Arrays.asList("12-01 08:00", "12-01 20:00")))
                .putStringArrayListExtra("image_url_list_key", new ArrayList<>(Arrays.asList("http://203.0.113.20/tk/1.png", "http://203.0.113.20/tk/2.png")));
        ActivityController<ImagePlaysActivity> c = Robolectric.buildActivity(ImagePlaysActivity.class, i).setup();
        ImagePlaysActivity a = c.get();
        assertEquals("探空", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        // The description shows the last date, 12-01 20:00, and there is one dot per image.
        assertEquals("12-01 20:00", ((TextView) a.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_point_container)).getChildCount());
        c.destroy(); // stops its play thread
    }

    @Test
    public void soundingAnimationGoesOnOverAStationWithNoImages() {
        // Type 0 uses per-station lists: hnzz has two images and hnls has none.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImagePlaysActivity.class).putExtra("type", "0")
                .putStringArrayListExtra("hnzzimgDates", new ArrayList<>(Arrays.asList("12-01 08:00", "12-01 20:00")))
                .putStringArrayListExtra("hnzzimgUrls", new ArrayList<>(Arrays.asList("http://203.0.113.20/tk/1.png", "http://203.0.113.20/tk/2.png")))
                .putStringArrayListExtra("hnlsimgDates", new ArrayList<String>()).putStringArrayListExtra("hnlsimgUrls", new ArrayList<String>());
        ActivityController<ImagePlaysActivity> c = Robolectric.buildActivity(ImagePlaysActivity.class, i).setup();
        ImagePlaysActivity a = c.get();
        // The tab views are the children of tl_bottom_tab's first child, and index 1 is the second
        // tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_bottom_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // next with a null View steps the animation on the chosen tab; getting here without an
        // exception and seeing zero dots shows the empty station is handled.
        a.next(null);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ll_point_container)).getChildCount());
        c.destroy();
    }
}
