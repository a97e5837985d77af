/*
 * Loads a page whose address comes from the stored "home_image_web_url" preference into a
 * com.tencent.smtt WebView. Caching is off, and JavaScript, DOM storage and zoom are on. onCreate
 * binds views, reads the URL and configures the settings. initData then loads the page and
 * installs the clients, and the chrome client moves the progress bar and hides it at 100. Back
 * presses walk the page history first. onDestroy clears the cache and destroys the WebView before
 * unbinding.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 疫情防控
 */

public class BirthdayActivity extends BaseActivity {

    @Bind(R.id.webview_rainfall)
    WebView webviewRainfall;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;
    /**
     * onCreate replaces this value with the stored preference, which falls back to the same
     * address when none is saved.
     */
    private String url = "https://voice.baidu.com/act/newpneumonia/newpneumonia?fraz=partner&paaz=gjyj";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_birth);
        ButterKnife.bind(this);
        url = SpUtil.getString(this, "home_image_web_url", "https://voice.baidu.com/act/newpneumonia/newpneumonia?fraz=partner&paaz=gjyj");
        txtTitle.setText("疫情防控 共渡晴天");
        WebSettings webSettings = webviewRainfall.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Caching is off here and through LOAD_NO_CACHE below, so the page is fetched from the
        // network rather than the cache.
        webSettings.setAppCacheEnabled(false);
        webSettings.setSupportZoom(true);
        // Later calls override earlier ones: built-in zoom is set false here and true twice below,
        // so it ends enabled, and setDisplayZoomControls(true) keeps the on-screen controls.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport together with overview mode starts the page zoomed out to fit its width to
        // the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);// 打开js开关
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);//启动缩放按钮
        webSettings.setDisplayZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        initData();
    }

    private void initData() {
        webviewRainfall.loadUrl(url);
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webviewRainfall.setWebViewClient(new WebViewClient());
    }

    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                BirthdayActivity.this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();//一键分享
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewRainfall != null) {
            // Passing true also drops cached files on disk, before the view is destroyed and while
            // it can still be called.
            webviewRainfall.clearCache(true);
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when there is none does the key reach
        // the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // Once the bar is hidden at 100, it stays gone, because nothing here makes it visible
            // again.
            if (myProgressBar != null) {//防止在destory后进行更新ProgressBar状态,出现崩溃
                myProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                }
            }

        }
    }

}
