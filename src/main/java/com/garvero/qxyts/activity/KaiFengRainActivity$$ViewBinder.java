/*
 * Connects KaiFengRainActivity's layout to its fields. bind looks up ten views by id, casts each
 * one to its field's type and stores it. It also sets click listeners on two of those views, and
 * both listeners forward to target.onViewClicked. unbind sets the same ten fields back to null, so
 * it belongs after bind, once the views are no longer needed.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class KaiFengRainActivity$$ViewBinder<T extends KaiFengRainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field in that error. A layout missing any of these ids therefore fails at bind time
    // rather than later.
    target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    target.ivReturn = finder.castView(finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap on the back row calls onViewClicked once. The same listener type guards the share
    // row below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhoto = finder.castView(finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'"), R.id.ll_photo, "field 'llPhoto'");
    target.llList = finder.castView(finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
    target.timeTv = finder.castView(finder.findRequiredView(source, R.id.id_time, "field 'timeTv'"), R.id.id_time, "field 'timeTv'");
    target.tl10 = finder.castView(finder.findRequiredView(source, R.id.tl_10, "field 'tl10'"), R.id.tl_10, "field 'tl10'");
    target.tl3 = finder.castView(finder.findRequiredView(source, R.id.tl_3, "field 'tl3'"), R.id.tl_3, "field 'tl3'");
    target.lvRainfallList = finder.castView(finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'"), R.id.lv_rainfall, "field 'lvRainfallList'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.ivReturn = null;
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.llPhoto = null;
    target.llList = null;
    target.timeTv = null;
    target.tl10 = null;
    target.tl3 = null;
    target.lvRainfallList = null;
  }
}
