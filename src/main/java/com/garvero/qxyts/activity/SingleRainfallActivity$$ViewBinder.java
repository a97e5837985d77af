/*
 * Binds SingleRainfallActivity's WebView, back button, title and progress bar, and routes clicks
 * on ll_return and ll_onekeyshare to its onClick. Each view is found with findRequiredView, which
 * fails with the given description if the id is absent. unbind clears the four stored fields.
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

public class SingleRainfallActivity$$ViewBinder<T extends SingleRainfallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    // ll_return is stored in a field and also gets the debounced click listener.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Drops a click that arrives before the previous one is handled, then passes the clicked view
    // to onClick, which switches on its id.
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
    // ll_onekeyshare only gets a listener and no field, so unbind has nothing to clear for it.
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
    // Sets the four bound fields to null; any later callback that reads them must check for null
    // first.
    target.webviewRainfall = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.myProgressBar = null;
  }
}
