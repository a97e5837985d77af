/*
 * Checks VideoActivity's live list and on-demand list. The on-demand list is loaded by a JSON
 * POST, and the tests open VideoPlaysActivity for live rows and VideoPlayActivity for recorded
 * ones. recordPosts keeps POST bodies in order. The first body is the initial on-demand load and
 * the second the search, which posts again with the search text in "check". Live start and end
 * times are built around the current time, so the served row is always in progress whenever the
 * test runs.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live and on-demand lists, the on-demand search (a JSON POST) and the two players. */
public class VideoActivityTest extends AppTestBase {
    /**
     * The trailing 10001 is the same value the on-demand POST sends as coId.
     */
    private static final String LIVE = "http://203.0.113.31/rest/QxjRestService/getLiveList/10001";
    private static final String VOD = "http://203.0.113.31/rest/QxjRestService/getVideoList";

    private VideoActivity open() {
        return Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)).setup().get();
    }

    /** Records the bodies of the POSTs the app sends. */
    private List<String> recordPosts() throws Exception {
        final List<String> bodies = new ArrayList<>();
        intercept(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request r = chain.request();
                // Only requests with a body are kept, so the live list GET does not shift the
                // indexes.
                if (r.body() != null) {
                    Buffer b = new Buffer();
                    r.body().writeTo(b);
                    bodies.add(b.readUtf8());
                }
                return chain.proceed(r);
            }
        });
        return bodies;
    }

    @Test
    public void liveAndOnDemandListsSearchAndPlayers() throws Exception {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long now = System.currentTimeMillis();
        // The live window runs from an hour before now to an hour after, so the row counts as
        // current.
        serve(LIVE, "{\"result\":\"1\",\"data\":[{\"liveName\":\"汛期会商\",\"liveStart\":\"" + fmt.format(new Date(now - 3600000))
                + "\",\"liveEnd\":\"" + fmt.format(new Date(now + 3600000)) + "\",\"liveFlag\":1,\"hlsAddress\":\"http://10.0.86.110/live/1.m3u8\"}]}");
        // The row should show only the name part "暴雨会商" of the file name, and the time without
        // seconds.
        serve(VOD, "{\"msgHeader\":{\"result\":true},\"data\":[{\"videoName\":\"20261201-郑州-暴雨会商.mp4\",\"videoTime\":\"2026-12-01 08:30:00\","
                + "\"videoLong\":\"00:12:00\",\"httpDownloadUrl\":\"http://203.0.113.31/Rec/1.mp4\"}]}");
        List<String> posts = recordPosts();
        VideoActivity a = open();
        settle();
        // The first POST must match exactly: page index "1", ten per page and an empty search.
        assertEquals("{\"coId\":10001,\"index\":\"1\",\"pageOff\":\"10\",\"check\":\"\"}", posts.get(0));

        View live = a.lvZhiBo.getAdapter().getView(0, null, a.lvZhiBo);
        assertEquals("汛期会商", ((TextView) live.findViewById(R.id.tv_title)).getText().toString());
        live.findViewById(R.id.rl).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlaysActivity.class.getName(), play.getComponent().getClassName());
        VideoPlaysActivity p = Robolectric.buildActivity(VideoPlaysActivity.class, play).setup().get();
        assertEquals("视频直播", p.txtTitle.getText().toString());
        // The player is expected to use the service host with the stream's path, not the host in
        // hlsAddress.
        assertEquals("http://203.0.113.31/live/1.m3u8", shadowOf(p.videoView).getVideoPath());

        ((ViewGroup) a.tlSatellite.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, a.llTwo.getVisibility());
        View vod = a.lvDianBo.getAdapter().getView(0, null, a.lvDianBo);
        assertEquals("暴雨会商", ((TextView) vod.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2026-12-01 08:30", ((TextView) vod.findViewById(R.id.tv_time)).getText().toString());
        vod.findViewById(R.id.rl).performClick();
        VideoPlayActivity v = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("视频点播", v.txtTitle.getText().toString());
        assertEquals("http://203.0.113.31/Rec/1.mp4", shadowOf(v.videoView).getVideoPath());

        a.ivSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the binder's clicks are debounced until the looper runs
        assertEquals(View.VISIBLE, a.llSearch.getVisibility());
        a.et.setText("暴雨");
        // Submitting must hide the panel and post again with the search text. The same served
        // answer gives one row.
        a.findViewById(R.id.tv_comit).performClick();
        settle();
        assertEquals(View.GONE, a.llSearch.getVisibility());
        assertTrue(posts.get(1), posts.get(1).contains("\"check\":\"暴雨\""));
        assertEquals(1, a.lvDianBo.getAdapter().getCount());
    }

    @Test
    public void rowsStayUntilTheReplyAndALiveRowWithoutTimes() throws Exception {
        serve(LIVE, "{\"result\":\"1\",\"data\":[{\"liveName\":\"汛期会商\",\"liveFlag\":1}]}");
        serve(VOD, "{\"msgHeader\":{\"result\":true},\"data\":[{\"videoName\":\"暴雨会商.mp4\",\"httpDownloadUrl\":\"http://203.0.113.31/Rec/1.mp4\"}]}");
        VideoActivity a = open();
        settle();
        View vod = a.lvDianBo.getAdapter().getView(0, null, a.lvDianBo);
        a.findViewById(R.id.tv_comit).performClick(); // a search, tapped before a row while its reply is on the way
        // The row built before the search still opens its own address, so rows are kept while the
        // search reply is pending.
        vod.findViewById(R.id.rl).performClick();
        assertEquals("http://203.0.113.31/Rec/1.mp4", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

        // This live row has no start or end time, so tapping it must toast "暂无数据" instead of
        // starting the player.
        a.lvZhiBo.getAdapter().getView(0, null, a.lvZhiBo).findViewById(R.id.rl).performClick();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAnswers() throws Exception {
        // Result "0" and result false are failure answers. Both expected toasts must have been
        // shown at some point, which showedToast checks over all toasts, not just the latest.
        serve(LIVE, "{\"result\":\"0\"}");
        serve(VOD, "{\"msgHeader\":{\"result\":false}}");
        open();
        settle();
        assertTrue(ShadowToast.showedToast("暂无数据"));
        assertTrue(ShadowToast.showedToast("数据异常"));
    }
}
