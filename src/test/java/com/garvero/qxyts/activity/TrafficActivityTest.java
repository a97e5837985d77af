/*
 * Drives the traffic screen through served replies: a news-list reply and an article reply are
 * served, TrafficActivity is opened and left to settle, and the test then checks its two fixed web
 * pages and the single list row. Tapping that row must start WAWebActivity, which fetches the
 * article and loads its text. The second test covers an empty list, which gets no adapter and
 * shows a toast, and the detail screen's toast when its article address has no reply.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list of TrafficActivity; a row opens WAWebActivity with the article text. */
public class TrafficActivityTest extends AppTestBase {
    private static final String NEWS = "http://news.example/news.newslistjson1.phtml?columId=179";

    /**
     * setup runs create, start and resume, so the screen's requests are already sent when the test
     * calls settle.
     */
    private TrafficActivity open() {
        return Robolectric.buildActivity(TrafficActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrafficActivity.class)).setup().get();
    }

    @Test
    public void newsRowOpensArticle() throws Exception {
        serve(NEWS, "{\"newslist\":[{\"news_title\":\"网安通报\",\"view_time\":\"2026-12-01 08:00:00\",\"html_url\":\"/a/1.json\"}]}");
        // The row's html_url is only a path, and the detail screen joins it to this host, so the
        // article reply must be served under the joined address.
        serve("http://dd.portal.example/a/1.json", "{\"splitContent\":\"<p>正文</p>\\r\\n<p>二</p>\"}");
        TrafficActivity a = open();
        settle();
        assertEquals("https://weibo.com/2202083193/profile?topnav=1&wvr=6", shadowOf(a.webviewRainfall01).getLastLoadedUrl());
        assertEquals("http://traffic.example/wd_msg/wd_tongxing_info.aspx", shadowOf(a.webviewRainfall03).getLastLoadedUrl());
        ListView lv = a.lv;
        assertEquals(1, lv.getAdapter().getCount());
        android.view.View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("网安通报", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        // Only the part of view_time before the space reaches the row, so the clock time is
        // dropped.
        assertEquals("2026-12-01", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.findViewById(R.id.ll).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WAWebActivity.class.getName(), next.getComponent().getClassName());
        WAWebActivity w = Robolectric.buildActivity(WAWebActivity.class, next).setup().get();
        settle();
        assertEquals("网安通报", w.txtTitle.getText().toString());
        WebView web = w.web;
        // The CRLF between the two paragraphs is removed before loading, so the HTML arrives as
        // one joined string.
        assertEquals("<p>正文</p><p>二</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void emptyListToastsAndFailedAnswerToo() throws Exception {
        serve(NEWS, "{\"newslist\":[]}");
        TrafficActivity a = open();
        settle();
        // An empty newslist leaves the adapter unset, so the adapter is null rather than an empty
        // one.
        assertNull(a.lv.getAdapter());
        assertEquals("暂无网安信息", ShadowToast.getTextOfLatestToast());

        // no article behind the row's address: the detail screen's error branch
        Intent i = new Intent(a, WAWebActivity.class).putExtra("title", "t").putExtra("str", "/none.json");
        // Nothing is served for this path, so the article request fails and the detail screen
        // takes its error toast.
        Robolectric.buildActivity(WAWebActivity.class, i).setup();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
