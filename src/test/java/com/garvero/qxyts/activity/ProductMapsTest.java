package com.garvero.qxyts.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.HackyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J24-J28: the live, wind, soil and short-range map screens: each tab's image (stale: no-data image) and list. */
public class ProductMapsTest extends AppTestBase {
    private static final String DU = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN";
    private static final String DS = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=";

    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L));
    }

    /** The picture the page of the given tab shows. */
    private static String pageImage(HackyViewPager vp, int tab) {
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView();
        return page == null ? null : size(((ImageView) page.findViewById(R.id.photoview)).getDrawable());
    }

    @Test
    public void maxWindShowsEachTypeAndTheNoDataImageForAStaleOne() throws Exception {
        String wind = "http://203.0.113.1:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=1&dataType=";
        serve("http://203.0.113.20/wind/308.png", png(7, 5));
        serve("http://203.0.113.20/wind/306.png", png(8, 3));
        serve("http://203.0.113.20/wind/307.png", png(9, 4));
        serve(wind + "101-116-308", urls(now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/wind/308.png"));
        serve(wind + "101-116-306", urls(yesterday(), "http://203.0.113.20/wind/306.png"));
        serve(wind + "101-116-307", urls(now("yyyy-MM-dd HH:mm:ss"), "http://203.0.113.20/wind/307.png"));

        String noData = noDataImage(RuntimeEnvironment.getApplication());
        MaxWindActivity a = Robolectric.buildActivity(MaxWindActivity.class).setup().get();
        final HackyViewPager vp = (HackyViewPager) a.findViewById(R.id.vp);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_10)).getChildAt(0);
        assertEquals("10分钟平均", ((TextView) tabs.getChildAt(2)).getText().toString());
        waitFor(() -> pageImage(vp, 0) != null && pageImage(vp, 1) != null);
        assertEquals("7:5", pageImage(vp, 0));
        assertEquals(noData, pageImage(vp, 1));

        tabs.getChildAt(2).performClick();
        waitFor(() -> pageImage(vp, 2) != null);
        assertEquals(2, vp.getCurrentItem());
        assertEquals("9:4", pageImage(vp, 2));
    }

    @Test
    public void moisturizeShowsTheDepthImageAndStationsOnlyWhenItsTabIsShown() throws Exception {
        serve("http://203.0.113.20/soil/10cm.png", png(6, 5));
        serve(DU + "&count=6&dataType=103-102-71", urls("2018-07-15 12:30:00", "http://192.168.70.67/soil/10cm.png"));
        serve(DS + "111-104-41", "{\"errorcode\":1,\"list\":[{\"stationName\":\"郑州\",\"eValue\":\"18.5\",\"dataTime\":\"201807151230\"},"
                + "{\"stationName\":\"\",\"eValue\":\"20.1\",\"dataTime\":\"2018\"}]}");
        serve(DU + "&count=6&dataType=103-102-75", "{\"errorcode\":1,\"list\":[]}");
        serve(DS + "111-104-45", "{\"errorcode\":0,\"errormsg\":\"\",\"list\":[]}");

        MoisturizeActivity a = Robolectric.buildActivity(MoisturizeActivity.class).setup().get();
        final FragmentPagerAdapter pages = (FragmentPagerAdapter) ((HackyViewPager) a.findViewById(R.id.vp)).getAdapter();
        final ListView lv = (ListView) pages.getItem(0).getView().findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() > 0 && ((ImageView) pages.getItem(0).getView().findViewById(R.id.iv_photo)).getDrawable() != null);
        assertEquals("6:5", size(((ImageView) pages.getItem(0).getView().findViewById(R.id.iv_photo)).getDrawable()));
        View row = row(lv.getAdapter(), 0);
        assertEquals("郑州 18.5 2018-07-15 12:30", text(row, R.id.tv_city) + " " + text(row, R.id.tv_station) + " " + text(row, R.id.tv_rain));
        row = row(lv.getAdapter(), 1);
        assertEquals("暂无 20.1 2018", text(row, R.id.tv_city) + " " + text(row, R.id.tv_station) + " " + text(row, R.id.tv_rain));
        // the next depth's page is built beside it but loads nothing until it is shown
        assertEquals(0, ((ListView) pages.getItem(1).getView().findViewById(R.id.lv)).getAdapter().getCount());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_10)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        waitFor(() -> ShadowToast.showedToast("数据异常") && ShadowToast.showedToast("暂无图片"));
        assertTrue(ShadowToast.showedToast("数据异常"));
        assertTrue(ShadowToast.showedToast("暂无图片"));
        assertEquals(0, ((ListView) pages.getItem(3).getView().findViewById(R.id.lv)).getAdapter().getCount());
    }
}
