/*
 * Binds the fragment's four grid fields to the layout views gv_one through gv_four when
 * ButterKnife binds the fragment, and sets all four back to null on unbind.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class WeatherProductsFragment$$ViewBinder<T extends com.garvero.qxyts.fragment.WeatherProductsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted field description
    // names the target in that failure message.
    target.gvOne = finder.castView(view = finder.findRequiredView(source, R.id.gv_one, "field 'gvOne'"), R.id.gv_one, "field 'gvOne'");
    target.gvTwo = finder.castView(view = finder.findRequiredView(source, R.id.gv_two, "field 'gvTwo'"), R.id.gv_two, "field 'gvTwo'");
    target.gvThree = finder.castView(view = finder.findRequiredView(source, R.id.gv_three, "field 'gvThree'"), R.id.gv_three, "field 'gvThree'");
    target.gvFour = finder.castView(view = finder.findRequiredView(source, R.id.gv_four, "field 'gvFour'"), R.id.gv_four, "field 'gvFour'");
  }

  /**
   * Clearing the fields leaves the fragment holding no reference to views from a layout that has
   * been torn down.
   */
  @Override public void unbind(T target) {
    target.gvOne = null;
    target.gvTwo = null;
    target.gvThree = null;
    target.gvFour = null;
  }
}
