/*
 * Fills the app's cache directory with files of known size, opens the cache screen, waits for the
 * scan, then checks the reported size and that the clean button deletes the files. The screen
 * reports progress from a thread, so waitFor settles repeatedly until the scan label shows an
 * expected text. After cleaning, a second tap on the same button closes the screen.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cache screen measures the cache and clears it. */
public class CleanCacheActivityTest extends AppTestBase {

    private CleanCacheActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanCacheActivity.class);
        return Robolectric.buildActivity(CleanCacheActivity.class, intent).setup().get();
    }

    private static String text(CleanCacheActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The scan and the clean step their progress on a thread for a few seconds. */
    private void waitFor(CleanCacheActivity a, String scan) {
        // At most ten settle() rounds; if the expected label never appears, the assertion after
        // the loop fails and shows the label's actual text.
        for (int i = 0; i < 10 && !scan.equals(text(a, R.id.tv_scan)); i++) {
            settle();
        }
        assertEquals(scan, text(a, R.id.tv_scan));
    }

    @Test
    public void measuresTheCacheAndClearsIt() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File dir = new File(cache, "img");
        dir.mkdirs();
        // 3072 bytes in a subdirectory plus 2048 at the top level make 5120 bytes, or 5.0 KB, so
        // the scan must descend into subdirectories to reach the size checked below.
        Files.write(new File(dir, "a.png").toPath(), new byte[3072]);
        Files.write(new File(cache, "b.json").toPath(), new byte[2048]);

        CleanCacheActivity a = open();
        waitFor(a, "扫描完成");
        assertEquals("100%", text(a, R.id.tv_progress));
        assertTrue(text(a, R.id.tv_cache_size).endsWith("KB"));
        // Only a lower bound is checked, so other content already in the cache directory does not
        // fail the test.
        assertTrue(Double.parseDouble(text(a, R.id.tv_cache_size).replace("KB", "")) >= 5.0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_clean_cache).getVisibility());
        assertTrue(text(a, R.id.tv_henan_weather).startsWith(a.getString(R.string.app_name) + "："));

        Screens.tap(a.findViewById(R.id.btn_clean_cache));
        // The files are already gone right after the tap, before the clean progress has finished.
        assertFalse(new File(dir, "a.png").exists());
        assertFalse(new File(cache, "b.json").exists());
        waitFor(a, "清理完成");
        assertEquals("0KB", text(a, R.id.tv_cache_size));

        // Once the cache is clean, the same button finishes the activity instead of cleaning
        // again.
        Screens.tap(a.findViewById(R.id.btn_clean_cache));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyCacheOffersNoCleaning() {
        CleanCacheActivity a = open();
        waitFor(a, "扫描完成");
        // With nothing in the cache, the title stays but both the size row and the button are
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cache_title).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_cache_size).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_clean_cache).getVisibility());
    }
}
