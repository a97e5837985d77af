/*
 * Opens the weather-map screen and checks its title, that its WebView loaded the Windy embed page
 * at the given coordinates and zoom, and that JavaScript is on.
 */
package com.garvero.qxyts.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The windy map page. */
public class SocialObservationActivityTest extends AppTestBase {

    @Test
    public void loadsTheWindyMapPage() {
        SocialObservationActivity a = Robolectric.buildActivity(SocialObservationActivity.class).setup().get();
        assertEquals("天气图", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        WebView web = (WebView) a.findViewById(R.id.webview_rainfall);
        // startsWith pins only the page and its first three query parameters, so anything the
        // screen appends after zoom=7 may change freely.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://embed.windy.com/embed2.html?lat=31.579&lon=114.401&zoom=7"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
