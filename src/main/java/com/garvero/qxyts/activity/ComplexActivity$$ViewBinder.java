/*
 * Binds ComplexActivity's views by resource id into its fields and routes clicks on the return bar
 * and the share bar to onViewClicked, each through a debouncing listener. Every lookup uses
 * findRequiredView, which throws when an id is absent, so bind only works after the activity has
 * set its layout. unbind nulls the five fields but leaves both click listeners on their views.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class ComplexActivity$$ViewBinder<T extends ComplexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = (TextView) finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    // The found view serves as both field and click target, so its listener is attached before the
    // next lookup reuses the view variable.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = (LinearLayout) finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.web, "field 'webviewRainfall'");
    target.webviewRainfall = (WebView) finder.castView(view, R.id.web, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = (ProgressBar) finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    // This view is looked up only to receive a click listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
