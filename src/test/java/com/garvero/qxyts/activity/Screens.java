/*
 * Helpers for this package's screen tests. tap clicks a view and then drains the main looper. open
 * chains a tap with building the activity that the tap started. main builds MainActivity with no
 * intent.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Test helper of this package's screen tests: taps, and screens started by taps. */
final class Screens {
    private Screens() {
    }

    /**
     * Taps the view, then lets the main thread run: ButterKnife's click listeners block every later
     * tap until a message they post has run.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control of the screen and starts the screen it asks for, as Android would. */
    static Activity open(Activity from, int control) throws Exception {
        tap(from.findViewById(control));
        // Precondition: the tap must have started an activity, otherwise this intent is null and
        // the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The captured intent is passed on, so the new screen gets the extras the tapped screen
        // put in it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The app's main screen, started as the launcher would after the splash screen. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
