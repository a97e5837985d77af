/*
 * Shows a page in a WebView. onCreate inflates the layout, binds the WebView through ButterKnife,
 * then reads a URL from the launching intent and passes the view and the URL to the inherited
 * initWebView.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class ErWeiMaDetailActivity extends BaseActivity {

    /**
     * Whoever starts this activity puts the URL as a string extra under this key; if that extra is
     * missing, null goes to initWebView.
     */
    public static final String WEB_URL = "url";
    WebView erweimaWebview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima_detail);
        // bind must come after setContentView because it looks the WebView up in the inflated
        // layout, and initData relies on erweimaWebview already being set.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        String url = getIntent().getStringExtra(WEB_URL);
        initWebView(erweimaWebview, url);
    }

    private void initView() {

    }
}
