/*
 * ButterKnife binder for SoilWaterActivity. bind looks up each view by its resource id in the
 * source, casts it to the type of the matching activity field and stores it there; unbind sets the
 * same fields back to null. The ll_return, ll_onekeyshare, tv_city, tv_pingmian and tv_weixing
 * views also get debounced click listeners that all call target.onViewClicked, which branches on
 * the clicked view's id. bind has to run after the activity's layout is set, because every lookup
 * is required.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * Generic over T so the same binder serves SoilWaterActivity and any subclass; the fields it
 * writes cannot be private because they are assigned directly.
 */
public class SoilWaterActivity$$ViewBinder<T extends SoilWaterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any one of these ids makes bind throw,
   * with the description string naming the field, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'");
    // castView casts to whatever type the target field declares, so changing a field's type
    // without changing the layout fails here at bind time rather than later.
    target.myProgressBar = finder.castView(view, R.id.myProgressBar, "field 'myProgressBar'");
    view = finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'");
    target.webviewRainfall = finder.castView(view, R.id.webview_rainfall, "field 'webviewRainfall'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this view.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_4, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tl_4, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.ll_webview, "field 'llWebView'");
    target.llWebView = finder.castView(view, R.id.ll_webview, "field 'llWebView'");
    view = finder.findRequiredView(source, R.id.ll_province, "field 'llProvince'");
    target.llProvince = finder.castView(view, R.id.ll_province, "field 'llProvince'");
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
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
    view = finder.findRequiredView(source, R.id.ll_third, "field 'llThird'");
    target.llThird = finder.castView(view, R.id.ll_third, "field 'llThird'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.tv_pingmian, "field 'tvPingMian' and method 'onViewClicked'");
    target.tvPingMian = finder.castView(view, R.id.tv_pingmian, "field 'tvPingMian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixing, "field 'tvWeiXing' and method 'onViewClicked'");
    target.tvWeiXing = finder.castView(view, R.id.tv_weixing, "field 'tvWeiXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity holds no view references afterwards; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.myProgressBar = null;
    target.webviewRainfall = null;
    target.ivReturn = null;
    target.llReturn = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.tl4 = null;
    target.llWebView = null;
    target.llProvince = null;
    target.tl10 = null;
    target.refreshLayout = null;
    target.lvDisaster = null;
    target.llDisaster = null;
    target.et = null;
    target.tl3 = null;
    target.llMap = null;
    target.map = null;
    target.llThird = null;
    target.tvCity = null;
    target.llNoData = null;
    target.tvPingMian = null;
    target.tvWeiXing = null;
  }
}
