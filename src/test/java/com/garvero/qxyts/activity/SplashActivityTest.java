/*
 * Tests the consent flow of SplashActivity. launch builds the splash, advances the main looper
 * past its delay and returns the consent dialog if one is showing. tv_sure stores IS_AGREE "0" and
 * tv_cancel does not, and both go on to MainActivity and finish the splash.
 */
package com.garvero.qxyts.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher asks for privacy consent once and then goes on to MainActivity. */
public class SplashActivityTest extends AppTestBase {

    private SplashActivity splash;

    /** Starts the splash and lets its 600 ms pass; returns the consent dialog, or null. */
    private Dialog launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 700 ms clears the 600 ms delay with room to spare; with less than 600 there would be no
        // dialog and no started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog keeps returning the last dialog across launches, so only a dialog that
        // is showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void assertOpensMain() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingSavesConsentAndLaterStartsGoStraightOn() {
        Context app = RuntimeEnvironment.getApplication();
        Dialog dialog = launch();
        assertTrue(dialog instanceof AlertDialog);
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("0", SpUtil.getString(app, "IS_AGREE", ""));
        assertOpensMain();

        // Clears the remembered dialog so that the second launch is judged on its own.
        ShadowDialog.reset();
        assertNull(launch());
        assertOpensMain();
    }

    @Test
    public void cancellingEntersTheAppAndAsksAgainNextTime() {
        launch().findViewById(R.id.tv_cancel).performClick();
        // The default "1" lets this pass whether cancel stores "1" or stores nothing.
        assertEquals("1", SpUtil.getString(RuntimeEnvironment.getApplication(), "IS_AGREE", "1"));
        assertOpensMain();

        ShadowDialog.reset();
        // The dialog shows again, which proves that cancel did not record consent.
        launch().findViewById(R.id.tv_sure).performClick();
        assertOpensMain();
    }
}
