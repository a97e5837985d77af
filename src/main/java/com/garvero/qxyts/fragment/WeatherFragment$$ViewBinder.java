/*
 * Binds the fragment's tvTxt field to the layout view with id tv_txt when ButterKnife binds the
 * fragment, and sets that field back to null on unbind.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class WeatherFragment$$ViewBinder<T extends com.garvero.qxyts.fragment.WeatherFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTxt = finder.castView(view = finder.findRequiredView(source, R.id.tv_txt, "field 'tvTxt'"), R.id.tv_txt, "field 'tvTxt'");
  }

  @Override public void unbind(T target) {
    target.tvTxt = null;
  }
}
