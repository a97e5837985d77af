/*
 * Checks that the three full-screen viewers show the image they are given. ImageDetailActivity and
 * ImageShowActivity load a URL served by the test, and ImageShowerActivity loads a file path
 * chosen by its flag extra. Each test builds a small solid PNG of known size and opens the viewer
 * through open(), which settles so the image load can finish. It then checks the drawable's size
 * or its width-to-height ratio.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The full-screen viewers show the image they are given, from the server or from a file. */
public class ImageViewersTest extends AppTestBase {

    /**
     * A solid PNG of the given size, so the decoded drawable's dimensions can be checked.
     */
    private static byte[] png(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The intent's target is set here, so callers only add extras.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    private static Drawable shown(Activity a, int id) {
        return ((ImageView) a.findViewById(id)).getDrawable();
    }

    /** Glide fits the image to the view: scaled, it keeps its shape. */
    private static void assertShape(Activity a, int w, int h) {
        Drawable d = shown(a, R.id.iv_photo_large);
        // Ratios are compared with a 0.02 tolerance to allow for rounding when the image is
        // scaled. For example, 30×50 gives 0.6.
        assertEquals(w / (double) h, d.getIntrinsicWidth() / (double) d.getIntrinsicHeight(), 0.02);
    }

    @Test
    public void detailShowsTheImageAtItsUrlUnderItsTime() throws Exception {
        String url = "http://203.0.113.20/product/radar.png";
        serve(url, png(60, 40));
        ImageDetailActivity a = open(ImageDetailActivity.class, new Intent()
                .putExtra("image_key", url).putExtra("image_date_key", "2024-05-01 08:00"));
        assertEquals("2024-05-01 08:00", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        Drawable d = shown(a, R.id.photoview);
        assertNotNull(d);
        // The photo view keeps the image's own width of 60.
        assertEquals(60, d.getIntrinsicWidth());
    }

    @Test
    public void detailWithAMissingImageShowsNothingAndStays() {
        ImageDetailActivity a = open(ImageDetailActivity.class, new Intent()
                .putExtra("image_key", "http://203.0.113.20/product/none.png").putExtra("image_date_key", "t"));
        // The URL is never served, so no drawable is set, and the activity is still returned.
        assertNull(shown(a, R.id.photoview));
    }

    @Test
    public void showShowsTheImageAtItsPath() throws Exception {
        String url = "http://203.0.113.20/decision/a.png";
        serve(url, png(30, 50));
        ImageShowActivity a = open(ImageShowActivity.class, new Intent().putExtra("path", url));
        assertShape(a, 30, 50);
    }

    @Test
    public void showerShowsTheQrFileAndTheReportPhoto() throws Exception {
        // The file lives in the test's tmp folder, so it is removed after the test.
        File file = tmp.newFile("erweima.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(40, 40));
        }
        ImageShowerActivity a = open(ImageShowerActivity.class, new Intent()
                .putExtra("flag", "ERWEIMA").putExtra("path", file.getPath()));
        assertShape(a, 40, 40);
        // With the ERWEIMA flag the view gets a padding of 100.
        assertEquals(100, a.findViewById(R.id.iv_photo_large).getPaddingLeft());

        // REPORT_IMAGE reads the camePath extra instead of path.
        a = open(ImageShowerActivity.class, new Intent()
                .putExtra("flag", "REPORT_IMAGE").putExtra("camePath", file.getPath()));
        assertShape(a, 40, 40);
    }
}
