/*
 * Binds the pressure activity's web view, return row, title and progress bar through Butter
 * Knife's Finder. Clicks on the return and share rows go to the activity's onClick, which tells
 * them apart by view id. All lookups are required, so bind fails when the layout lacks an id.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class PressureLiveActivity$$ViewBinder<T extends PressureLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    // The share row is looked up only to attach the listener, so no field holds it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the four bound fields. The activity destroys its WebView before this runs, while the
   * field is still set.
   */
  @Override
  public void unbind(T target) {
    target.webviewRainfall = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
