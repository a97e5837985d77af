/*
 * Builds inputs for the screen tests and reads their results back. png and urls make bodies that
 * tests pass to serve. noDataImage and size reduce a shown picture to a width:height ratio, so a
 * test can tell which picture a view holds. waitFor drives the main looper until asynchronous
 * loading has landed. text and row read labels and build adapter rows for assertions.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garvero.qxyts.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers of the product screen tests: test images, answers, waiting and row texts. */
final class Products {
    private Products() {
    }

    /** A PNG of the given size: the size tells which picture a view shows. */
    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black, so only its width and height tell two test
        // pictures apart.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    static String now(String pattern) {
        // Formats the current moment with the default locale and time zone, so the result follows
        // any default zone a test has set.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A DataUrl answer (WeatherAnalysisBean / DecisionServerBean shape) of insert time and url pairs. */
    static String urls(String... timeAndUrl) {
        StringBuilder sb = new StringBuilder("{\"errorcode\":1,\"list\":[");
        // Reads the arguments two at a time, insert time then URL. For example, urls("", "a.png")
        // gives one list entry with an empty dataInsertTime. An odd count throws
        // ArrayIndexOutOfBoundsException on the missing URL, and no arguments give an empty list.
        for (int i = 0; i < timeAndUrl.length; i += 2) {
            sb.append(i > 0 ? "," : "").append("{\"dataInsertTime\":\"").append(timeAndUrl[i])
                    .append("\",\"httpUrl\":\"").append(timeAndUrl[i + 1]).append("\"}");
        }
        return sb.append("]}").toString();
    }

    /** The size of the app's no-data picture (ic_no_data), shown for a stale product. */
    static String noDataImage(Context context) {
        Bitmap b = BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.ic_no_data));
        return size(new BitmapDrawable(context.getResources(), b));
    }

    /** Width:height (reduced: Glide scales a picture to its view) of the picture a view shows, or null. */
    static String size(Drawable d) {
        if (d == null) {
            return null;
        }
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        // For a GlideBitmapDrawable, the pixel size of its bitmap replaces the drawable's
        // intrinsic size.
        if (d instanceof GlideBitmapDrawable) {
            w = ((GlideBitmapDrawable) d).getBitmap().getWidth();
            h = ((GlideBitmapDrawable) d).getBitmap().getHeight();
        }
        // Dividing by the greatest common divisor makes scaled copies equal: 300x200 has gcd 100
        // and 3x2 has gcd 1, and both give "3:2". If width and height are both 0, the gcd is 0 and
        // the division throws ArithmeticException.
        int g = BigInteger.valueOf(w).gcd(BigInteger.valueOf(h)).intValue();
        return w / g + ":" + h / g;
    }

    /** Runs the main looper until the condition holds (requests, AsyncTasks and Glide finish), at most ~8 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each round, so one that already holds costs no idling.
        // After 160 rounds of 50 ms the loop stops without failing, and the caller's next
        // assertion reports the timeout.
        for (int i = 0; i < 160 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs whatever the final round posted, and it runs after a timeout too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(ListAdapter adapter, int position) {
        // With no convertView and no parent, each call inflates a new row, so a row read after the
        // data changes shows the new values.
        return adapter.getView(position, null, null);
    }
}
