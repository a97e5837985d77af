/*
 * Wires a SoilMoistureActivity to its layout. The WebView, the return view, the title and the
 * progress bar are copied into the activity's fields. Clicks on the return and share views go to
 * the activity's onClick through debouncing listeners. unbind releases the stored references. A
 * missing id makes bind fail immediately instead of leaving a field null.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class SoilMoistureActivity$$ViewBinder<T extends SoilMoistureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Repeat taps that arrive too quickly are ignored before onClick is called.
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
    // The share view is not kept in any field. It is only looked up to attach its click listener.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The four fields become null again. Click listeners on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.webviewRainfall = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
