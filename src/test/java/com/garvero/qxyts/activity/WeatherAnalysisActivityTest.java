/*
 * Checks WeatherAnalysisActivity's two tabs. One lists analysis images, the other lists evaluation
 * PDFs, and each comes from its own dataType request. Each row shows the file name, and a tap
 * starts ImageDetailActivity or LoadPDFDataActivity with the served address on another host. The
 * second test makes sure that loading the PDF tab does not change what the image rows open.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Climate-analysis images and impact-evaluation PDFs; each opens in its viewer. */
public class WeatherAnalysisActivityTest extends AppTestBase {
    /**
     * The dataType is appended: 8-1-1 for the images and 8-1-2 for the PDFs.
     */
    private static final String URL = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?cityCode=30&dataType=";

    /**
     * Passes a real row view and its position, with id 0.
     */
    private static void click(ListView lv, int i) {
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, 0);
    }

    @Test
    public void imagesAndPdfs() throws Exception {
        serve(URL + "8-1-1", "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/qh/202611.png\"}]}");
        serve(URL + "8-1-2", "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/qh/pj202611.pdf\"},{\"httpUrl\":\"http://192.168.70.67/qh/pj202610.pdf\"}]}");
        WeatherAnalysisActivity a = Robolectric.buildActivity(WeatherAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherAnalysisActivity.class)).setup().get();
        settle();
        ListView images = a.lvWeatherAnalysis;
        assertEquals(1, images.getAdapter().getCount());
        // The row shows only the last path segment of httpUrl.
        assertEquals("202611.png", ((TextView) images.getAdapter().getView(0, null, images).findViewById(R.id.tv_date)).getText().toString());
        click(images, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The viewer gets the served path on a different host; only the host is replaced.
        assertEquals("http://203.0.113.20/qh/202611.png", detail.getStringExtra("image_key"));

        ((ViewGroup) a.tlWeatherAn.getChildAt(0)).getChildAt(1).performClick();
        settle();
        ListView pdfs = a.lvWeatherAnalysisPDF;
        assertEquals(2, pdfs.getAdapter().getCount());
        // The rows keep the served order, so row 1 is the second PDF.
        assertEquals("pj202610.pdf", ((TextView) pdfs.getAdapter().getView(1, null, pdfs).findViewById(R.id.tv_date)).getText().toString());
        click(pdfs, 1);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadPDFDataActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://203.0.113.20/qh/pj202610.pdf", pdf.getStringExtra("pdf_key"));
    }

    @Test
    public void imageRowsKeepTheirOwnItemsAfterThePdfTabLoads() throws Exception {
        serve(URL + "8-1-1", "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/qh/202611.png\"}]}");
        serve(URL + "8-1-2", "{\"list\":[{\"httpUrl\":\"http://192.168.70.67/qh/pj202611.pdf\"},{\"httpUrl\":\"http://192.168.70.67/qh/pj202610.pdf\"}]}");
        WeatherAnalysisActivity a = Robolectric.buildActivity(WeatherAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherAnalysisActivity.class)).setup().get();
        settle();
        ((ViewGroup) a.tlWeatherAn.getChildAt(0)).getChildAt(1).performClick();
        settle();
        ((ViewGroup) a.tlWeatherAn.getChildAt(0)).getChildAt(0).performClick();
        ListView images = a.lvWeatherAnalysis;
        assertEquals("202611.png", ((TextView) images.getAdapter().getView(0, null, images).findViewById(R.id.tv_date)).getText().toString());
        click(images, 0);
        assertEquals("http://203.0.113.20/qh/202611.png", shadowOf(a).getNextStartedActivity().getStringExtra("image_key"));
    }
}
