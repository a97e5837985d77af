/*
 * Each menu entry in PAGES opens a page whose web view must load its base address plus cityCode
 * and cityName query parameters. Both values come from preferences: "city_code" and
 * "city_location", with "city_codes" taking priority over "city_code" when both are set. One test
 * has a location fix supply them instead, through the weather tab's HomePagersFragment and the
 * live-data request at the fix's coordinates.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.fragment.HomePagersFragment;
import com.garvero.qxyts.fragment.MainFragment;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The slide menu's element pages load their page with the city's code and name. */
public class ElementPagesTest extends AppTestBase {

    /**
     * Pairs of menu entry id and the base address its page loads; every row is opened from the
     * same main screen and checked in order.
     */
    private static final Object[][] PAGES = {
            {R.id.ll_temp_live, "http://www.weather.example/tianxiang/weaPhone/Temperature.html"},
            {R.id.ll_wind_direction, "http://www.weather-site.example/tianxiang/weaPhone/MaxWind.html"},
            {R.id.ll_relative_humidity, "http://weather.example/tianxiang/weaPhone/HumidityRel.html"},
            {R.id.ll_pressure_live, "http://www.aws-data.example/tianxiang/weaPhone/StationPresure.html"},
            {R.id.ll_visibility, "http://www.weather-portal.example/tianxiang/weaPhone/Visibility.html"},
            {R.id.ll_wetting, "http://www.weather-portal.example/tianxiang/weaPhone/ChangeHumidity.html"},
            {R.id.ll_variable_pressure, "http://weather-portal.example/tianxiang/weaPhone/ChangePress.html"},
            {R.id.ll_heterotherm, "http://www.weather-portal.example/tianxiang/weaPhone/ChangeTempe.html"},
    };

    /**
     * Reads the last URL loaded into the page's system WebView through its shadow; package-private
     * so other tests here can reuse it.
     */
    static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview_rainfall)).getLastLoadedUrl();
    }

    private static void save(String key, String value) {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), key, value);
    }

    @Test
    public void eachPageLoadsItsUrlWithTheLocatedCity() throws Exception {
        save("city_code", "HNZZ");
        save("city_location", "郑州市");
        MainActivity main = Screens.main();
        for (Object[] page : PAGES) {
            assertEquals(page[1] + "?cityCode=HNZZ&cityName=郑州市", loaded(Screens.open(main, (Integer) page[0])));
        }
    }

    /** The location page of the weather tab saves the city of a fix and its station's code: the pages send them. */
    @Test
    public void aLocationFixNamesTheCity() throws Exception {
        MainActivity main = Screens.main();
        HomePagersFragment located = null;
        // Walks the main screen's fragments into MainFragment's children to find the
        // HomePagersFragment; if there is none, located stays null and the call below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof HomePagersFragment) {
                        located = (HomePagersFragment) page;
                    }
                }
            }
        }
        // Error code 0 marks the fix as successful; city, district, street and coordinates are
        // what the fragment gets from it.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setCity("开封市");
        fix.setDistrict("龙亭区");
        fix.setStreet("中山路");
        fix.setLatitude(34.8);
        fix.setLongitude(114.3);
        // The live data at the fix names the station's city code.
        serve("http://203.0.113.10:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN"
                + "&dataType=111-103-138&latitude=34.8&longitude=114.3", "{\"errorcode\":1,\"list\":[{\"cityCode\":\"HNKF\",\"stationID\":\"57091\"}]}");
        located.onLocationChanged(fix);
        settle();
        // After settling, the page carries the fix's city and the code from the live-data answer,
        // not a preset value.
        assertEquals(PAGES[0][1] + "?cityCode=HNKF&cityName=开封市", loaded(Screens.open(main, R.id.ll_temp_live)));
    }

    @Test
    public void theChosenCitysCodeTakesPriority() throws Exception {
        save("city_code", "HNZZ");
        // Both codes are set: cityCode must be the one from city_codes, while cityName still comes
        // from city_location.
        save("city_codes", "HNKFC0");
        save("city_location", "郑州市");
        assertEquals(PAGES[7][1] + "?cityCode=HNKFC0&cityName=郑州市", loaded(Screens.open(Screens.main(), R.id.ll_heterotherm)));
    }
}
