/*
 * Connects the activity's annotated view fields to views in the inflated layout and sends the
 * clicks of two views to the activity's onClick. bind looks up each id with findRequiredView,
 * casts the view to the field's type and assigns it. unbind sets the same fields back to null.
 * bind must run before the activity touches any of these fields, and after unbind they read as
 * null.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type parameter lets the same binder fill a RadorEchoActivity or any subclass of it.
 */
public class RadorEchoActivity$$ViewBinder<T extends com.garvero.qxyts.activity.RadorEchoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_return is looked up once and used both for the field and as the click source. The
    // description string names both uses, so a missing view reports them together.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Quick repeated taps are debounced before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlSatellite = finder.castView(finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'"), R.id.tl_satellite, "field 'tlSatellite'");
    target.tlBottomTab = finder.castView(finder.findRequiredView(source, R.id.tl_bottom_tab, "field 'tlBottomTab'"), R.id.tl_bottom_tab, "field 'tlBottomTab'");
    target.tl_bottom_tabss = finder.castView(finder.findRequiredView(source, R.id.tl_bottom_tabss, "field 'tl_bottom_tabss'"), R.id.tl_bottom_tabss, "field 'tl_bottom_tabss'");
    target.ivReturn = finder.castView(finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
    target.lvImgList = finder.castView(finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'"), R.id.lv_img_list, "field 'lvImgList'");
    target.llWeb = finder.castView(finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'"), R.id.ll_web, "field 'llWeb'");
    target.llList = finder.castView(finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
    target.myProgressBar = finder.castView(finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'");
    target.webviewRainfall = finder.castView(finder.findRequiredView(source, R.id.webview_rainfall, "field 'webviewRainfall'"), R.id.webview_rainfall, "field 'webviewRainfall'");
    target.llWebRador = finder.castView(finder.findRequiredView(source, R.id.ll_web_rador, "field 'llWebRador'"), R.id.ll_web_rador, "field 'llWebRador'");
    target.myProgressBarRador = finder.castView(finder.findRequiredView(source, R.id.myProgressBar_rador, "field 'myProgressBarRador'"), R.id.myProgressBar_rador, "field 'myProgressBarRador'");
    target.webviewRador = finder.castView(finder.findRequiredView(source, R.id.webview_rador, "field 'webviewRador'"), R.id.webview_rador, "field 'webviewRador'");
    target.smartrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    // ll_onekeyshare is bound for clicks only. No field keeps it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listeners stay on the views. Because of this
    // step, the activity's asynchronous callbacks check these fields for null.
    target.llReturn = null;
    target.tlSatellite = null;
    target.tlBottomTab = null;
    target.tl_bottom_tabss = null;
    target.ivReturn = null;
    target.lvImgList = null;
    target.llWeb = null;
    target.llList = null;
    target.myProgressBar = null;
    target.webviewRainfall = null;
    target.llWebRador = null;
    target.myProgressBarRador = null;
    target.webviewRador = null;
    target.smartrefreshlayout = null;
  }
}
