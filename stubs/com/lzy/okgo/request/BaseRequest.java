// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry here): only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request to the url: OkGo's common params are added to its query and the common headers to its
 * headers. execute calls onBefore at once, sends the request through OkHttp and delivers onSuccess,
 * or onError for a failure or an error status, on the main thread.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected String url;
    protected Object tag;

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets the method (and body) of the request. */
    protected abstract Request.Builder generateRequest(Request.Builder builder);

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : okGo.getCommonParams().urlParamsMap.entrySet()) {
            for (String value : param.getValue()) {
                urlBuilder.addQueryParameter(param.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(tag);
        for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        callback.onBefore(this);
        okGo.getOkHttpClient().newCall(generateRequest(builder).build()).enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retries++ < okGo.getRetryCount()) {
                    call.clone().enqueue(this);
                    return;
                }
                sendError(call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                // Any status outside 200 to 299 goes to onError here; OkGo 2.x does that only for
                // 404 and 5xx, and passes other statuses on to convertSuccess.
                if (!response.isSuccessful()) {
                    response.close();
                    sendError(call, response, new IllegalStateException("HTTP " + response.code() + " " + call.request().url()));
                    return;
                }
                try {
                    final T data = callback.convertSuccess(response);
                    okGo.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!call.isCanceled()) {
                                callback.onSuccess(data, call, response);
                            }
                        }
                    });
                } catch (Exception e) {
                    sendError(call, response, e);
                }
            }

            private void sendError(final Call call, final Response response, final Exception e) {
                okGo.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) {
                            callback.onError(call, response, e);
                        }
                    }
                });
            }
        });
    }
}
