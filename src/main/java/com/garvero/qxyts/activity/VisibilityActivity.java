/*
 * Loads a visibility web page for the user's saved city into a WebView, with a progress bar that
 * fills as the page loads and disappears when loading completes. onCreate takes the city code from
 * shared preferences and builds the page address from the code and the stored city name. It passes
 * the address to initWebView and then installs the progress-tracking client. Taps on the return
 * and share rows arrive through onClick.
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

public class VisibilityActivity extends BaseActivity {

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
        txtTitle.setText("能见度");
        // A non-empty city_codes entry wins, and only otherwise does city_code supply the code;
        // the city name comes from city_location in both branches.
        String cityCode = SpUtil.getString(this, "city_codes", "");

        if (TextUtils.isEmpty(cityCode)) {
            String cityCode2 = SpUtil.getString(this, "city_code", "");
            String cityName = SpUtil.getString(this, "city_location", "");
            url = "http://www.weather-portal.example/tianxiang/weaPhone/Visibility.html?cityCode=" + cityCode2 + "&cityName=" + cityName;
        } else {
            String cityName = SpUtil.getString(this, "city_location", "");
            url = "http://www.weather-portal.example/tianxiang/weaPhone/Visibility.html?cityCode=" + cityCode + "&cityName=" + cityName;
        }
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    /**
     * An inner class, so the client can read the activity's myProgressBar field.
     */
    public class mWebChromeClient extends WebChromeClient {

        //监听网页进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // The null checks cover progress callbacks that arrive after unbind has cleared the
            // field.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null && newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both ids reach here through the binder's debounced listeners, and any other id is ignored.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind clears only the fields, not the views, so the WebView is destroyed before it.
        if (null != webviewRainfall) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }
}
