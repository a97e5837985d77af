/*
 * Binds the activity's views with ButterKnife: bind looks up each required view by its layout id
 * in the source, casts it into the matching activity field and attaches debounced click listeners
 * that forward to the activity's onClick, and unbind clears the same fields. The activity calls
 * bind in onCreate right after setContentView and unbind in onDestroy, so the fields can be used
 * only between those two calls.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound T lets the binder write straight into the activity's package-visible fields,
 * which is why those fields cannot be private.
 */
public class MyRadorEchoActivity$$ViewBinder<T extends MyRadorEchoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the bind when the id is missing from the layout, and the
        // description string is what ButterKnife puts in that error message.
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each line below is a lookup followed by a cast, and a view whose layout type does not
        // match the field type makes castView fail the bind.
        target.tlSatellite = finder.castView(finder.<View>findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'"), R.id.tl_satellite, "field 'tlSatellite'");
        target.tlBottomTab = finder.castView(finder.<View>findRequiredView(source, R.id.tl_bottom_tab, "field 'tlBottomTab'"), R.id.tl_bottom_tab, "field 'tlBottomTab'");
        target.tl_bottom_tabs = finder.castView(finder.<View>findRequiredView(source, R.id.tl_bottom_tabs, "field 'tl_bottom_tabs'"), R.id.tl_bottom_tabs, "field 'tl_bottom_tabs'");
        target.tl_bottom_tabss = finder.castView(finder.<View>findRequiredView(source, R.id.tl_bottom_tabss, "field 'tl_bottom_tabss'"), R.id.tl_bottom_tabss, "field 'tl_bottom_tabss'");
        target.ivReturn = finder.castView(finder.<View>findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
        target.lvImgList = finder.castView(finder.<View>findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'"), R.id.lv_img_list, "field 'lvImgList'");
        target.llWeb = finder.castView(finder.<View>findRequiredView(source, R.id.ll_web, "field 'llWeb'"), R.id.ll_web, "field 'llWeb'");
        target.llList = finder.castView(finder.<View>findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
        target.myProgressBar = finder.castView(finder.<View>findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'");
        target.webviewRainfall = finder.castView(finder.<View>findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'"), R.id.webview_rainfall, "field 'webviewRainfall'");
        target.llWebRador = finder.castView(finder.<View>findRequiredView(source, R.id.ll_web_rador, "field 'llWebRador'"), R.id.ll_web_rador, "field 'llWebRador'");
        target.myProgressBarRador = finder.castView(finder.<View>findRequiredView(source, R.id.myProgressBar_rador, "field 'myProgressBarRador'"), R.id.myProgressBar_rador, "field 'myProgressBarRador'");
        target.webviewRador = finder.castView(finder.<View>findRequiredView(source, R.id.webview_rador, "field 'webviewRador'"), R.id.webview_rador, "field 'webviewRador'");
        target.smartrefreshlayout = finder.castView(finder.<View>findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
        // ll_onekeyshare gets only a click listener and no field, so unbind has nothing to clear
        // for it; onClick tells the two click targets apart by view id.
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Setting these fields to null lets the activity's late network callbacks see that the
        // views are gone, since they check smartrefreshlayout and lvImgList for null.
        target.llReturn = null;
        target.tlSatellite = null;
        target.tlBottomTab = null;
        target.tl_bottom_tabs = null;
        target.tl_bottom_tabss = null;
        target.ivReturn = null;
        target.lvImgList = null;
        target.llWeb = null;
        target.llList = null;
        target.myProgressBar = null;
        target.webviewRainfall = null;
        target.llWebRador = null;
        target.myProgressBarRador = null;
        target.webviewRador = null;
        target.smartrefreshlayout = null;
    }
}
