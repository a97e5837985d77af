/*
 * Shows a forecast page in a WebView under a fixed title, with a progress bar that tracks loading
 * and hides once the page is complete. onCreate sets the layout, binds the views, passes the
 * WebView to BaseActivity's initWebView and then installs the progress client in initData. The
 * bound fields stay null until bind runs, so this order matters. Clicks on the return and share
 * rows come back through onViewClicked.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class MyWeatherForecastActivity extends BaseActivity {
    ImageView ivReturn;
    TextView txtTitle;
    LinearLayout llReturn;
    WebView webviewRainfall;
    ProgressBar myProgressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_myforecast);
        ButterKnife.bind(this);
        initWebView(webviewRainfall, "http://203.0.113.10:50100/forecast.html");
        initData();
    }

    public void initView() {

    }

    protected void initData() {
        txtTitle.setText("精细预报");
        webviewRainfall.setWebChromeClient(new mWebChromeClient());


    }

    /**
     * Copies the page's load progress, from 0 to 100, into the bar and hides the bar at 100. Both
     * null checks skip callbacks that arrive after unbind has cleared the field.
     */
    public class mWebChromeClient extends WebChromeClient {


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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Switches on the clicked view's id. The return row finishes the activity, the share row calls
     * BaseActivity's showShare, and any other id is ignored.
     */
    public void onViewClicked(View view) {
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
