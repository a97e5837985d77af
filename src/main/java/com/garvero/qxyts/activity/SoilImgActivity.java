/*
 * Shows a soil image web page for the city saved in preferences, with a progress bar, a return
 * action and a share action. onCreate binds the views and builds the page URL from the saved city
 * code and name. It passes the URL to BaseActivity.initWebView and then attaches a chrome client
 * that drives the progress bar. onDestroy destroys the WebView before unbinding the views.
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

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

public class SoilImgActivity extends BaseActivity {

    WebView webviewRainfall;
    LinearLayout llReturn;
    TextView txtTitle;
    ProgressBar myProgressBar;
    /**
     * Built in onCreate, so the city code and name are read once
     * per instance and missing values become empty query parameters.
     */
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up every view
        // in it.
        setContentView(R.layout.activity_rainfall);
        ButterKnife.bind(this);
        // txtTitle is only non-null after bind has run.
        txtTitle.setText("土壤水分");
        url = "http://203.0.113.10:7070/HNQX/weaPhone/soilImg.html?cityCode="  + SpUtil.getString(this,"city_code","") + "&cityName=" + SpUtil.getString(this,"city_location","");
        initWebView(webviewRainfall, url);
        initData();
    }

    private void initData() {
        // This client is the only code here that moves or hides the progress bar.
        webviewRainfall.setWebChromeClient(new mWebChromeClient());

    }


    /**
     * The binder calls this for both the return view and the share view. Any other id does
     * nothing.
     */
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
     * As an inner class it reads the enclosing activity's myProgressBar directly.
     */
    public class mWebChromeClient extends WebChromeClient {

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            Log.e("newProgress", "" + progress);

            myProgressBar.setProgress(progress);

            //加载完网页进度到达100%
            if (progress == 100) {
                // Nothing in this class makes the bar visible again, so later page loads in the
                // same WebView show no progress.
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs before unbind, which nulls webviewRainfall, so the WebView can still be
        // reached here.
        if (null != webviewRainfall) {
            webviewRainfall.destroy();
        }
        ButterKnife.unbind(this);
    }
}
