/*
 * Shows a fixed web page under a titled bar, with a progress bar that follows loading and is
 * removed once loading completes. onCreate sets the layout and binds views through the generated
 * binder, then passes the WebView and page address to initWebView and attaches the progress client
 * in initData. Binding must come first because every later step reads the bound fields. Clicks
 * return through onViewClicked, and onDestroy clears the fields.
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

public class ComplexActivity extends BaseActivity {
    ImageView ivReturn;
    TextView txtTitle;
    LinearLayout llReturn;
    WebView webviewRainfall;
    ProgressBar myProgressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_myforecast);
        // Fields stay null until this call, and both initWebView and initData below read them.
        ButterKnife.bind(this);
        initWebView(webviewRainfall,"http://203.0.113.10:50100/live.html");
        initData();
    }

    public void initView() {

    }

    protected void initData() {
        txtTitle.setText("综合观测");
        // Progress events reach the bar only from this point on, after initWebView has already
        // run.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
    }
    /**
     * A non-static inner class, so it can reach the enclosing activity's myProgressBar.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // The field becomes null after unbind in onDestroy, and progress callbacks can still
            // arrive then.
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null) {
                // For values 0 to 99 the bar stays visible, and at 100 it is removed from the
                // layout.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                }

            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    /**
     * Only the two ids the binder wires are handled, and any other id does nothing.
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
