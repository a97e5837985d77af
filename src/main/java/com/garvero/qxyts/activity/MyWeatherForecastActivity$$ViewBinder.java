/*
 * Binds the forecast activity's title, return row, web view and progress bar through Butter
 * Knife's Finder. Clicks on the return and share rows go to the activity's onViewClicked, which
 * tells them apart by view id. bind needs the layout to be set already, because findRequiredView
 * fails when an id is missing. unbind clears the fields but leaves the click listeners on the
 * views.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class MyWeatherForecastActivity$$ViewBinder<T extends MyWeatherForecastActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has handled the first, so a quick double tap does not finish or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.web, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.web, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    // The share row is looked up only to attach the listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.txtTitle = null;
    target.llReturn = null;
    target.webviewRainfall = null;
    target.myProgressBar = null;
  }
}
