/*
 * Connects TopFragment's inflated layout to its view fields and click handling. bind looks up each
 * id in the source with findRequiredView, casts the view to the field's type with castView and
 * assigns it straight to the target's field. For the chart and list buttons and the seven tab
 * layouts it also installs a debounced listener that forwards to target.onClick, which tells the
 * views apart by id. unbind runs from TopFragment.onDestroyView through ButterKnife.unbind and
 * clears the same fields, so bind must run before any field is used, and the fields read as null
 * after unbind.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * Typed on T extends TopFragment so the same binder also serves subclasses. The fields it writes
 * are assigned directly, so they must stay non-private and keep exactly these names.
 */
public class TopFragment$$ViewBinder<T extends TopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if the layout lacks any listed id, findRequiredView throws and
   * the fields after it stay unbound. The quoted description names the field or method in that
   * error, and castView uses it again if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chartlinear, "field 'llChartlinear'");
    target.llChartlinear = finder.castView(view, R.id.chartlinear, "field 'llChartlinear'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ll_rainfall_chart, "field 'llRainfallChart'");
    target.llRainfallChart = finder.castView(view, R.id.ll_rainfall_chart, "field 'llRainfallChart'");
    // The two temperature toggle buttons get no listener here; TopFragment.initListener gives them
    // an mOnclickListener instead.
    view = finder.findRequiredView(source, R.id.bt__max_title_temp, "field 'btnMaxTitleTemp'");
    target.btnMaxTitleTemp = finder.castView(view, R.id.bt__max_title_temp, "field 'btnMaxTitleTemp'");
    view = finder.findRequiredView(source, R.id.bt__min_title_temp, "field 'btnMinTitleTemp'");
    target.btnMinTitleTemp = finder.castView(view, R.id.bt__min_title_temp, "field 'btnMinTitleTemp'");
    view = finder.findRequiredView(source, R.id.bt__chart, "field 'btChart' and method 'onClick'");
    target.btChart = finder.castView(view, R.id.bt__chart, "field 'btChart'");
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread. That flag is shared by all instances, so a near-simultaneous click on
    // another debounced view here is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt__list, "field 'btList' and method 'onClick'");
    target.btList = finder.castView(view, R.id.bt__list, "field 'btList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    target.tvTempNavigation = finder.castView(view, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    view = finder.findRequiredView(source, R.id.view_temp_navigation, "field 'viewTempNavigation'");
    // Fields typed as plain View need no cast, so the view that was found is assigned as it is.
    target.viewTempNavigation = view;
    view = finder.findRequiredView(source, R.id.ll_wind_velocity_chart, "field 'llWindVelocityChart'");
    target.llWindVelocityChart = finder.castView(view, R.id.ll_wind_velocity_chart, "field 'llWindVelocityChart'");
    view = finder.findRequiredView(source, R.id.ll_humidity_chart, "field 'llHumidityChart'");
    target.llHumidityChart = finder.castView(view, R.id.ll_humidity_chart, "field 'llHumidityChart'");
    view = finder.findRequiredView(source, R.id.ll_visibility_chart, "field 'llVisibilityChart'");
    target.llVisibilityChart = finder.castView(view, R.id.ll_visibility_chart, "field 'llVisibilityChart'");
    view = finder.findRequiredView(source, R.id.ll_pressure_chart, "field 'llPressureChart'");
    target.llPressureChart = finder.castView(view, R.id.ll_pressure_chart, "field 'llPressureChart'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'");
    target.llChart = finder.castView(view, R.id.ll_chart, "field 'llChart'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.lv_list_top, "field 'lvListTop'");
    target.lvListTop = finder.castView(view, R.id.lv_list_top, "field 'lvListTop'");
    // These seven indicator views are shown and hidden by TopFragment to mark which list tab is
    // selected.
    view = finder.findRequiredView(source, R.id.view_rainfall, "field 'viewRainfall'");
    target.viewRainfall = view;
    view = finder.findRequiredView(source, R.id.view_tmax, "field 'viewTmax'");
    target.viewTmax = view;
    view = finder.findRequiredView(source, R.id.view_tmin, "field 'viewTmin'");
    target.viewTmin = view;
    view = finder.findRequiredView(source, R.id.view_wind, "field 'viewWind'");
    target.viewWind = view;
    view = finder.findRequiredView(source, R.id.view_humidity, "field 'viewHumidity'");
    target.viewHumidity = view;
    view = finder.findRequiredView(source, R.id.view_visibility, "field 'viewVisibility'");
    target.viewVisibility = view;
    view = finder.findRequiredView(source, R.id.view_pressure, "field 'viewPressure'");
    target.viewPressure = view;
    view = finder.findRequiredView(source, R.id.tv_values_two_pager, "field 'tvValuesTwoPager'");
    target.tvValuesTwoPager = finder.castView(view, R.id.tv_values_two_pager, "field 'tvValuesTwoPager'");
    // The tab layouts are bound only for clicks and have no field, so unbind does not touch them
    // and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.ll_rainfall_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tmax_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tmin_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wind_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_humidity_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_visibility_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pressure_two_pager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all 24 fields assigned in bind, in the same order. The click listeners set in bind stay
   * on the views, and any TopFragment code that touches these fields after onDestroyView gets
   * null.
   */
  @Override public void unbind(T target) {
    target.llChartlinear = null;
    target.rlTitle = null;
    target.llRainfallChart = null;
    target.btnMaxTitleTemp = null;
    target.btnMinTitleTemp = null;
    target.btChart = null;
    target.btList = null;
    target.tvTempNavigation = null;
    target.viewTempNavigation = null;
    target.llWindVelocityChart = null;
    target.llHumidityChart = null;
    target.llVisibilityChart = null;
    target.llPressureChart = null;
    target.llChart = null;
    target.llList = null;
    target.lvListTop = null;
    target.viewRainfall = null;
    target.viewTmax = null;
    target.viewTmin = null;
    target.viewWind = null;
    target.viewHumidity = null;
    target.viewVisibility = null;
    target.viewPressure = null;
    target.tvValuesTwoPager = null;
  }
}
