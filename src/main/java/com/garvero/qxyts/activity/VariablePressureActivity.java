/*
 * Shows a pressure-change web page for the user's saved city in a WebView and moves a progress bar
 * as the page loads. onCreate binds the views, builds the page URL from saved preferences, passes
 * it to initWebView and then installs the progress callback. The return and share rows lead to
 * onClick, and onDestroy unbinds the views.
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

/*
 * 变压
 * */

public class VariablePressureActivity extends BaseActivity {
    WebView webviewSatelliteCloudPicture;
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;
    private String url = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("变压");
        // A non-empty city_codes value is used ahead of city_code, and city_location is sent as
        // the city name in both cases. Example: when city_codes is empty, the cityCode parameter
        // takes the saved city_code value.
        String city_codes = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(city_codes)) {
            url = "http://weather-portal.example/tianxiang/weaPhone/ChangePress.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            url = "http://weather-portal.example/tianxiang/weaPhone/ChangePress.html?cityCode=" + city_codes + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }
        initWebView(webviewSatelliteCloudPicture, url);
        initData();
    }

    /**
     * 设置网页加载进度回调
     */
    private void initData() {
        webviewSatelliteCloudPicture.setWebChromeClient(new mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Called on each load progress update with a value from 0 to 100, which goes straight
            // into the progress bar.
            super.onProgressChanged(view, newProgress);
            //对进度条进行设置
            Log.e("newProgress", newProgress + "");
            // The null checks cover updates that arrive after onDestroy's unbind has cleared
            // myProgressBar.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null) {
                // At 100 the bar is hidden, and nothing here shows it again for later loads.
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
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }
}
