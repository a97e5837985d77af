/*
 * Connects HeterothermActivity's layout views to its fields and its click handler. bind looks up
 * each required view by ID, casts it into the matching field, and sends clicks on the return and
 * share views to target.onClick. unbind clears the four fields again.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class HeterothermActivity$$ViewBinder<T extends com.garvero.qxyts.activity.HeterothermActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
    target.webviewSatelliteCloudPicture = finder.castView(view, R.id.webview_rainfall, "field 'webviewSatelliteCloudPicture'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // A debouncing listener drops a second click that comes in quick succession, so one tap cannot
    // run onClick twice.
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
    // The share view is only wired for clicks and is kept in no field, so unbind has nothing to
    // clear for it.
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
    target.webviewSatelliteCloudPicture = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
