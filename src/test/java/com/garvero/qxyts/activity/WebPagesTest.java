/*
 * Robolectric tests for screens that show a web page. Each screen is built from an intent and run
 * through setup(). The test checks the title TextView, then reads the URL that the first WebView
 * in the window last loaded, through its Robolectric shadow. The city pages read a city code and
 * name written to the "config" preferences before any screen opens. A later SpUtil save under
 * "city_codes" replaces the code in the atmosphere URL and keeps the name. The closing tests drive
 * each screen to destroy() and require every WebView found beforehand to report that it was
 * destroyed.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The air-composition page and the page screens nothing navigates to: each opens by its intent and loads its
 * page, the city ones with the stored city.
 */
public class WebPagesTest extends AppTestBase {

    /**
     * Looks up the activity class named by the intent's component by reflection, so any intent
     * that names an Activity subclass works. setup() runs create through resume, so a page load
     * started in those callbacks has been issued when this returns. It throws when the class is
     * missing or is not an Activity.
     */
    private Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Opens cls with a plain intent, asserts its title and returns the last URL loaded by the
     * first WebView in the window. If the screen has no WebView, webView returns null and the
     * shadowOf call fails the test.
     */
    private String page(Class<? extends Activity> cls, String title) throws Exception {
        Activity a = open(new Intent(RuntimeEnvironment.getApplication(), cls));
        assertEquals(title, ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        return shadowOf(webView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Takes the first WebView in depth-first layout order, or null when the tree holds none.
     */
    private static WebView webView(View v) {
        List<WebView> found = new ArrayList<>();
        webViews(v, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The city stored by an earlier run; nothing of this run has read the preferences yet. */
    private void city() {
        // commit() writes synchronously, so both values are stored before the next screen is built
        // and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("city_code", "HNKF").putString("city_location", "开封").commit();
    }

    @Test
    public void atmosphereLoadsTheCityPageAndPrefersTheChosenCity() throws Exception {
        city();
        assertEquals("http://www.weather-service.example/tianxiang/weaPhone/AirComponent.html?cityCode=HNKF&cityName=开封",
                page(AtmosphereActivity.class, "生态环境"));
        // Saved under a different key from the stored code. The expected URL below shows this
        // value replacing HNKF while the city name stays.
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_codes", "HNZZ");
        assertEquals("http://www.weather-service.example/tianxiang/weaPhone/AirComponent.html?cityCode=HNZZ&cityName=开封",
                page(AtmosphereActivity.class, "生态环境"));
    }

    @Test
    public void rainPages() throws Exception {
        city();
        assertEquals("http://203.0.113.30:8000/img/qxbs/weaPhone/singleStaRain.html?cityCode=HNKF&cityName=开封",
                page(SingleRainfallActivity.class, "单站雨量"));
        assertEquals("http://www.weather-service.example/tianxiang/weaPhone/Rain.html?cityCode=HNKF&cityName=开封",
                page(CityCountyRainfallActivity.class, "市县雨量"));
    }

    @Test
    public void rainPagesReleaseTheirWebViewOnClosing() throws Exception {
        for (Class<? extends Activity> cls : Arrays.asList(SingleRainfallActivity.class, CityCountyRainfallActivity.class)) {
            // Kept as a controller rather than the built activity, so destroy() can be driven
            // after the WebView is captured.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
            WebView web = webView(screen.get().getWindow().getDecorView());
            // The chrome client is taken before destroy so its callback can be fired on a screen
            // that has already closed.
            WebChromeClient client = shadowOf(web).getWebChromeClient();
            screen.destroy();
            // progress reported after closing
            client.onProgressChanged(web, 100);
            // The late progress callback must not throw, and the WebView must still have been
            // destroyed.
            assertTrue(shadowOf(web).wasDestroyCalled());
        }
    }

    @Test
    public void pagesReleaseTheirWebViewsOnClosing() throws Exception {
        for (Class<? extends Activity> cls : Arrays.asList(AtmosphereActivity.class, RadarPanorActivity.class,
                RelativeHumidityActivity.class, ReservoirActivity.class, RiverActivity.class, TempLiveActivity.class,
                VisibilityActivity.class, BirthdayActivity.class, TrafficActivity.class, SoilMoistureActivity.class,
                SoilImgActivity.class, PressureLiveActivity.class, SocialObservationActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
            List<WebView> webs = new ArrayList<>();
            // The WebViews are collected before destroy, while they are still in the view tree.
            webViews(screen.get().getWindow().getDecorView(), webs);
            screen.destroy();
            // Guards against a screen passing with no WebView at all, since the inner loop would
            // then assert nothing.
            assertFalse(cls.getSimpleName(), webs.isEmpty());
            for (WebView web : webs) {
                assertTrue(cls.getSimpleName(), shadowOf(web).wasDestroyCalled());
            }
        }
    }

    /**
     * Recursive depth-first walk that adds WebViews in layout order. A WebView is itself a
     * ViewGroup, so its children are walked too.
     */
    private static void webViews(View v, List<WebView> found) {
        if (v instanceof WebView) found.add((WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                webViews(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    @Test
    public void soilPages() throws Exception {
        city();
        assertEquals("http://203.0.113.10:7070/HNQX/weaPhone/soilImg.html?cityCode=HNKF&cityName=开封",
                page(SoilImgActivity.class, "土壤水分"));
        assertEquals("http://203.0.113.20:8000/img/qxbs/weaPhone/GroundSoil.html?cityCode=HNKF&cityName=开封",
                page(SoilMoistureActivity.class, "墒情"));
    }

    @Test
    public void radarWaterAndPhenomenonPages() throws Exception {
        city();
        // The radar pages carry no query. The reservoir and river URLs carry HNZZXZ even though
        // the stored city is HNKF.
        assertEquals("http://203.0.113.20:8000/img/qxbs/HNQX/radarOnMapphone.html", page(OdcRadorEchoActivity.class, "雷达流传输"));
        assertEquals("http://203.0.113.10:8090/pano/pano.html", page(RadarPanorActivity.class, "雷达站全景"));
        assertEquals("http://203.0.113.10:8000/img/qxbs/weaPhone/waterReservoir.html?cityCode=HNZZXZ", page(ReservoirActivity.class, "水库"));
        assertEquals("http://203.0.113.10:8000/img/qxbs/weaPhone/waterRiverway.html?cityCode=HNZZXZ", page(RiverActivity.class, "河道"));
        assertEquals("http://203.0.113.35:8000/img/qxbs/weaPhone/wetherPheno.html?cityCode=HNKF&cityName=开封",
                page(WeatherPhenomenonActivity.class, "降水现象"));
    }

    @Test
    public void observationAndForecastPages() throws Exception {
        // No city() call, because these two URLs carry no city parameters.
        assertEquals("http://203.0.113.10:50100/live.html", page(ComplexActivity.class, "综合观测"));
        assertEquals("http://203.0.113.10:50100/forecast.html", page(MyWeatherForecastActivity.class, "精细预报"));
    }

    @Test
    public void qrPageAndHelp() throws Exception {
        // The screen loads the URL from the WEB_URL extra exactly as given.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ErWeiMaDetailActivity.class)
                .putExtra(ErWeiMaDetailActivity.WEB_URL, "http://weather.example/qr");
        assertEquals("http://weather.example/qr", shadowOf(webView(open(i).getWindow().getDecorView())).getLastLoadedUrl());
        // Help is checked only by its title; no loaded URL is asserted.
        Activity help = open(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        assertEquals("帮助", ((TextView) help.findViewById(R.id.txt_title)).getText().toString());
    }
}
