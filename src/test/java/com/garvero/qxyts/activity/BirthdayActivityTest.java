package com.garvero.qxyts.activity;

import android.content.Intent;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J14: the banner page opens the address the update check saved, else the code's default. */
public class BirthdayActivityTest extends AppTestBase {

    private String loadedUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BirthdayActivity.class);
        BirthdayActivity a = Robolectric.buildActivity(BirthdayActivity.class, intent).setup().get();
        WebView web = (WebView) a.findViewById(R.id.webview_rainfall);
        // X5 falls back to the system WebView, which it holds as its view.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void loadsTheSavedBannerPage() {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "home_image_web_url", "http://www.weather-pics.example/banner.html");
        assertEquals("http://www.weather-pics.example/banner.html", loadedUrl());
    }

    @Test
    public void withoutOneLoadsTheDefault() {
        assertEquals("https://voice.baidu.com/act/newpneumonia/newpneumonia?fraz=partner&paaz=gjyj", loadedUrl());
    }
}
