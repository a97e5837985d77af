/*
 * Shows an embedded weather map page in a WebView, with a progress bar, a back row and a share
 * row. onCreate binds the views, passes the web view and page address to initWebView, then
 * attaches a chrome client that drives the progress bar. Back presses step through the web view's
 * history before the activity closes. onDestroy destroys the web view before unbinding the views.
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

/*
*  社会观测
* */
public class SocialObservationActivity extends BaseActivity {
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    ProgressBar myProgressBar;
    WebView webviewRainfall;
    /**
     * Page address; the map center and overlay options are fixed in its query string.
     */
    private final String url = "https://embed.windy.com/embed2.html?lat=31.579&lon=114.401&zoom=7&level=surface&overlay=temp&menu=&message=&marker=&calendar=&pressure=true&type=map&location=coordinates&detail=&detailLat=31.579&detailLon=114.401&metricWind=m%2Fs&metricTemp=%C2%B0C&radarRange=-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odcradorecho);
        ButterKnife.bind(this);
        txtTitle.setText("天气图");
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        // Progress updates from the page reach the progress bar through this client.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://点击退出当前activity
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    public class mWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            Log.e("newProgress", "" + newProgress);
            myProgressBar.setProgress(newProgress);
            // The bar is hidden once progress reaches 100 and is not made visible again for later
            // loads.
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed before unbind, since unbind sets this field to null.
        if (webviewRainfall != null) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's own history. Only when there is none does the
        // key fall through and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewRainfall.canGoBack()) {
            webviewRainfall.goBack();   //后退
            return true;//已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
