package com.garvero.qxyts.activity;

import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Test helper of this package's screen tests. */
final class Taps {
    private Taps() {
    }

    /**
     * Taps the view, then lets the main thread run: ButterKnife's click listeners block every later
     * tap until a message they post has run.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
