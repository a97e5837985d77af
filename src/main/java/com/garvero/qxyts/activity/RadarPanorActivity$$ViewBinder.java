/*
 * Looks up seven required views of the radar panorama screen by ID and casts each into the
 * matching field of the target activity. The return and share containers also get click handlers
 * that forward to the activity's onClick(View). bind must run after the activity's layout is set,
 * since every lookup is required, and unbind clears the same fields afterwards.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class RadarPanorActivity$$ViewBinder<T extends RadarPanorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The description names both the field and the onClick handler, so a failed lookup reports
    // both uses of this view.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.myProgressBar = null;
    target.webviewRainfall = null;
  }
}
