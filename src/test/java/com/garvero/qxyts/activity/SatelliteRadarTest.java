/*
 * Tests the satellite cloud, radar echo and upper-air sounding screens against served URL lists.
 * Each screen shows frame rows whose times come from file names or insert times. Names the code
 * treats as UTC are shifted to local time, and the zone is pinned to Asia/Shanghai around every
 * test, so the shift is always eight hours. Helpers switch tabs, read a list's date column and
 * drive a pull-to-refresh. Tests then follow a row or the play button into the detail, play and
 * sounding screens, and check the error toasts when answers are missing or deleted.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TimeZone;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Satellite and radar: frame lists with local times from the file names, detail and play screens; sounding charts. */
public class SatelliteRadarTest extends AppTestBase {
    /**
     * Base of the frame list request; count=6 is fixed, and the appended data type picks the
     * product.
     */
    private static final String DU = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=";
    /**
     * The default zone from before the test, put back afterwards so later tests keep it.
     */
    private TimeZone zone;

    @Before
    public void inChina() {
        zone = TimeZone.getDefault();
        // At UTC+8 a UTC file time of 09:30 shows as 17:30. Without this, the expected times would
        // depend on the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * The first child of a tab layout is the strip of tab views, so index counts tabs from the
     * left.
     */
    static void clickTab(View tabLayout, int index) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(index).performClick();
    }

    /** Texts of the date column of the list's rows (after its header). */
    static String dates(ListView lv) {
        StringBuilder sb = new StringBuilder();
        // Starting at the header count skips header rows, and the adapter count includes them.
        // Rows without a date still add a field, as in "20:05|".
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount(); i++) {
            sb.append(sb.length() > 0 ? "|" : "").append(text(lv.getAdapter().getView(i, null, lv), R.id.tv_date));
        }
        return sb.toString();
    }

    /** Pulls the list down to refresh and waits for the answer to replace its rows. */
    static void pullToRefresh(View screen, ListView lv) throws Exception {
        // Captured before refreshing: the wait ends only when a different adapter instance is set.
        // A screen that reused its adapter would run the full eight seconds of waitFor.
        ListAdapter before = lv.getAdapter();
        ((SmartRefreshLayout) screen.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        waitFor(() -> lv.getAdapter() != before);
    }

    @Test
    public void fy4FramesShowLocalTimesAndOpenTheDetailAndPlayScreens() throws Exception {
        // The detail screen loads this address; a 3x2 PNG lets the test confirm which picture it
        // shows.
        serve("http://203.0.113.20/fy4/E202005010830.jpg", png(3, 2));
        // Three name styles: underscore (FY4A_yyyy_MM_dd_HH_mm), E followed by twelve digits, and
        // plain twelve digits.
        serve(DU + "101-101-11", urls("", "http://192.168.70.67/fy4/FY4A_2020_05_01_09_30_IR.jpg",
                "", "http://192.168.70.67/fy4/E202005010830.jpg", "", "http://192.168.70.67/fy4/202005010730.jpg"));
        MySatelliteCloudPictureActivity a = Robolectric.buildActivity(MySatelliteCloudPictureActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        // The count includes the list's header, so more than one means rows have arrived.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        // underscore and E names are UTC, plain digit names are taken as they are
        assertEquals("2020-05-01 17:30|2020-05-01 16:30|2020-05-01 07:30", dates(lv));

        // Position 0 is the header, so position 2 is the second frame, the E name.
        lv.performItemClick(null, 2, 2);
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The detail extra carries the frame address with its host changed, matching the image
        // served above.
        assertEquals("http://203.0.113.20/fy4/E202005010830.jpg", detail.getStringExtra("image_key"));
        ImageDetailActivity d = Robolectric.buildActivity(ImageDetailActivity.class, detail).setup().get();
        // The picture loads asynchronously; a drawable appearing means an image reached the view.
        waitFor(() -> ((ImageView) d.findViewById(R.id.photoview)).getDrawable() != null);
        // The detail title shows the frame's local time, as in the list.
        assertEquals("2020-05-01 16:30", text(d.getWindow().getDecorView(), R.id.txt_title));
        // 3:2 matches the served 3x2 PNG and not the no-data picture, so the view shows the served
        // image.
        assertEquals("3:2", size(((ImageView) d.findViewById(R.id.photoview)).getDrawable()));

        // The play button starts ImagePlayActivity with all frame addresses, in list order, under
        // image_url_list_key.
        a.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Arrays.asList("http://203.0.113.20/fy4/FY4A_2020_05_01_09_30_IR.jpg", "http://203.0.113.20/fy4/E202005010830.jpg",
                "http://203.0.113.20/fy4/202005010730.jpg"), play.getStringArrayListExtra("image_url_list_key"));
        ImagePlayActivity p = Robolectric.buildActivity(ImagePlayActivity.class, play).setup().get();
        View root = p.getWindow().getDecorView();
        assertEquals("风云2E", text(root, R.id.txt_title));
        // One indicator dot per frame.
        assertEquals(3, ((LinearLayout) p.findViewById(R.id.ll_point_container)).getChildCount());
        // it plays at once; the button pauses it
        assertEquals("暂停", text(root, R.id.btn_play_stop));
        p.findViewById(R.id.btn_play_stop).performClick();
        assertEquals("播放", text(root, R.id.btn_play_stop));
        // the endless pager starts on page 5000000 (frame 2 of 3) and steps through the frames oldest first
        StringBuilder shown = new StringBuilder(text(root, R.id.tv_desc));
        for (int i = 0; i < 3; i++) {
            // Each call shows the following frame's time in tv_desc; the fourth reading repeats
            // the first, so the pager wraps after three frames.
            p.next(null);
            shown.append("|").append(text(root, R.id.tv_desc));
        }
        assertEquals("2020-05-01 17:30|2020-05-01 07:30|2020-05-01 16:30|2020-05-01 17:30", shown.toString());
    }

    @Test
    public void himawariTabAndTheErrorBranches() throws Exception {
        MySatelliteCloudPictureActivity a = Robolectric.buildActivity(MySatelliteCloudPictureActivity.class).setup().get();
        // Nothing is served, so the first request fails with the network error toast.
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_play).performClick();
        // With no frames, play shows the no-data toast instead of starting a screen.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        // The second tab asks for data type 101-101-6; its frame name is plain digits, shown
        // unshifted.
        serve(DU + "101-101-6", urls("", "http://203.0.113.20/h8/202005010800.png"));
        clickTab(a.findViewById(R.id.tl_satellite), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        assertEquals("2020-05-01 08:00", dates(lv));
        // The second tab also changes the play title label.
        assertEquals("可见光", text(a.getWindow().getDecorView(), R.id.tv_play_title));
        a.findViewById(R.id.iv_play).performClick();
        // The play screen gets the second tab's satellite title.
        assertEquals("葵花8", shadowOf(a).getNextStartedActivity().getStringExtra("image_title_key"));
    }

    @Test
    public void satelliteGridWaterVapourAndTheSoundingCharts() throws Exception {
        // Bottom tab 1 selects data type 101-101-12; its underscore name at 10:00 UTC shows as
        // 18:00.
        serve(DU + "101-101-12", urls("", "http://203.0.113.20/fy4/FY4A_2020_05_01_10_00_WV.jpg"));
        SatelliteCloudPictureActivity a = Robolectric.buildActivity(SatelliteCloudPictureActivity.class).setup().get();
        clickTab(a.findViewById(R.id.tl_bottom_tab), 1);
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        // One frame gives one date, with no separator.
        assertEquals("2020-05-01 18:00", dates(lv));

        // The Zhengzhou button of the (hidden) upper-air panel
        a.findViewById(R.id.ll_zz).performClick();
        // The sounding answer is served after the click but before HighAirListActivity is built
        // from the click's intent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Two charts share the 08:00 name time; only the names with _2_ appear, newest first, each
        // with its insert time cut to minutes.
        serve("http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-5-1&cityCode=10",
                urls("2020-05-01 08:05:00", "http://192.168.70.67/tk/ZZ_TK_2_0800.png", "2020-05-01 08:06:00", "http://192.168.70.67/tk/ZZ_TK_1_0800.png",
                        "2020-05-01 20:05:00", "http://192.168.70.67/tk/ZZ_TK_2_2000.png"));
        HighAirListActivity h = Robolectric.buildActivity(HighAirListActivity.class, intent).setup().get();
        final ListView hl = (ListView) h.findViewById(R.id.lv_img_list);
        waitFor(() -> hl.getAdapter() != null);
        // The title names the province and station of the clicked button.
        assertEquals("河南省—郑州站", text(h.getWindow().getDecorView(), R.id.txt_title));
        assertEquals("2020-05-01 20:05|2020-05-01 08:05", dates(hl));
        // Position 1 is the 08:05 row; its detail gets that chart's address, with its host
        // changed, and its listed time.
        hl.performItemClick(null, 1, 1);
        Intent detail = shadowOf(h).getNextStartedActivity();
        assertEquals("http://203.0.113.20/tk/ZZ_TK_2_0800.png", detail.getStringExtra("image_key"));
        assertEquals("2020-05-01 08:05", detail.getStringExtra("image_date_key"));
    }

    @Test
    public void soundingChartsFailedAnswer() throws Exception {
        // Type 5 has no served answer, so only the failure toast is expected.
        Robolectric.buildActivity(HighAirListActivity.class, new Intent().putExtra("type", "5")).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void radarNationalAndProvinceMosaics() throws Exception {
        // National mosaic names carry yyyyMMddHHmmss in UTC; 08:30:00 shows as 16:30:00, with
        // seconds kept.
        serve(DU + "101-110-1", urls("", "http://192.168.70.67/r/Z_RADR_I_Z9250_20200501083000_P_DOR.png"));
        // Province mosaic names are plain twelve digits, yet here they are shifted by eight hours
        // too: 0836 shows as 16:36:00.
        serve(DU + "101-110-3", urls("", "http://192.168.70.67/r/202005010836.png"));
        MyRadorEchoActivity a = Robolectric.buildActivity(MyRadorEchoActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("2020-05-01 16:30:00", dates(lv));

        clickTab(a.findViewById(R.id.tl_satellite), 1);
        // The wait is on the new time, because the list still has rows from the first tab.
        waitFor(() -> dates(lv).contains("16:36"));
        assertEquals("2020-05-01 16:36:00", dates(lv));
        a.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals("组合反射率", play.getStringExtra("image_title_key"));
        // Play gets only the current tab's frames, with the host changed.
        assertEquals(Arrays.asList("http://203.0.113.20/r/202005010836.png"), play.getStringArrayListExtra("image_url_list_key"));
    }

    @Test
    public void radarOpensWithTheNationalRowAndRefreshesEachTabWithItsOwnTimes() throws Exception {
        serve(DU + "101-110-1", urls("", "http://192.168.70.67/r/Z_RADR_I_Z9250_20200501083000_P_DOR.png"));
        // Data types 101-110-7 and 101-110-8 feed the streaming row's two products; their names
        // hold the UTC hour and minute after the date, 0842 and 0848.
        serve(DU + "101-110-7", urls("", "http://203.0.113.30/s/ABCDE20200501_0842_CR_Z9371.png"));
        serve(DU + "101-110-8", urls("", "http://203.0.113.30/s/ABCDE20200501_0848_ET_Z9371.png"));
        MyRadorEchoActivity a = Robolectric.buildActivity(MyRadorEchoActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null);
        // The national tab shows its own bottom row, tl_bottom_tabs, and hides tl_bottom_tab.
        assertTrue(a.findViewById(R.id.tl_bottom_tabs).isShown());
        assertFalse(a.findViewById(R.id.tl_bottom_tab).isShown());
        // The refresh asks again, and the row keeps the same time.
        pullToRefresh(root, lv);
        assertEquals("2020-05-01 16:30:00", dates(lv));

        clickTab(a.findViewById(R.id.tl_satellite), 2);
        waitFor(() -> dates(lv).contains("16:42"));
        assertTrue(a.findViewById(R.id.tl_bottom_tabss).isShown());
        // The second product of the streaming row: 08:48 UTC, shown as 16:48 local.
        clickTab(a.findViewById(R.id.tl_bottom_tabss), 1);
        waitFor(() -> dates(lv).contains("16:48"));
        pullToRefresh(root, lv);
        // A refresh on that product keeps its time rather than falling back to the first
        // product's.
        assertEquals("2020-05-01 16:48:00", dates(lv));
    }

    @Test
    public void radarGridMosaicStreamingAnd3dScene() throws Exception {
        // RadorEchoActivity asks a different base address, and its first tab is data type
        // 101-110-3.
        String du = "http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=";
        serve(du + "101-110-3", urls("", "http://192.168.70.67/r/202005010836.png"));
        serve(du + "101-110-7", urls("", "http://203.0.113.30/s/ABCDE20200501_0842_CR_Z9371.png"));
        serve(du + "101-110-8", urls("", "http://203.0.113.30/s/ABCDE20200501_0848_ET_Z9371.png"));
        RadorEchoActivity a = Robolectric.buildActivity(RadorEchoActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null);
        // Even here the plain twelve-digit name is shifted by eight hours and shown with seconds.
        assertEquals("2020-05-01 16:36:00", dates(lv));
        a.findViewById(R.id.iv_play).performClick();
        // The address handed to play has its host changed from the listed one.
        assertEquals(Arrays.asList("http://203.0.113.30/r/202005010836.png"),
                shadowOf(a).getNextStartedActivity().getStringArrayListExtra("image_url_list_key"));

        clickTab(a.findViewById(R.id.tl_satellite), 1);
        waitFor(() -> dates(lv).contains("16:42"));
        assertEquals("2020-05-01 16:42:00", dates(lv));
        // the streaming row shows; its second product loads, and a refresh keeps its times
        assertTrue(a.findViewById(R.id.tl_bottom_tabss).isShown());
        clickTab(a.findViewById(R.id.tl_bottom_tabss), 1);
        waitFor(() -> dates(lv).contains("16:48"));
        pullToRefresh(a.getWindow().getDecorView(), lv);
        assertEquals("2020-05-01 16:48:00", dates(lv));

        clickTab(a.findViewById(R.id.tl_satellite), 2);
        // The third tab loads a web scene into the WebView and hides the frame list.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview_rador)).getLastLoadedUrl().startsWith("https://720yun.com/t/9f5jer4vzu3"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_list).getVisibility());
    }

    @Test
    public void radarBackOnTheFirstTabLoadsItsFirstRowAgain() throws Exception {
        serve(DU + "101-110-1", urls("", "http://192.168.70.67/r/Z_RADR_I_Z9250_20200501083000_P_DOR.png"));
        serve(DU + "101-110-3", urls("", "http://192.168.70.67/r/202005010836.png"));
        MyRadorEchoActivity a = Robolectric.buildActivity(MyRadorEchoActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null);
        clickTab(a.findViewById(R.id.tl_satellite), 1);
        waitFor(() -> dates(lv).contains("16:36"));
        clickTab(a.findViewById(R.id.tl_satellite), 0);
        // Back on tab 0, the list shows the first tab's time again rather than keeping the second
        // tab's rows.
        waitFor(() -> dates(lv).contains("16:30"));
        assertEquals("2020-05-01 16:30:00", dates(lv));

        String du = "http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=";
        serve(du + "101-110-3", urls("", "http://192.168.70.67/r/202005010836.png"));
        serve(du + "101-110-7", urls("", "http://203.0.113.30/s/ABCDE20200501_0842_CR_Z9371.png"));
        RadorEchoActivity r = Robolectric.buildActivity(RadorEchoActivity.class).setup().get();
        final ListView rl = (ListView) r.findViewById(R.id.lv_img_list);
        waitFor(() -> rl.getAdapter() != null);
        clickTab(r.findViewById(R.id.tl_satellite), 1);
        waitFor(() -> dates(rl).contains("16:42"));
        clickTab(r.findViewById(R.id.tl_satellite), 0);
        waitFor(() -> dates(rl).contains("16:36"));
        assertEquals("2020-05-01 16:36:00", dates(rl));
        // The play title also returns to the first tab's.
        assertEquals("组合反射率", text(r.getWindow().getDecorView(), R.id.tv_play_title));
    }

    @Test
    public void framesWithoutAnImageOrATimeGetNoRow() throws Exception {
        // Two pairs with empty addresses give no rows; only the named frame appears.
        serve(DU + "101-110-1", urls("", "", "", "http://192.168.70.67/r/Z_RADR_I_Z9250_20200501083000_P_DOR.png"));
        ListView lv = (ListView) Robolectric.buildActivity(MyRadorEchoActivity.class).setup().get().findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("2020-05-01 16:30:00", dates(lv));

        String du = "http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=";
        serve(du + "101-110-3", urls("", "", "", "http://192.168.70.67/r/202005010836.png"));
        // The same holds for the plain-named frames of RadorEchoActivity's first tab.
        ListView rl = (ListView) Robolectric.buildActivity(RadorEchoActivity.class).setup().get().findViewById(R.id.lv_img_list);
        waitFor(() -> rl.getAdapter() != null);
        assertEquals("2020-05-01 16:36:00", dates(rl));

        // a short E name and a short plain name in long addresses have no time
        serve(DU + "101-101-11", urls("", "http://192.168.70.67/fy4/E2020.jpg", "", "http://192.168.70.67/fy4/2020.jpg",
                "", "http://192.168.70.67/fy4/E202005010830.jpg"));
        // Both satellite screens read the same frame list. The short E name and the short plain
        // name get no row, so only the full E frame remains.
        for (Class<? extends android.app.Activity> c : Arrays.asList(MySatelliteCloudPictureActivity.class, SatelliteCloudPictureActivity.class)) {
            android.app.Activity s = Robolectric.buildActivity(c).setup().get();
            ListView sl = (ListView) s.findViewById(R.id.lv_img_list);
            waitFor(() -> sl.getAdapter() != null);
            assertEquals("2020-05-01 16:30", dates(sl));
            // Position 0 is the header, so position 1 is the only row.
            sl.performItemClick(null, 1, 1);
            assertEquals("http://203.0.113.20/fy4/E202005010830.jpg", shadowOf(s).getNextStartedActivity().getStringExtra("image_key"));
        }
    }

    @Test
    public void soundingChartsWithoutAnInsertTimeAndAFailedRefresh() throws Exception {
        String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-5-1&cityCode=10";
        // The first entry has no insert time but still gets a row, with an empty date, listed
        // after the timed one.
        serve(url, urls("", "http://192.168.70.67/tk/ZZ_TK_2_0800.png", "2020-05-01 20:05:00", "http://192.168.70.67/tk/ZZ_TK_2_2000.png"));
        // Type 0 asks for the same chart list address as the Zhengzhou button, so the served
        // answer fills this list.
        HighAirListActivity h = Robolectric.buildActivity(HighAirListActivity.class, new Intent().putExtra("type", "0")).setup().get();
        final ListView hl = (ListView) h.findViewById(R.id.lv_img_list);
        waitFor(() -> hl.getAdapter() != null);
        // The trailing separator with nothing after it is the row without a time.
        assertEquals("2020-05-01 20:05|", dates(hl));

        // Deleting the served answer makes the refresh's request fail.
        standin.StandInServer.fileFor(data, url).delete();
        ((SmartRefreshLayout) h.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the refresh is stopped and the loading dialog is closed, not left
        // running.
        assertFalse(((SmartRefreshLayout) h.findViewById(R.id.smartrefreshlayout)).isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
