/*
 * Connects TrafficActivity's view fields to the views in its inflated layout, and sends clicks on
 * the return and share views to the activity's onClick. unbind clears the same fields so the
 * activity stops holding the views.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class TrafficActivity$$ViewBinder<T extends com.garvero.qxyts.activity.TrafficActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall01, "field 'webviewRainfall01'");
    target.webviewRainfall01 = finder.castView(view, R.id.webview_rainfall01, "field 'webviewRainfall01'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.webview_rainfall03, "field 'webviewRainfall03'");
    target.webviewRainfall03 = finder.castView(view, R.id.webview_rainfall03, "field 'webviewRainfall03'");
    // The ll_return view is both stored in a field and used as a click source, so the listener
    // goes on the same view that was just found.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores further clicks until the current dispatch has been posted
    // back, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.myProgressBar01, "field 'myProgressBar01'");
    target.myProgressBar01 = finder.castView(view, R.id.myProgressBar01, "field 'myProgressBar01'");
    view = finder.findRequiredView(source, R.id.tl_4, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tl_4, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.ll01, "field 'll01'");
    target.ll01 = finder.castView(view, R.id.ll01, "field 'll01'");
    view = finder.findRequiredView(source, R.id.ll02, "field 'll02'");
    target.ll02 = finder.castView(view, R.id.ll02, "field 'll02'");
    view = finder.findRequiredView(source, R.id.ll03, "field 'll03'");
    target.ll03 = finder.castView(view, R.id.ll03, "field 'll03'");
    // ll_onekeyshare is bound only for its click, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webviewRainfall01 = null;
    target.lv = null;
    target.webviewRainfall03 = null;
    target.llReturn = null;
    target.myProgressBar01 = null;
    target.tl4 = null;
    target.ll01 = null;
    target.ll02 = null;
    target.ll03 = null;
  }
}
