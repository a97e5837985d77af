// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry here): only the members this app calls.
package com.lzy.okgo.request;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST whose body is the JSON text given to upJson. */
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    protected String json;

    public BaseBodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder) {
        return builder.post(RequestBody.create(JSON, json));
    }
}
