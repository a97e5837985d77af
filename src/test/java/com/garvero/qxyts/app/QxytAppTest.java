/*
 * Checks that the application object starts up and configures OkGo, by sending one request through
 * OkGo and checking that the served body reaches a StringCallback.
 */
package com.garvero.qxyts.app;

import com.garvero.qxyts.AppTestBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class QxytAppTest extends AppTestBase {

    @Test
    public void onCreateStartsTheAppAndItsNetworking() throws Exception {
        // QxytApp.get() must return the same instance Robolectric created as the application.
        QxytApp app = QxytApp.get();
        assertSame(app, org.robolectric.RuntimeEnvironment.getApplication());

        // OkGo, set up by onCreate, reaches the app's server (here the stand-in) with its settings.
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
        serve(url, "{\"list\":[]}");
        final AtomicReference<String> got = new AtomicReference<>();
        // The callback only records the body; the assertion below fails if onSuccess never ran.
        OkGo.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                got.set(s);
            }
        });
        // settle() lets the asynchronous request and its main-thread callback complete before the
        // check.
        settle();
        assertEquals("{\"list\":[]}", got.get());
    }
}
