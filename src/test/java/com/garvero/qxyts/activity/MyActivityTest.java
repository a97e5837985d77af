/*
 * Tests the "my" menu reached from the main screen's logo. Each entry is tapped in turn, and the
 * title of the screen it opens is read. The version-check entry is also tested against a newer
 * version that the main screen's start-up check stored.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each entry of the "my" menu opens its screen. */
public class MyActivityTest extends AppTestBase {

    /**
     * Set by each test through openMy() before tap() uses it.
     */
    private MyActivity my;

    /** The title bar's logo on the main screen opens the menu. */
    private MyActivity openMy() throws Exception {
        // Settling lets the main screen's start-up work finish before the logo is tapped.
        MainActivity main = Screens.main();
        settle();
        return (MyActivity) Screens.open(main, R.id.iv_logo);
    }

    /**
     * Every entry is opened from the same menu instance, and each opened screen is settled before
     * its title is read.
     */
    private Activity tap(int entry) throws Exception {
        Activity a = Screens.open(my, entry);
        settle();
        return a;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        my = openMy();
        assertEquals("商品价格", title(tap(R.id.ll_price)));
        assertEquals("版本介绍", title(tap(R.id.ll_version_introduce)));
        assertEquals("关于", title(tap(R.id.ll_about_my)));
        assertEquals("缓存清理", title(tap(R.id.ll_clean_cache)));
        assertEquals("疫情防控 共渡晴天", title(tap(R.id.ll_birthday)));
        Activity check = tap(R.id.ll_version_check);
        assertEquals("版本检测", title(check));
        // With no version reply served, nothing newer is known, so the check screen reports the
        // current version and hides its update button.
        assertTrue(((TextView) check.findViewById(R.id.tv_version_message)).getText().toString().endsWith("已是最新版本"));
        assertEquals(View.GONE, check.findViewById(R.id.btn_update).getVisibility());
    }

    @Test
    public void versionCheckOffersTheNewVersionTheUpdateCheckSaved() throws Exception {
        // versionCode 2 is above the installed V1.0. The main screen opened by openMy() stores
        // this reply, and the check screen then shows it.
        serve("http://www.updates.example/tx/versionInfo.json", "{\"imgHomePage\":\"\",\"imgHomePageUrl\":\"\",\"url\":\"\","
                + "\"downLoadUrl\":\"http://www.updates.example/tx/kfmeteor.apk\",\"isUpdate\":\"0\",\"versionCode\":2,"
                + "\"versionName\":\"2.0\",\"VersionInstruction\":\"新增雷达监控\"}");
        my = openMy();
        Activity check = tap(R.id.ll_version_check);
        assertEquals("当前版本:V1.0\n发现新版本:V2.0\n新增雷达监控",
                ((TextView) check.findViewById(R.id.tv_version_message)).getText().toString());
        // The update button opens the stored downLoadUrl as an ACTION_VIEW intent, not as an
        // in-app download.
        check.findViewById(R.id.btn_update).performClick();
        Intent download = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://www.updates.example/tx/kfmeteor.apk"), download.getData());
    }
}
