/*
 * Binds twelve view fields of FarmStationsActivity to views found by resource id in the source
 * passed to bind, and sends taps on the return and share layouts to the activity's onViewClicked.
 * The activity calls ButterKnife.bind(this) right after setContentView, so every id used here must
 * exist in that layout. unbind later clears the same twelve fields, so the activity stops
 * referring to those views.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class FarmStationsActivity$$ViewBinder<T extends com.garvero.qxyts.activity.FarmStationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout. castView casts to the field's declared type, so removing or retyping a view in the
    // layout breaks binding here, not later with a null.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Both click listeners are debouncing listeners, so rapid repeated taps collapse into one.
    // onViewClicked tells the return layout from the share layout by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'");
    target.lvDisaster = finder.castView(view, R.id.lv_disaster, "field 'lvDisaster'");
    view = finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'");
    target.llDisaster = finder.castView(view, R.id.ll_disaster, "field 'llDisaster'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference drops the activity's hold on the views. The click listeners stay
    // attached to the views themselves.
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.refreshLayout = null;
    target.lvDisaster = null;
    target.llDisaster = null;
    target.et = null;
    target.tl3 = null;
    target.llMap = null;
    target.map = null;
  }
}
