/*
 * Binds the web view, return row, title and progress bar of VariablePressureActivity by id, and
 * routes clicks on the return and share rows to its onClick. unbind, reached through
 * ButterKnife.unbind in the activity's onDestroy, nulls the four fields again.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import com.garvero.qxyts.R;

public class VariablePressureActivity$$ViewBinder<T extends com.garvero.qxyts.activity.VariablePressureActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
        target.webviewSatelliteCloudPicture = finder.castView(view, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
        target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
        // The share row is looked up only to attach the click handler; no field keeps it, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the activity's references are dropped and the click listeners stay on the views, which
     * is why the progress callback checks myProgressBar for null.
     */
    @Override public void unbind(T target) {
        target.webviewSatelliteCloudPicture = null;
        target.llReturn = null;
        target.txtTitle = null;
        target.myProgressBar = null;
    }
}
