/*
 * Shows a wind direction and speed web page for the saved city, with a progress bar that tracks
 * the page load. onCreate builds the page URL from values in SpUtil preferences and hands it to
 * the base activity's initWebView. It then installs a WebChromeClient that moves the progress bar
 * and hides it once loading reaches 100. onClick handles the return and share rows. onDestroy
 * unbinds the views and destroys the WebView.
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

public class WindDirectionAndvelocityActivity extends BaseActivity {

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
        txtTitle.setText("风向风速");
        String cityName = SpUtil.getString(this, "city_codes", "");

        // When "city_codes" is empty the stored "city_code" fills the cityCode parameter;
        // otherwise the "city_codes" value is used instead. cityName always comes from
        // "city_location". The values are appended without URL encoding.
        if (TextUtils.isEmpty(cityName)) {
            String cityCode = SpUtil.getString(this, "city_code", "");
            String cityLocation = SpUtil.getString(this, "city_location", "");
            url = "http://www.weather-site.example/tianxiang/weaPhone/MaxWind.html?cityCode=" + cityCode + "&cityName=" + cityLocation;

        } else {
            String cityLocation = SpUtil.getString(this, "city_location", "");
            url = "http://www.weather-site.example/tianxiang/weaPhone/MaxWind.html?cityCode=" + cityName + "&cityName=" + cityLocation;
        }

        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

 public class mWebChromeClient extends WebChromeClient {
     @Override
     public void onProgressChanged(WebView view, int newProgress) {
         super.onProgressChanged(view, newProgress);
         Log.e("newProgress", newProgress + "");
         // After ButterKnife.unbind in onDestroy, this field is null. These checks skip progress
         // callbacks that still arrive afterward. The bar stays visible until a callback reports
         // 100.
         if (myProgressBar != null) {
             myProgressBar.setProgress(newProgress);
         }
         if (myProgressBar != null) {
             if (newProgress == 100) {
                 myProgressBar.setVisibility(View.GONE);
             }
         }
     }
 }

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
        // The WebView is copied to a local first, because ButterKnife.unbind sets the field to
        // null. Without this copy there would be nothing left to call destroy on.
        WebView webView = webviewRainfall;
        super.onDestroy();
        ButterKnife.unbind(this);
        if (webView != null) {
            webView.destroy();
        }
    }
}
