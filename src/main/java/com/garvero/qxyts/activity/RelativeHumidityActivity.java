/*
 * Shows the relative humidity page in a WebView, building the page URL from city values kept in
 * shared preferences. onCreate binds the views, sets the title, picks the city code and hands the
 * URL to the inherited initWebView. It then installs a WebChromeClient whose progress callbacks
 * drive the progress bar until the page reaches 100. Return finishes the activity, share calls
 * showShare, and onDestroy destroys the WebView before unbinding the views.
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
 * 农业气象界面——相对湿度
 */
public class RelativeHumidityActivity extends BaseActivity {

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
        txtTitle.setText("相对湿度");

        // A non-empty "city_codes" value becomes the cityCode parameter; only when it is empty or
        // absent (the default is "") does the single "city_code" value take its place. In both
        // cases cityName comes from "city_location".
        String cityCodes =  SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(cityCodes)){
            url = "http://weather.example/tianxiang/weaPhone/HumidityRel.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }else {
            url = "http://weather.example/tianxiang/weaPhone/HumidityRel.html?cityCode=" + cityCodes + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }

        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        // Progress reaches myProgressBar only through this client, so the bar does not move until
        // initData has run.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            //改变进度条
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            //加载完成，隐藏进度条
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

    //释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind, while the field still refers to it; after unbind
        // the field is null and the view can no longer be reached from here.
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }
}
