/*
 * Loads a single-station rainfall web page into a WebView and shows its load progress in a bar.
 * onCreate builds the page URL from two stored preferences and hands it to initWebView, then
 * attaches mWebChromeClient, which moves the progress bar and hides it at 100. onDestroy destroys
 * the WebView before the fields are unbound.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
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

public class SingleRainfallActivity extends BaseActivity {
    TextView txtTitle;
    WebView webviewRainfall;
    ProgressBar myProgressBar;
    /**
     * Built in onCreate from the city_code and city_location
     * preferences, with empty strings if they are unset. The values are appended without URL
     * encoding.
     */
    private String url;
    LinearLayout llReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);

        txtTitle.setText("单站雨量");
        url = "http://203.0.113.30:8000/img/qxbs/weaPhone/singleStaRain.html?cityCode=" + SpUtil.getString(this, "city_code", "") +
                "&cityName=" + SpUtil.getString(this, "city_location", "");
        // initWebView is inherited from BaseActivity and receives both the view and the URL.
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        // The chrome client reports load progress; without it the progress bar would never move or
        // hide.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // After unbind myProgressBar is null, so a progress event that arrives late returns
            // here instead of failing.
            if (myProgressBar == null)
                return;
            myProgressBar.setProgress(newProgress);
            // The bar is hidden only at exactly 100; a load that stops earlier leaves it showing.
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released before unbind; the local field still holds it because the binder
        // does not clear webviewRainfall until unbind.
        if (webviewRainfall != null)
            webviewRainfall.destroy();
        ButterKnife.unbind(this);
    }

    /**
     * Called through the view binder for both click targets. showShare is inherited from
     * BaseActivity.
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
}
