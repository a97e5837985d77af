/*
 * Binds the web page screen of AtmosphereActivity. The WebView, back row, title and progress bar
 * go into target's fields. The back and share rows get debouncing listeners that pass the clicked
 * view to target.onClick. unbind nulls the four fields, and the page's progress callback checks
 * for that null after teardown.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class AtmosphereActivity$$ViewBinder<T extends AtmosphereActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.webviewRainfall = finder.castView(finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'"), R.id.webview_rainfall, "field 'webviewRainfall'");
    // This view gets both a field and a listener, and the description names both for the error
    // raised when the id is absent.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.myProgressBar = finder.castView(finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'");
    // The share row is looked up only to attach its listener and has no field, so unbind leaves it
    // alone.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.webviewRainfall = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
