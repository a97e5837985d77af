/*
 * Shows a temperature-change web page for the stored city inside a WebView, with a progress bar
 * that tracks loading. onCreate binds the views, builds the page URL from stored city values,
 * passes it to initWebView and then attaches a chrome client that drives the progress bar. The
 * return view closes the screen and the share view calls showShare.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

/**
 * 变温界面
 */
public class HeterothermActivity extends BaseActivity {
    @Bind(R.id.webview_rainfall)
    WebView webviewSatelliteCloudPicture;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;

    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("变温");
        // A non-empty "city_codes" value takes priority as the cityCode parameter; otherwise the
        // "city_code" value is used. cityName always comes from "city_location".
        String number = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(number)) {
            url = "http://www.weather-portal.example/tianxiang/weaPhone/ChangeTempe.html?cityCode=" +
                    SpUtil.getString(HeterothermActivity.this, "city_code", "") +
                    "&cityName=" + SpUtil.getString(HeterothermActivity.this, "city_location", "");
        } else {
            url = "http://www.weather-portal.example/tianxiang/weaPhone/ChangeTempe.html?cityCode=" +
                    number + "&cityName=" + SpUtil.getString(HeterothermActivity.this, "city_location", "");
        }
        initWebView(webviewSatelliteCloudPicture, url);
        initData();
    }

    private void initData() {
        // Set after initWebView, so it replaces any chrome client set there and receives the
        // page's progress callbacks.
        webviewSatelliteCloudPicture.setWebChromeClient(new mWebChromeClient());
    }

    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // The null checks matter because unbind in onDestroy sets myProgressBar to null while
            // the WebView may still report progress. Once progress reaches 100 the bar is hidden,
            // and nothing here shows it again.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null && newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }
}
