/*
 * Binds the activity's view fields from its layout and routes taps on five of those views to the
 * activity's single onClick handler. bind() must run before the activity touches any of these
 * fields. unbind() releases them by setting each one to null. Each view is looked up by resource
 * id and cast to the field's declared type. The description strings are only used in error
 * messages when a view is missing or has the wrong type.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * Bounding T by WaterGroundActivity lets the same binder fill the fields of a subclass of the
 * activity.
 */
public class WaterGroundActivity$$ViewBinder<T extends WaterGroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from this description if the layout has no view
    // with this id, so every bound id must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener collapses rapid repeat taps into one doClick call. All five click
    // listeners forward to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handler; they are only looked up, cast to the field type and
    // assigned.
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.llDisaster = finder.castView(finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
    target.lvDisaster = finder.castView(finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
    target.llMap = finder.castView(finder.findRequiredView(source, R.id.ll_map, "field 'llMap'"), R.id.ll_map, "field 'llMap'");
    target.et = finder.castView(finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
    target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    target.tl3 = finder.castView(finder.findRequiredView(source, R.id.tl_3, "field 'tl3'"), R.id.tl_3, "field 'tl3'");
    // The city label is both a field and a click source; tapping it opens the city picker in the
    // activity.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoData = finder.castView(finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.tv_pingmian, "field 'tvPingMian' and method 'onClick'");
    target.tvPingMian = finder.castView(view, R.id.tv_pingmian, "field 'tvPingMian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixing, "field 'tvWeiXing' and method 'onClick'");
    target.tvWeiXing = finder.castView(view, R.id.tv_weixing, "field 'tvWeiXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each of the fourteen fields that bind() assigned. The activity calls unbind both from
    // its return button and from onDestroy.
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.txtTitle = null;
    target.refreshLayout = null;
    target.llDisaster = null;
    target.lvDisaster = null;
    target.llMap = null;
    target.et = null;
    target.map = null;
    target.tl3 = null;
    target.tvCity = null;
    target.llNoData = null;
    target.tvPingMian = null;
    target.tvWeiXing = null;
  }
}
