/*
 * Connects WettingActivity to its layout: bind stores four views in the target and routes return
 * and share clicks to target.onClick; unbind clears the stored fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class WettingActivity$$ViewBinder<T extends WettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The web view field takes the view with id webview_rainfall, the id in the shared
    // activity_rainfall layout, so the id and the field name differ.
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
    target.webviewSatelliteCloudPicture = finder.castView(view, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    // The share view is wired only to onClick and is not kept on the target.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are set to null; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.webviewSatelliteCloudPicture = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
