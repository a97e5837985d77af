/*
 * Opens a temperature web page for the user's saved city inside a WebView, with a progress bar
 * that follows the page load and a share action. onCreate builds the URL from values read through
 * SpUtil, loads it with initWebView, then installs a chrome client that drives the progress bar.
 * onDestroy destroys the WebView and unbinds the views.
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

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

/**
 * 气温实况网页
 */
public class TempLiveActivity extends BaseActivity {

    WebView webviewRainfall;
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);

        txtTitle.setText("气温实况");

        // A non-empty "city_codes" value takes precedence over "city_code". In both cases the
        // saved "city_location" is appended as cityName.
        String cityCodes = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(cityCodes)) {
            url = "http://www.weather.example/tianxiang/weaPhone/Temperature.html?cityCode=" + SpUtil.getString(this, "city_code", "")
                    + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            url = "http://www.weather.example/tianxiang/weaPhone/Temperature.html?cityCode=" + cityCodes + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    /**
     * The binder's listeners call this for both the return and share layouts; any other ID does
     * nothing.
     */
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


    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // The bar updates on each progress step and is hidden once progress reaches 100.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }

            if (myProgressBar != null && newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView before ButterKnife.unbind nulls the field.
        if (webviewRainfall != null) {

            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }
}
