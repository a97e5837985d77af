/*
 * Shows the river page for a fixed city code in a WebView, using the same activity_odcradorecho
 * layout as the reservoir screen. onCreate binds the views, sets the title and hands the constant
 * URL to the inherited initWebView. It then attaches a WebChromeClient that advances the progress
 * bar and hides it at 100. The back key steps back through the WebView's history before leaving,
 * and onDestroy destroys the WebView before unbinding.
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
 * 水务界面——————河道
 */
public class RiverActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    ProgressBar myProgressBar;
    WebView webviewRainfall;

    /**
     * The URL is constant, so each visit loads the same page and query, and no preference value
     * feeds into it.
     */
    private final String url = "http://203.0.113.10:8000/img/qxbs/weaPhone/waterRiverway.html?cityCode=HNZZXZ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odcradorecho);
        ButterKnife.bind(this);
        txtTitle.setText("河道");
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        // The progress bar moves only through this client, so it stays still until initData has
        // attached it.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            //改变进度条
            myProgressBar.setProgress(newProgress);
            //加载完成，隐藏进度条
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

    //释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The destroy comes before unbind, while webviewRainfall still refers to the view.
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }

    //按下android手机返回键是退回上一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key and keeps the activity open. Only when the WebView has
        // no earlier page does the default handling run. For example, after following one link,
        // the first back press returns to the river page and the second goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
