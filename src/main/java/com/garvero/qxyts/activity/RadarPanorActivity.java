/*
 * Shows a radar station panorama web page in a WebView, with a title, a back control and a share
 * control. onCreate sets the layout and binds the views, then loads the page and installs a chrome
 * client that drives the progress bar. The back key walks the page history before closing the
 * screen. onDestroy destroys the WebView before the bound fields are cleared.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

/**
 * 雷达全景功能
 */
public class RadarPanorActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    ProgressBar myProgressBar;
    WebView webviewRainfall;
    /**
     * Fixed page loaded into the web view when the screen opens.
     */
    private final String url = "http://203.0.113.10:8090/pano/pano.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odcradorecho);
        // Binding must follow setContentView, otherwise the required views cannot be found; the
        // view fields used below stay null until this runs.
        ButterKnife.bind(this);
        //初始化标题
        txtTitle.setText("雷达站全景");
        initWebView(webviewRainfall, url);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The chrome client receives the page's load progress and passes it to myProgressBar.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            myProgressBar.setProgress(newProgress);
            // Only a value of exactly 100 hides the bar; lower values just move it.
            if (newProgress == 100) myProgressBar.setVisibility(View.GONE);

        }
    }

    /**
     * 点击事件
     *
     * @param v 根据ID判断是那个控件被点击
     */
    public void onClick(View v) {
        switch (v.getId()) {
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
        // 退出当前页面时销毁webview
        if (webviewRainfall != null)
            webviewRainfall.destroy();
        // Unbind comes after destroy because unbind sets webviewRainfall to null.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web page history; only when there is no earlier page does
        // the default handling close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
