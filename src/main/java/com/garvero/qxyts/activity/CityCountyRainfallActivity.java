/*
 * Shows a rainfall web page for the saved city with a loading progress bar. onCreate builds the
 * URL from stored preferences, hands it to the inherited initWebView, then installs a chrome
 * client. That client fills the bar and hides it once loading reaches 100. The back and share rows
 * reach onClick, which finishes the screen or calls the inherited showShare.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

/**
 * 市县雨量
 */
public class CityCountyRainfallActivity extends BaseActivity {

    @Bind(R.id.webview_rainfall)
    WebView webviewRainfall;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;
    /**
     * Built in onCreate, and always reads only "city_code", never "city_codes".
     */
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_rainfall layout that AtmosphereActivity also uses, so both binders
        // expect the same four ids.
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("市县雨量");
        // Stored values are appended as they are. For example, code "B" and location "C" give
        // Rain.html?cityCode=B&cityName=C.
        url = "http://www.weather-service.example/tianxiang/weaPhone/Rain.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        // initWebView is inherited; the chrome client is installed only after it returns.
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    /**
     * 市县雨量
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // A callback may still arrive after unbind, when the progress bar field is null.
            if (myProgressBar == null) {
                return;
            }
            myProgressBar.setProgress(newProgress);
            // Once hidden, the bar stays gone; nothing here makes it visible again.
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The generated binder's listeners call this method for these same two ids; any other id does
     * nothing.
     */
    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                CityCountyRainfallActivity.this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();//一键分享
                break;
        }
    }

    /**
     * destroy runs before unbind, while the WebView field still holds the view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }
}
