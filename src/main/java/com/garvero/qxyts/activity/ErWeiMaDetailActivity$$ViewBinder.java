/*
 * Binds the single WebView field of ErWeiMaDetailActivity to the erweima_webview view, and sets it
 * back to null on unbind.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class ErWeiMaDetailActivity$$ViewBinder<T extends ErWeiMaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Throws if the layout has no erweima_webview or that view cannot be cast to the field's type.
    target.erweimaWebview = finder.castView((View) finder.findRequiredView(source, R.id.erweima_webview, "field 'erweimaWebview'"), R.id.erweima_webview, "field 'erweimaWebview'");
  }

  @Override
  public void unbind(T target) {
    target.erweimaWebview = null;
  }
}
