/*
 * Binds the river screen's seven views to the activity's fields and sends clicks on the return and
 * share areas to onClick. For each id, findRequiredView fails with the quoted description if the
 * layout lacks the view, and castView converts the view to the field's type before it is stored.
 * unbind sets all seven fields back to null.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class RiverActivity$$ViewBinder<T extends RiverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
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
    // btnRight is stored but gets no listener, so clicks on it reach no handler from this binder.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    // The share area is both kept in llOnekeyshare and given a click handler, and the same view
    // object serves both purposes.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a double tap on share calls showShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
  }

  @Override
  public void unbind(T target) {
    // After these lines the activity no longer refers to its views, so any use of them after
    // onDestroy meets null.
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.myProgressBar = null;
    target.webviewRainfall = null;
  }
}
