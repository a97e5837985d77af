/*
 * Shows a station pressure page in a WebView and picks the city for the page's query from values
 * read through SpUtil. onCreate binds the views, builds the address, loads it with BaseActivity's
 * initWebView and then installs a client that drives the progress bar. Return and share clicks
 * arrive through onClick.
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

public class PressureLiveActivity extends BaseActivity {
    WebView webviewRainfall;
    private String url = "";
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("气压实况");

        // The city code comes from the city_codes entry when that entry is non-empty, otherwise
        // from city_code, and the city name always comes from city_location. For example, an empty
        // city_codes entry and a city_code of X give cityCode=X.
        String city_code = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(city_code)) {
            url = "http://www.aws-data.example/tianxiang/weaPhone/StationPresure.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            url = "http://www.aws-data.example/tianxiang/weaPhone/StationPresure.html?cityCode=" + city_code + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new PressureLiveActivity.mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {

        /**
         * Copies load progress into the bar and hides the bar at 100. The null checks skip
         * callbacks that arrive after unbind.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", "" + newProgress);
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null)
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                }

        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare://分享
                showShare();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind, because unbind nulls webviewRainfall and would
        // leave nothing to destroy.
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }

}
