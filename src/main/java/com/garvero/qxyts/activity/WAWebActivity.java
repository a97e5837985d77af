/*
 * Shows a titled screen whose body is HTML fetched from the server. onCreate reads a title and a
 * path from the starting intent and binds the views, then initData sets the title and sends a GET
 * for the base address plus that path. On success the JSON reply is parsed into a WAWebBean, and
 * its split content is loaded into the web view. A missing bean or a failed request only shows a
 * toast. Clicks on the return and share rows arrive through onClick.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WAWebBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class WAWebActivity extends BaseActivity {

    LinearLayout llReturn;
    TextView txtTitle;
    WebView web;
    private String title;
    /**
     * Both extras are read once in onCreate, and path is appended verbatim to the base address
     * with no separator added.
     */
    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_waweb);
        // Binding must come before initData, which writes to txtTitle right away and to web when
        // the reply arrives.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("str");
        initData();
        initListener();
    }

    private void initData() {
        txtTitle.setText(title);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.get("http://dd.portal.example" + path)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("TAGS", s);
                        WAWebBean wawbBean = GsonUtil.parseJsonToBean(s, WAWebBean.class);
                        if (wawbBean != null) {
                            String str = wawbBean.getSplitContent();
                            WebSettings settings = web.getSettings();
                            settings.setUserAgentString("56renapp1234321");
                            settings.setJavaScriptEnabled(true);//设置是否允许执行js
                            settings.setAllowFileAccess(false);
                            settings.setBuiltInZoomControls(false);
                            settings.setSupportZoom(false);
                            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            // 设置WebView默认编码
                            settings.setDefaultTextEncodingName("utf-8");
                            // 设置缓存
                            settings.setAppCacheEnabled(true);
                            // 设置缓存模式
                            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                            // The pattern is the regex \r\n, so only carriage-return and line-feed
                            // pairs are removed, and a lone line feed stays in the HTML.
                            str = str.replaceAll("\\r\\n", "");
                            web.setHorizontalScrollBarEnabled(false);
                            web.setVerticalScrollBarEnabled(false);
                            // With a null base URL the page is treated as about:blank, so relative
                            // links in the content have no real base to resolve against. The
                            // settings above are already applied when this load starts.
                            web.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
                        } else {
                            ToastUtils.show(WAWebActivity.this, "暂无网安信息");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(WAWebActivity.this, "网络错误");
                    }
                });
    }

    private void initListener() {

    }

    /**
     * The view binder calls this for both the return row and the share row, and any other id
     * matches no case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_return:
                this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

}
