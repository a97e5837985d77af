/*
 * Drives the about screen through Robolectric and checks it end to end: the version text, a QR
 * code whose decoded text must equal the download address, the dial intent from the phone icon,
 * and what a tap or a long press on the code starts. The download address reaches the screen in
 * one of two ways: through the update-check answer served before the main screen starts, or
 * written straight into preferences under "downloadurl" before open(). Started activities are read
 * back from the about activity's shadow, one per getNextStartedActivity call, in the order they
 * were started.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen shows the version, a QR code of the download address, dials, saves the code. */
public class AboutActivityTest extends AppTestBase {

    private static final String DOWNLOAD = "http://www.updates.example/tx/kfmeteor.apk";

    /**
     * Builds the screen directly rather than through the main screen's menu, so no update check
     * runs and any address it shows must already be in preferences; setup() runs create, start and
     * resume before returning.
     */
    private AboutActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    /**
     * Copies the bitmap's pixels row by row into one ARGB array (stride w) and hands them to
     * ZXing's QR reader through a luminance source and a hybrid binarizer. The reader throws when
     * it finds no code, so a blank or broken image fails the test instead of returning null;
     * package-private so other tests here can reuse it.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The address comes from the update check of the main screen; its logo opens the menu, then about. */
    @Test
    public void showsVersionAndAQrCodeOfTheDownloadAddress() throws Exception {
        // The update-check answer carries the address in downLoadUrl and leaves the other address
        // fields empty.
        serve("http://www.updates.example/tx/versionInfo.json", "{\"imgHomePage\":\"\",\"imgHomePageUrl\":\"\",\"url\":\"\","
                + "\"downLoadUrl\":\"" + DOWNLOAD + "\",\"versionCode\":1,\"versionName\":\"1.0\"}");
        MainActivity main = Screens.main();
        // Lets the main screen's update check finish and store its result before the menu is
        // opened.
        settle();
        AboutActivity a = (AboutActivity) Screens.open(Screens.open(main, R.id.iv_logo), R.id.ll_about_my);
        // Expected text is the app_names string followed directly by "V" and the served
        // versionName, here "V1.0".
        assertEquals(a.getString(R.string.app_names) + "V1.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        ImageView qr = (ImageView) a.findViewById(R.id.iv_erweima);
        assertEquals(DOWNLOAD, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        Screens.tap(a.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0000-00000000"), dial.getData());
    }

    @Test
    public void aTapSavesTheCodeAndOpensTheViewer() throws Exception {
        // Marks external storage as mounted before the tap, because the test then reads the saved
        // code back from the path in the viewer's intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "downloadurl", DOWNLOAD);
        AboutActivity a = open();
        a.findViewById(R.id.iv_erweima).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageShowerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("ERWEIMA", viewer.getStringExtra("flag"));
        // The saved file is decoded again to prove it holds the same address, not just any image.
        File saved = new File(viewer.getStringExtra("path"));
        assertTrue(saved.length() > 0);
        assertEquals(DOWNLOAD, decode(android.graphics.BitmapFactory.decodeFile(saved.getPath())));

        ImageShowerActivity shower = Robolectric.buildActivity(ImageShowerActivity.class, viewer).setup().get();
        settle();
        assertNotNull(((ImageView) shower.findViewById(R.id.iv_photo_large)).getDrawable());
    }

    @Test
    public void aLongPressOpensNoViewer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "downloadurl", DOWNLOAD);
        AboutActivity a = open();
        View qr = a.findViewById(R.id.iv_erweima);
        // Down at 0 ms and up at 2000 ms, with the main looper advanced two seconds in between, so
        // the press outlasts the long-press timeout instead of counting as a click.
        qr.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        qr.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Every started activity must be the detail screen; the loop also passes when nothing was
        // started, so it only rules out the image viewer or any other screen.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertEquals(ErWeiMaDetailActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void withoutADownloadAddressThereIsNoCodeAndATapDoesNothing() {
        AboutActivity a = open();
        // With no saved address the view still holds a BitmapDrawable, but one with no bitmap; a
        // drawable of another type would fail this cast with a ClassCastException.
        assertNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap());
        a.findViewById(R.id.iv_erweima).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
