/*
 * Abstract base fragment that inflates the layout id a subclass supplies, then calls the
 * subclass's initView, initData and initListener hooks in that order. Because of that order, the
 * view, context and activity fields are already set when any hook runs. It also offers
 * activity-jump helpers and a WebView setup that keeps clicked links inside the same view. When
 * the fragment is destroyed, it tears that WebView down.
 */
package com.garvero.qxyts.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvero.qxyts.activity.BaseActivity;

import java.io.File;

public abstract class BaseFragment extends Fragment {
    public View view;
    public Context context;
    public Activity activity;
    private WebView webView;
    private WebSettings webSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化上下文
        context = getContext();
        // Subclasses and jumpToActivity read context and activity. They are set only here, so both
        // are null until the view is created.
        activity = getActivity();

        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        view = View.inflate(activity, getLayoutId(), null);
        Log.e("哈哈哈", "view " );
        //初始化View
        initView();
        //初始化数据
        initData();
        initListener();

        return view;
    }

    //得到View的id
    protected abstract int getLayoutId();

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //初始化监听事件，必须实现
    protected abstract void initListener();

    /**
     * 简洁的界面跳转
     */
    public void jumpToActivity(Class<? extends Activity> clazz) {
        // Relies on the context cached in onCreateView.
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    public void jumpToActivity(Class<? extends Activity> clazz, String key, String value) {
        Intent intent = new Intent(context, clazz);
        // Adds exactly one string extra, e.g. key "title" with the page title the target screen
        // reads.
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * 获得手机SD卡根目录
     */
    private String getSDCardPath() {
        File sdDir = null;
        // The storage root is taken only when external storage reports the mounted state.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    /**
     * 初始化webView
     */
    public void initWebView(WebView webView, String url) {
        // The reference is kept so that onDestroy can detach and destroy this WebView later.
        this.webView = webView;
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);// 显示放大缩小
        webView.loadUrl(url);
        webView.setWebViewClient(new webViewClient());
    }

    /**
     * Loads every clicked link in the same WebView. Returning true tells the WebView the URL has
     * been handled here.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent and cleared before destroy(). The reference is
        // then dropped, so a later call skips this block.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showShare() {
        // Sharing is delegated to BaseActivity, using the activity cached in onCreateView.
        BaseActivity.showShare(activity);
    }
}
