/*
 * Shows a humidity change web page for the user's city, using the same layout as the rainfall
 * screens. onCreate binds the views, sets the title, builds the page address from saved
 * preferences and loads it in the bound web view. A chrome client moves the progress bar as the
 * page loads. The return button closes the screen, and the share button calls showShare.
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
 * 变湿
 *
 */

public class WettingActivity extends BaseActivity {


    WebView webviewSatelliteCloudPicture;
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("变湿");
        // A non-empty city_codes value is used in place of city_code. For example, an empty
        // city_codes falls back to city_code. The city name always comes from city_location.
        String codes = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(codes)) {
            url = "http://www.weather-portal.example/tianxiang/weaPhone/ChangeHumidity.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            url = "http://www.weather-portal.example/tianxiang/weaPhone/ChangeHumidity.html?cityCode=" + codes + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }
        initWebView(webviewSatelliteCloudPicture, url);
        initData();
    }


    private void initData() {

        webviewSatelliteCloudPicture.setWebChromeClient(new mWebChromeClient());

    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", "" + newProgress);
            // After onDestroy unbinds, the bar field is null, so late progress callbacks are
            // ignored.
            if (myProgressBar != null) {

                myProgressBar.setProgress(newProgress);
            }
            // The bar is hidden only when loading reports exactly 100.
            if (myProgressBar != null && newProgress == 100) {

                myProgressBar.setVisibility(View.GONE);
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
        // Unbinding nulls the bound view fields.
        ButterKnife.unbind(this);
    }
}
