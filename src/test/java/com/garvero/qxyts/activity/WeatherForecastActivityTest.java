/*
 * Checks the forecast text in two places, WeatherForecastActivity and WeatherFragment. The product
 * list is fetched first, and its httpUrl is fetched on another host as GBK-encoded text. The
 * screen shows only the lines after the heading, while the fragment shows the whole text. The
 * failure tests serve the list without the file, or serve nothing, and check that the loading
 * dialog closes and a toast appears.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.fragment.WeatherFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The forecast text, from the address the product list names, re-hosted on .20 as GBK text (screen and fragment). */
public class WeatherForecastActivityTest extends AppTestBase {
    /**
     * The list request for dataType 2-1-1 and cityCode 1. Its httpUrl item names the text file.
     */
    private static final String LIST = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=2-1-1&cityCode=1";

    @Test
    public void screenAndFragmentShowTheForecastText() throws Exception {
        serve(LIST, "{\"list\":[{\"httpUrl\":\"http://192.168.70.67:8000/yb/20261201.txt\"}]}");
        // The file is served as GBK bytes, so the text matches only if the app decodes it as GBK.
        serve("http://203.0.113.20:8000/yb/20261201.txt", "天  气  预  报\n今天晴，北风2级".getBytes("GBK"));
        WeatherForecastActivity a = Robolectric.buildActivity(WeatherForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherForecastActivity.class)).setup().get();
        settle();
        assertEquals("天气预报", a.txtTitle.getText().toString());
        // The screen shows only the text after the heading line.
        assertEquals("今天晴，北风2级", a.tvTxt.getText().toString().trim());

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        WeatherFragment f = WeatherFragment.newInstance("");
        // commitNow attaches the fragment at once, so its request is sent before settle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        // The fragment keeps the heading line.
        assertEquals("天  气  预  报\n今天晴，北风2级", ((TextView) f.view.findViewById(R.id.tv_txt)).getText().toString().trim());
    }

    @Test
    public void theFragmentClosesItsLoadingDialogWhenTheTextIsMissing() throws Exception {
        // Only the list is served, so the fragment's file request fails and its dialog must still
        // close.
        serve(LIST, "{\"list\":[{\"httpUrl\":\"http://192.168.70.67:8000/yb/20261201.txt\"}]}");
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WeatherFragment.newInstance("")).commitNow();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedListToasts() {
        // Nothing is served, so the list request fails and the toast is shown.
        Robolectric.buildActivity(WeatherForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherForecastActivity.class)).setup();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFileClosesTheDialogAndToasts() throws Exception {
        // The list is served but the file is not, so the second request fails after the dialog has
        // opened.
        serve(LIST, "{\"list\":[{\"httpUrl\":\"http://192.168.70.67:8000/yb/20261201.txt\"}]}");
        Robolectric.buildActivity(WeatherForecastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherForecastActivity.class)).setup();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
