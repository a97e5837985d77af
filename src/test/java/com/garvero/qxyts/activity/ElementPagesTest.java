package com.garvero.qxyts.activity;

import android.app.Activity;
import android.webkit.WebView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: the slide menu's element pages load their page with the city's code and name. */
public class ElementPagesTest extends AppTestBase {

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

    @Test
    public void theChosenCitysCodeTakesPriority() throws Exception {
        save("city_code", "HNZZ");
        save("city_codes", "HNKFC0");
        save("city_location", "郑州市");
        assertEquals(PAGES[7][1] + "?cityCode=HNKFC0&cityName=郑州市", loaded(Screens.open(Screens.main(), R.id.ll_heterotherm)));
    }
}
