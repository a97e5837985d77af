/*
 * Tests the forecast pager screens. product registers one reply per product type, dated either now
 * or on a fixed day that is never today. The screen builds one page per product, and page() reads
 * back what each page asked Glide to load: a URL string, or the ic_no_data resource. Products are
 * fetched as a chain, so an empty or failed reply stops it and leaves only the pages built before
 * that reply.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The short-range and nowcast screens show one product a tab; a product not of today shows ic_no_data. */
public class ShortForecastsTest extends AppTestBase {
    private static final String DU = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&cityCode=5&dataType=";

    private void product(String type, boolean today) throws Exception {
        // The stale date is a fixed string and never today, so that product falls back to
        // ic_no_data.
        String date = today ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : "2026-01-00 08:00:00";
        serve(DU + type, "{\"list\":[{\"dataInsertTime\":\"" + date + "\",\"httpUrl\":\"http://192.168.70.67/dq/" + type + ".png\"}]}");
    }

    /** What Glide was asked to load into page i of the pager. */
    static Object page(ViewPager pager, int i) throws Exception {
        PagerAdapter adapter = pager.getAdapter();
        // The page is built into a throwaway FrameLayout only to get its view; the pager's own
        // children stay untouched.
        View v = (View) adapter.instantiateItem(new FrameLayout(pager.getContext()), i);
        // Glide keeps its request for an ImageView in the view's tag, so this tag is that request.
        Object request = v.getTag();
        // The private field model holds what load() was given; this throws NoSuchFieldException if
        // the request class has no field of that name.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void shortForecastShowsTheThreeLeadTimes() throws Exception {
        product("7-1-24", true);
        product("7-1-48", false);
        product("7-1-72", true);
        ShortForecastActivity a = Robolectric.buildActivity(ShortForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortForecastActivity.class)).setup().get();
        settle();
        assertEquals("短期预报", a.txtTitle.getText().toString());
        assertEquals(3, a.viewPager.getAdapter().getCount());
        assertEquals("http://203.0.113.20/dq/7-1-24.png", page(a.viewPager, 0));
        // The 7-1-48 product is stale, so its page loads the no-data drawable as an int resource.
        assertEquals(R.drawable.ic_no_data, page(a.viewPager, 1));
        assertEquals("http://203.0.113.20/dq/7-1-72.png", page(a.viewPager, 2));
    }

    @Test
    public void nowcastShowsTheThreeLeadTimes() throws Exception {
        product("7-1-3", false);
        product("7-1-6", true);
        product("7-1-12", true);
        ShortImpendingForecastActivity a = Robolectric.buildActivity(ShortImpendingForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortImpendingForecastActivity.class)).setup().get();
        settle();
        assertEquals("短临预报", a.txtTitle.getText().toString());
        assertEquals(3, a.viewPager.getAdapter().getCount());
        assertEquals(R.drawable.ic_no_data, page(a.viewPager, 0));
        // Page 1, the fresh 7-1-6 product, is not checked here.
        assertEquals("http://203.0.113.20/dq/7-1-12.png", page(a.viewPager, 2));
    }

    @Test
    public void anEmptyOrFailedReplyEndsTheChainWithThePagesSoFar() throws Exception {
        product("7-1-24", true);
        // An empty list for the second product ends the chain after one page.
        serve(DU + "7-1-48", "{\"list\":[]}");
        ShortForecastActivity a = Robolectric.buildActivity(ShortForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortForecastActivity.class)).setup().get();
        settle();
        // The loading dialog is dismissed even though the chain ended early.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // getChildCount counts the pages attached to the pager, not the adapter's count.
        assertEquals(1, a.viewPager.getChildCount());

        // an entry without time or URL, then no answer at all
        serve(DU + "7-1-3", "{\"list\":[{}]}");
        ShortImpendingForecastActivity b = Robolectric.buildActivity(ShortImpendingForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortImpendingForecastActivity.class)).setup().get();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 7-1-6 has no reply at all, so its request fails, the toast shows and the chain stops
        // after the first page.
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.viewPager.getChildCount());
        // The entry with neither a time nor a URL still gets a page, and that page shows
        // ic_no_data.
        assertEquals(R.drawable.ic_no_data, page(b.viewPager, 0));
    }
}
