/*
 * Shows the radar page in a WebView with a title, a loading progress bar, and return and share
 * rows. onCreate binds the views before it sets the title, loads the fixed address through
 * BaseActivity's initWebView and installs the progress client. The back key walks the WebView's
 * own history before it leaves the activity. onDestroy releases the WebView before it clears the
 * bindings.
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

public class OdcRadorEchoActivity extends BaseActivity {
    private final String url = "http://203.0.113.20:8000/img/qxbs/HNQX/radarOnMapphone.html";
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    ProgressBar myProgressBar;
    WebView webviewRainfall;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odcradorecho);
        // bind must run before the title is set and the WebView is used, because those fields are
        // null until then.
        ButterKnife.bind(this);
        txtTitle.setText("雷达流传输");
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        webviewRainfall.setWebChromeClient(new OdcRadorEchoActivity.mWebChromeClient());
    }
    public class mWebChromeClient extends WebChromeClient {

        /**
         * Mirrors load progress, from 0 to 100, into the bar and hides the bar once it reaches
         * 100.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", "" + newProgress);
            // A progress callback after unbind finds the progress bar cleared, so it is skipped.
            if (myProgressBar == null) {
                return;
            }
            myProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Switches on the clicked view's id. The return row finishes the activity, the share row calls
     * BaseActivity's showShare, and any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare://分享
                showShare();
                break;
        }
    }

    /**
     * The WebView is destroyed before unbinding, because unbind nulls webviewRainfall.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }

    /**
     * When the back key is pressed and the page has history, this steps back one page and consumes
     * the event. Otherwise the default back handling runs and the activity can close.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
