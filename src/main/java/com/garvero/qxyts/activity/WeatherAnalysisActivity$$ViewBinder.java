/*
 * Binds WeatherAnalysisActivity's views to its fields once its layout is set, and sends clicks on
 * the return and share rows to its onViewClicked. unbind clears those fields again. Each view is
 * looked up by id through the finder, cast to the field's type and assigned, so a missing id or a
 * wrong type fails inside bind.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class WeatherAnalysisActivity$$ViewBinder<T extends WeatherAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup. The text passed with each id only names the
    // field or method in ButterKnife's error message when a required view is absent.
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Both clickable rows share the same handler. The debouncing listener drops repeat taps that
    // arrive before the earlier click is handled, so return or share does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and both list views are only bound here; the activity sets their listeners
    // itself, in setListener.
    view = finder.findRequiredView(source, R.id.tl_waeather_an, "field 'tlWeatherAn'");
    target.tlWeatherAn = finder.castView(view, R.id.tl_waeather_an, "field 'tlWeatherAn'");
    view = finder.findRequiredView(source, R.id.lv_weather_analysis, "field 'lvWeatherAnalysis'");
    target.lvWeatherAnalysis = finder.castView(view, R.id.lv_weather_analysis, "field 'lvWeatherAnalysis'");
    view = finder.findRequiredView(source, R.id.lv_weather_pdf, "field 'lvWeatherAnalysisPDF'");
    target.lvWeatherAnalysisPDF = finder.castView(view, R.id.lv_weather_pdf, "field 'lvWeatherAnalysisPDF'");
    view = finder.findRequiredView(source, R.id.ll_weather_analysis, "field 'llWeatherAnalysis'");
    target.llWeatherAnalysis = finder.castView(view, R.id.ll_weather_analysis, "field 'llWeatherAnalysis'");
    view = finder.findRequiredView(source, R.id.ll_aff_analysis, "field 'llAffAnalysis'");
    target.llAffAnalysis = finder.castView(view, R.id.ll_aff_analysis, "field 'llAffAnalysis'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.ivReturn = null;
    target.llReturn = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.tlWeatherAn = null;
    target.lvWeatherAnalysis = null;
    target.lvWeatherAnalysisPDF = null;
    target.llWeatherAnalysis = null;
    target.llAffAnalysis = null;
  }
}
