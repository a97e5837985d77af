package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J12: the slide menu's element pages load their page with the city's code and name. */
public class ElementPagesTest extends AppTestBase {

    private static final Object[][] PAGES = {
            {TempLiveActivity.class, "http://www.weather.example/tianxiang/weaPhone/Temperature.html"},
            {WindDirectionAndvelocityActivity.class, "http://www.weather-site.example/tianxiang/weaPhone/MaxWind.html"},
            {RelativeHumidityActivity.class, "http://weather.example/tianxiang/weaPhone/HumidityRel.html"},
            {PressureLiveActivity.class, "http://www.aws-data.example/tianxiang/weaPhone/StationPresure.html"},
            {VisibilityActivity.class, "http://www.weather-portal.example/tianxiang/weaPhone/Visibility.html"},
            {WettingActivity.class, "http://www.weather-portal.example/tianxiang/weaPhone/ChangeHumidity.html"},
            {VariablePressureActivity.class, "http://weather-portal.example/tianxiang/weaPhone/ChangePress.html"},
            {HeterothermActivity.class, "http://www.weather-portal.example/tianxiang/weaPhone/ChangeTempe.html"},
    };

    /** Starts the page with the intent MainActivity's slide menu builds. */
    private Activity open(Class<? extends Activity> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview_rainfall)).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachPageLoadsItsUrlWithTheLocatedCity() {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZ");
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_location", "郑州市");
        for (Object[] page : PAGES) {
            Activity a = open((Class<? extends Activity>) page[0]);
            assertEquals(page[1] + "?cityCode=HNZZ&cityName=郑州市", loaded(a));
        }
    }

    @Test
    public void theChosenCitysCodeTakesPriority() {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_code", "HNZZ");
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_codes", "HNKF");
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_location", "郑州市");
        Activity a = open(HeterothermActivity.class);
        assertEquals(PAGES[7][1] + "?cityCode=HNKF&cityName=郑州市", loaded(a));
    }
}
