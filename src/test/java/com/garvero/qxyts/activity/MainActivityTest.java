/*
 * Tests the start-up version check of MainActivity. Each test serves a versionInfo.json reply and
 * starts the activity through its full lifecycle. It then reads the preferences the check wrote
 * and the dialog it left on screen. The tests treat versionCode 1 as the installed version: a code
 * of 2 offers an update, and a code of 1 shows nothing.
 */
package com.garvero.qxyts.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MainActivity checks versionInfo.json when it starts. */
public class MainActivityTest extends AppTestBase {

    /**
     * The address the start-up check fetches; each test answers it with a reply built by
     * version().
     */
    static final String VERSION = "http://www.updates.example/tx/versionInfo.json";

    /**
     * Only versionCode and isUpdate vary between tests. The image, page and download addresses and
     * the instruction text stay fixed, so the tests can assert exactly which values were copied
     * into preferences.
     */
    private static String version(int code, String isUpdate) {
        return "{\"versionName\":\"2.0\",\"versionCode\":" + code + ",\"isUpdate\":\"" + isUpdate + "\","
                + "\"imgHomePage\":\"http://static.example/home.png\",\"imgHomePageUrl\":\"http://static.example/home.html\","
                + "\"downLoadUrl\":\"http://www.updates.example/tx/kfmeteor.apk\",\"url\":\"\","
                + "\"VersionInstruction\":\"修复若干问题\"}";
    }

    /**
     * settle() lets the check finish before the dialog is read. A dialog that opened and then
     * closed is reported as null, the same as no dialog at all.
     */
    private Dialog start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void aHigherVersionSavesItsValuesAndOffersTheUpdate() throws Exception {
        serve(VERSION, version(2, "0"));
        AlertDialog dialog = (AlertDialog) start();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("http://static.example/home.png", SpUtil.getString(app, "home_image_url", ""));
        assertEquals("http://static.example/home.html", SpUtil.getString(app, "home_image_web_url", ""));
        assertEquals("http://www.updates.example/tx/kfmeteor.apk", SpUtil.getString(app, "downloadurl", ""));
        assertEquals("修复若干问题", SpUtil.getString(app, "versionmessage", ""));
        // The default passed here is true, so the assertion only holds if the check really stored
        // false.
        assertFalse(SpUtil.getBoolean(app, "isnewversion", true));
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void isUpdateOneForcesTheUpdate() throws Exception {
        serve(VERSION, version(2, "1"));
        AlertDialog dialog = (AlertDialog) start();
        Button later = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // A forced update may drop the negative button or hide it, so both are accepted.
        assertTrue(later == null || later.getVisibility() == View.GONE);
        assertEquals("立即更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void theSameVersionShowsNoDialog() throws Exception {
        // Code 1 equals the installed version, so no dialog opens. The flag reads true even with a
        // false default, and the download address is still saved.
        serve(VERSION, version(1, "1"));
        assertNull(start());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(SpUtil.getBoolean(app, "isnewversion", false));
        assertEquals("http://www.updates.example/tx/kfmeteor.apk", SpUtil.getString(app, "downloadurl", ""));
    }
}
