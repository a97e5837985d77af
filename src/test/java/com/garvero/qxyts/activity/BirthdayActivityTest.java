/*
 * Checks which address the banner page's web view loads. With an update-check answer served, it
 * loads that answer's imgHomePageUrl; with none served, it loads a fixed default. Both tests go
 * through loadedUrl(), which starts the main screen so its update check can run before the page is
 * opened.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The banner page opens the address the update check saved, else the code's default. */
public class BirthdayActivityTest extends AppTestBase {

    /** Main screen (its update check runs), the logo's menu, then the banner entry. */
    private String loadedUrl() throws Exception {
        MainActivity main = Screens.main();
        // Without settling, the update check might not yet have saved the address when the page
        // reads it.
        settle();
        Activity page = Screens.open(Screens.open(main, R.id.iv_logo), R.id.ll_birthday);
        // X5 falls back to the system WebView, which it holds as its view.
        WebView web = (WebView) page.findViewById(R.id.webview_rainfall);
        // The shadow of the system WebView records the last URL passed to loadUrl.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void loadsTheBannerPageTheUpdateCheckSaved() throws Exception {
        serve("http://www.updates.example/tx/versionInfo.json", "{\"imgHomePage\":\"\",\"imgHomePageUrl\":"
                + "\"http://www.weather-pics.example/banner.html\",\"url\":\"\",\"downLoadUrl\":\"\",\"versionCode\":1,\"versionName\":\"1.0\"}");
        assertEquals("http://www.weather-pics.example/banner.html", loadedUrl());
    }

    @Test
    public void aFailedUpdateCheckLeavesTheDefault() throws Exception {
        // No update-check answer is served in this test, so the check fails and the page keeps its
        // built-in address.
        assertEquals("https://voice.baidu.com/act/newpneumonia/newpneumonia?fraz=partner&paaz=gjyj", loadedUrl());
    }
}
