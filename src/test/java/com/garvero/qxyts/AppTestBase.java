package com.garvero.qxyts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.garvero.qxyts.quickindex.LocalActivity;
import com.garvero.qxyts.utils.SpUtil;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric with the stand-in server on the proxy port that surefire sets, serving a
 * data folder that each test fills with {@link #serve}.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected File data;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        data = tmp.newFolder("data");
        server = StandInServer.start(data, Integer.getInteger("http.proxyPort"));
        // SpUtil keeps the preferences of the first context it saw; each test has a new application.
        Field sp = SpUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        // ButterKnife's clicks wait for a main-thread message after each tap; a test that ended before
        // it ran would leave them off for the next tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() throws InterruptedException {
        // A request still running after the test would call back while Robolectric resets the main looper.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        for (int i = 0; i < 250 && dispatcher.queuedCallsCount() + dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        server.stop();
    }

    /** Makes the stand-in answer the address (as the app builds it) with the given text. */
    protected void serve(String url, String body) throws Exception {
        serve(url, body.getBytes(StandardCharsets.UTF_8));
    }

    protected void serve(String url, byte[] body) throws Exception {
        File file = StandInServer.fileFor(data, url);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** Records, from now on, the address of each request the app sends. */
    protected static List<HttpUrl> recordUrls() throws Exception {
        final List<HttpUrl> urls = new CopyOnWriteArrayList<>();
        intercept(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                urls.add(chain.request().url());
                return chain.proceed(chain.request());
            }
        });
        return urls;
    }

    /** Passes each request the app sends from now on through the interceptor. */
    protected static void intercept(Interceptor interceptor) throws Exception {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(interceptor).build();
        Field f = OkGo.class.getDeclaredField("client");
        f.setAccessible(true);
        f.set(OkGo.getInstance(), client);
    }

    /** Taps the control that opens LocalActivity for a result, picks a row there and hands the result back. */
    protected static void pickRegion(Activity caller, View control, int row) {
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(caller).getNextStartedActivityForResult().intent;
        LocalActivity local = Robolectric.buildActivity(LocalActivity.class, pick).setup().get();
        ((ListView) local.findViewById(R.id.lv_local)).performItemClick(null, row, row);
        shadowOf(caller).receiveResult(pick, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
    }

    /** Lets the requests finish and their callbacks run on the main thread. */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
