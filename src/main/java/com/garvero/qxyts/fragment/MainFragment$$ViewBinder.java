/*
 * Binds the two views MainFragment needs from its layout. bind looks up vp and iv_bg, fails if
 * either is missing, and casts each into the target's field. unbind sets both fields back to null.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class MainFragment$$ViewBinder<T extends com.garvero.qxyts.fragment.MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.ivBg = null;
  }
}
