/*
 * Connects MyRainfallActivity's layout to its fields and click handling. bind finds each view by
 * resource id in the source, casts it to the field's declared type and stores it on the target. It
 * also gives some views click listeners that all forward to the one onViewClicked method. unbind
 * later nulls the same fields. The activity calls ButterKnife.bind in onCreate, which runs bind,
 * so the fields can only be used after that call.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type bound lets the binder write straight into the activity's package-private fields, so
 * those fields must keep at least package access.
 */
public class MyRainfallActivity$$ViewBinder<T extends com.garvero.qxyts.activity.MyRainfallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // inflated layout, so every id listed here must exist in activity_my_rain; castView then
    // checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The description names both a field and onViewClicked because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Six views get click listeners here, and each forwards to the same onViewClicked, which tells
    // them apart by view id; the debouncing base class ignores a click that comes too soon after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_province_rainfall, "field 'llProvinceRainfall'");
    target.llProvinceRainfall = finder.castView(view, R.id.ll_province_rainfall, "field 'llProvinceRainfall'");
    view = finder.findRequiredView(source, R.id.ll_webview, "field 'llWebView'");
    target.llWebView = finder.castView(view, R.id.ll_webview, "field 'llWebView'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    // The activity also looks up tl_10 with findViewById to attach its pager, so this field and
    // that local lookup use the same id.
    view = finder.findRequiredView(source, R.id.tl_4, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tl_4, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
    view = finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'");
    target.lvRainfallList = finder.castView(view, R.id.lv_rainfall, "field 'lvRainfallList'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate'");
    target.tvBeginDate = finder.castView(view, R.id.tv_begin_date, "field 'tvBeginDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_end_hour, "field 'tvEndHour'");
    target.tvEndHour = finder.castView(view, R.id.tv_end_hour, "field 'tvEndHour'");
    view = finder.findRequiredView(source, R.id.tv_begin_hour, "field 'tvBeginHour'");
    target.tvBeginHour = finder.castView(view, R.id.tv_begin_hour, "field 'tvBeginHour'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearvh' and method 'onViewClicked'");
    target.llSearvh = finder.castView(view, R.id.ll_search, "field 'llSearvh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    // ll_begin_time, ll_end_time and ll_tv_location are looked up only to attach listeners; no
    // field keeps them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_begin_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tv_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls all 21 fields that bind set, in the same order; the click listeners stay on their views,
   * and each still holds the target.
   */
  @Override
  public void unbind(T target) {
    target.myProgressBar = null;
    target.webviewRainfall = null;
    target.ivReturn = null;
    target.llReturn = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.llProvinceRainfall = null;
    target.llWebView = null;
    target.llPhoto = null;
    target.llList = null;
    target.tl4 = null;
    target.tl10 = null;
    target.lvRainfallList = null;
    target.lv = null;
    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.tvEndHour = null;
    target.tvBeginHour = null;
    target.llSearvh = null;
    target.llHistory = null;
    target.tv_location = null;
  }
}
