/*
 * Shows a web page for the saved city inside a WebView, with a progress bar that fills while
 * loading and hides at 100. onCreate builds the page URL from stored preferences and hands it to
 * the inherited initWebView. It then installs the chrome client that drives the bar. Back presses
 * walk the page history first. onDestroy destroys the WebView and then unbinds.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
 * 大气环境
 */
public class AtmosphereActivity extends BaseActivity {

    @Bind(R.id.webview_rainfall)
    WebView webviewRainfall;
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
        txtTitle.setText("生态环境");
        // A non-empty "city_codes" wins over "city_code", while cityName always comes from
        // "city_location". For example, codes "A" and code "B" give cityCode=A.
        if (TextUtils.isEmpty(SpUtil.getString(this, "city_codes", ""))) {//为空
            url = "http://www.weather-service.example/tianxiang/weaPhone/AirComponent.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            url = "http://www.weather-service.example/tianxiang/weaPhone/AirComponent.html?cityCode=" + SpUtil.getString(this, "city_codes", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }
        // initWebView is inherited; the chrome client below is installed only after it returns.
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    /**
     * 生态环境
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // ButterKnife.unbind in onDestroy sets myProgressBar to null, so progress reported
            // after that is skipped.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    // Once hidden, the bar stays gone; later loads such as back navigation still
                    // set its progress, but nothing here shows it again.
                    myProgressBar.setVisibility(View.GONE);
                }
            }

        }
    }

    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                AtmosphereActivity.this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();//一键分享
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        // Unbinding nulls myProgressBar, which the chrome client checks before touching it.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when there is none does the key reach
        // the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
