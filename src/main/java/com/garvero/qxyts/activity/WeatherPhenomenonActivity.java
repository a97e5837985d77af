/*
 * Shows a weather phenomena web page for the user's saved city, with a title, a loading bar, a
 * return button and a share button. onCreate inflates the layout, binds the views, then builds the
 * page address from stored preferences and loads it. A chrome client drives the progress bar. The
 * Back key steps through the web view's history before leaving the screen.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
 * 描述：    天气现象
 */

public class WeatherPhenomenonActivity extends BaseActivity {

    WebView webviewRainfall;
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;
    //图表地址
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, because bind looks the views up in this layout;
        // txtTitle is null until bind returns.
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        txtTitle.setText("降水现象");

        // Missing preferences become empty strings, so the page can still be requested with blank
        // city parameters.
        url = "http://203.0.113.35:8000/img/qxbs/weaPhone/wetherPheno.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        initWebView(webviewRainfall, url);
        // The chrome client is set after initWebView gets the web view.
        initData();
    }


    private void initData() {
        webviewRainfall.setWebChromeClient(new mWebChromeClient());


    }

    /**
     * For example, progress 40 fills the bar to 40, and only an exact 100 hides it.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", "" + newProgress);
            // A progress callback after unbinding finds a null field and is ignored.
            if (myProgressBar == null) {
                return;
            }
            myProgressBar.setProgress(newProgress);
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
            case R.id.ll_onekeyshare:
                showShare();
                break;

        }
    }


    /**
     * The web view is destroyed before unbind nulls its field; reversing the order would make the
     * null check skip the destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);

    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is used inside the page first: while the web view has history, the key goes back
        // one page and is consumed. Otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            //点击返回按钮的时候判断有没有上一页
            webviewRainfall.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
