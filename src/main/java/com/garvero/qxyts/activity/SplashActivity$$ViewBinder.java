/*
 * Looks up the splash image view by id, storing it in SplashActivity.ivSplash and failing if the
 * layout lacks it. unbind clears that single reference.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash_bg, "field 'ivSplash'");
    target.ivSplash = finder.castView(view, R.id.iv_splash_bg, "field 'ivSplash'");
  }

  /**
   * Nulls only ivSplash.
   */
  @Override public void unbind(T target) {
    target.ivSplash = null;
  }
}
