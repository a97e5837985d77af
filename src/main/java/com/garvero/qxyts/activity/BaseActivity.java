/*
 * Shared base for the screens. onCreate stores the installed version name, which subclasses read
 * after calling super.onCreate. initTextPage builds the common text-page layout and wires its
 * return and share buttons. showShare sends the app name, the page title and the saved download
 * address through the system chooser. initWebView and jumpToActivity are helpers for other
 * screens.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

/**
 * Base of the app's screens: the installed version name, the share button, the WebView set-up of
 * the page screens and a plain screen jump.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Stays null when the package lookup fails.
     */
    public String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键分享：系统分享面板，分享本页标题和下载地址
     */
    public void showShare() {
        showShare(this);
    }

    /**
     * 一键分享：同上，用于任一页面（碎片页从宿主页面分享）
     */
    public static void showShare(Activity activity) {
        String text = activity.getString(R.string.app_names);
        // findViewById gives null when the layout has no txt_title, and instanceof is false for
        // null, so the text is then just the app name; with name A and title B it becomes A-B.
        View title = activity.findViewById(R.id.txt_title);
        if (title instanceof TextView) {
            text = text + "-" + ((TextView) title).getText();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_names));
        // The saved download address, with "" passed as the default, follows after one space.
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + SpUtil.getString(activity, "downloadurl", ""));
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * 初始化webView
     */
    public void initWebView(WebView webView, String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);// 显示放大缩小
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * 文字页（服务协议的布局）：标题、正文、返回，share 为 false 时隐藏分享
     */
    protected void initTextPage(String title, String text, boolean share) {
        // Call after super.onCreate, in place of setContentView; the layout must contain
        // ll_return, ll_onekeyshare, txt_title and tv.
        setContentView(R.layout.act_service_pact);
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View shareView = findViewById(R.id.ll_onekeyshare);
        if (share) {
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShare();
                }
            });
        } else {
            shareView.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ((TextView) findViewById(R.id.tv)).setText(text);
    }

    /**
     * 简洁的界面跳转
     */
    public void jumpToActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
