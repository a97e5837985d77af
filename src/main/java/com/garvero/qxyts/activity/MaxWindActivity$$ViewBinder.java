/*
 * Binds MaxWindActivity's header, photo row and tab strip fields by layout id, and sends return
 * and share clicks to onViewClicked. unbind nulls the five fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class MaxWindActivity$$ViewBinder<T extends MaxWindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Debounced, so a quick double tap on the return row calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPhoto and tl10 are bound as fields only, with no click handler.
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
  }

  /**
   * Releases only the view references bound above; the activity's vp and its fragment list are not
   * touched.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.llPhoto = null;
    target.tl10 = null;
  }
}
