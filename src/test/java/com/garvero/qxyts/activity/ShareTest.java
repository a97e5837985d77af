/*
 * Checks the share sheet. Tapping ll_onekeyshare starts an ACTION_CHOOSER whose EXTRA_INTENT is an
 * ACTION_SEND. That send intent has the app name as its subject and, as its text, the app name,
 * "-", a title, a space and the saved downloadurl. The title comes from the screen, or from
 * city_title on the main screen's third tab.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A screen's share button opens the share sheet with the screen's title and the download address. */
public class ShareTest extends AppTestBase {

    @Test
    public void theShareButtonOpensTheSheetWithTheScreensContent() {
        // The saved downloadurl is what ends the share text asserted below.
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "downloadurl", "http://www.updates.example/tx/kfmeteor.apk");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TempLiveActivity.class);
        TempLiveActivity a = Robolectric.buildActivity(TempLiveActivity.class, start).setup().get();
        Screens.tap(a.findViewById(R.id.ll_onekeyshare));

        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, so its action and extras are read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String app = a.getString(R.string.app_names);
        assertEquals(app, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app + "-气温实况 http://www.updates.example/tx/kfmeteor.apk", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theThirdTabsShareButtonOpensTheSheetWithThePlace() {
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "city_title", "开封市-龙亭区-中山路");
        MainActivity main = Screens.main();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // Tab indexes count from 0, so the tab selected above is the third one.
        Screens.tap(main.findViewById(R.id.ll_onekeyshare));

        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // No downloadurl is saved in this test, so nothing follows the space after the place.
        assertEquals(main.getString(R.string.app_names) + "-开封市-龙亭区-中山路 ", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
