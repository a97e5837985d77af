/*
 * Drives the app's start-up under Robolectric: a StandInServer is started on the data folder, the
 * splash activity is created and given time, and a consent dialog, if one shows, is printed and
 * agreed to. The activity that the splash then starts is built from that same intent and printed
 * once it has settled. The main looper is paused, so queued work runs only when run advances it,
 * and the server is stopped in finally even if a step throws.
 */
package com.garvero.qxyts;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvero.qxyts.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric, the host here, launches the manifest's launcher activity as Android
 * does, with the stand-in server serving the data folder of -Ddata, and prints what each screen shows.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The folder defaults to example/data; the port comes from the system property
        // http.proxyPort, and Integer.getInteger gives null when that property is unset.
        StandInServer server = StandInServer.start(new File(System.getProperty("data", "example/data")),
                Integer.getInteger("http.proxyPort"));
        try {
            // The manifest declares no AMap location service, so on a device AMap's bind to it fails and
            // it locates in the app. Robolectric would bind it with a null binder, and a client that
            // took that path would never call back: the bind fails here as it does on a device.
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.amap.api.location.APSService"));
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Gives the splash about a second of looper time and real time to show its dialog or
            // move on.
            run(1000);
            // The latest dialog may be one that has already closed, so only a dialog that is still
            // showing is printed and agreed to.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== " + splash.getClass().getSimpleName() + ", dialog:");
                print(dialog.getWindow().getDecorView());
                System.out.println("== (agreeing)");
                dialog.findViewById(R.id.tv_sure).performClick();
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Three seconds lets the activity's requests come back from the server and their
            // results reach the views before anything is printed.
            run(3000);
            System.out.println("== " + main.getClass().getSimpleName() + ":");
            print(main.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper and the requests run for about the given time. */
    private static void run(long millis) throws InterruptedException {
        // Each round moves the paused looper's clock on by 100 ms and then sleeps 100 ms of real
        // time so that background requests can progress; run(3000) makes 30 rounds.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Prints the texts of the visible views, less those that an opaque sibling drawn over them hides. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are drawn in index order, so the last visible, opaque, full-size child
            // hides all those before it; for example, a full-size opaque cover at index 2 of a
            // frame makes printing start at index 2.
            int first = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.isOpaque()
                        && child.getWidth() == group.getWidth() && child.getHeight() == group.getHeight()) {
                    first = i;
                }
            }
            for (int i = first; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
