/*
 * Wires the humidity screen's views to the activity's fields and routes clicks on the return area
 * and the share area to the activity's onClick. bind finds each view by resource id, and
 * findRequiredView fails with the quoted description if the layout lacks that view. castView then
 * converts the view to the field's type before it is stored, and unbind clears the four stored
 * fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class RelativeHumidityActivity$$ViewBinder<T extends RelativeHumidityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap on return calls onClick and finish once.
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
    // The share area is looked up only to attach a click handler and is never stored, which is why
    // unbind clears four fields rather than five.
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
    target.webviewRainfall = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
