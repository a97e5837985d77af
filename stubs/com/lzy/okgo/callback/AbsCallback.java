// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry here): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/** onBefore runs where execute is called; the others on the main thread. */
public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no answer came. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** progress is the fraction done (0..1), networkSpeed in bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Turns the answer into the value for onSuccess; runs on OkHttp's thread. */
    public abstract T convertSuccess(Response response) throws Exception;
}
