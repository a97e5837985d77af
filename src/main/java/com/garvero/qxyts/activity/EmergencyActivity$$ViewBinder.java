/*
 * Binds EmergencyActivity's views by id. bind finds each required view in source and stores it,
 * cast to its declared type, in the target's matching package-visible field. It attaches a
 * debouncing listener to llReturn, the six text views tvPm25 through tvFeng, the four text views
 * tvPingMian through tvLed, and the share view, all forwarding to onViewClicked. unbind nulls all
 * 31 fields in the same order they were bound.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.X5WebView;

public class EmergencyActivity$$ViewBinder<T extends com.garvero.qxyts.activity.EmergencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivReturn is only stored; clicks on the return area are handled through llReturn below.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.<ImageView>castView(view, R.id.iv_return, "field 'ivReturn'");
    // Every id looked up here must exist in the activity's layout. findRequiredView fails with the
    // quoted description when one is missing, so removing an id from the layout breaks bind.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.<LinearLayout>castView(view, R.id.ll_return, "field 'llReturn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPm25 through tvFeng each get their own listener instance but all call the same
    // onViewClicked. The handler can therefore tell them apart only by the View passed in.
    view = finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25' and method 'onViewClicked'");
    target.tvPm25 = finder.<TextView>castView(view, R.id.tv_pm25, "field 'tvPm25'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pm10, "field 'tvPm10' and method 'onViewClicked'");
    target.tvPm10 = finder.<TextView>castView(view, R.id.tv_pm10, "field 'tvPm10'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wendu, "field 'tvWenDu' and method 'onViewClicked'");
    target.tvWenDu = finder.<TextView>castView(view, R.id.tv_wendu, "field 'tvWenDu'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shidu, "field 'tvShiDu' and method 'onViewClicked'");
    target.tvShiDu = finder.<TextView>castView(view, R.id.tv_shidu, "field 'tvShiDu'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yu, "field 'tvYu' and method 'onViewClicked'");
    target.tvYu = finder.<TextView>castView(view, R.id.tv_yu, "field 'tvYu'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feng, "field 'tvFeng' and method 'onViewClicked'");
    target.tvFeng = finder.<TextView>castView(view, R.id.tv_feng, "field 'tvFeng'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here down to llLedTop, the views are stored as fields only, with no click handling in
    // this binder.
    view = finder.findRequiredView(source, R.id.lv_warning, "field 'lvWarning'");
    target.lvWarning = finder.<ListView>castView(view, R.id.lv_warning, "field 'lvWarning'");
    view = finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'");
    target.llDisaster = finder.<LinearLayout>castView(view, R.id.ll_disaster, "field 'llDisaster'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.<TextView>castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
    target.llMap = finder.<RelativeLayout>castView(view, R.id.ll_map, "field 'llMap'");
    // The casts target the library tab types CommonTabLayout and SegmentTabLayout. If the layout
    // declares a different class at these ids, castView fails with the given description.
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.<CommonTabLayout>castView(view, R.id.tl_3, "field 'tl3'");
    // The MapView is only stored here; nothing in this binder calls its lifecycle methods.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.<MapView>castView(view, R.id.map, "field 'map'");
    // The four legend image fields keep their underscore names. The string passed with each one
    // must name that same field so any failure message points to it.
    view = finder.findRequiredView(source, R.id.iv_legend_pm, "field 'iv_legend_pm'");
    target.iv_legend_pm = finder.<ImageView>castView(view, R.id.iv_legend_pm, "field 'iv_legend_pm'");
    view = finder.findRequiredView(source, R.id.iv_legend_rain, "field 'iv_legend_rain'");
    target.iv_legend_rain = finder.<ImageView>castView(view, R.id.iv_legend_rain, "field 'iv_legend_rain'");
    view = finder.findRequiredView(source, R.id.iv_legend_shidu, "field 'iv_legend_shidu'");
    target.iv_legend_shidu = finder.<ImageView>castView(view, R.id.iv_legend_shidu, "field 'iv_legend_shidu'");
    view = finder.findRequiredView(source, R.id.iv_legend_feng, "field 'iv_legend_feng'");
    target.iv_legend_feng = finder.<ImageView>castView(view, R.id.iv_legend_feng, "field 'iv_legend_feng'");
    view = finder.findRequiredView(source, R.id.rl_legend, "field 'rlLegend'");
    target.rlLegend = finder.<RelativeLayout>castView(view, R.id.rl_legend, "field 'rlLegend'");
    view = finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'");
    target.tlSatellite = finder.<SegmentTabLayout>castView(view, R.id.tl_satellite, "field 'tlSatellite'");
    view = finder.findRequiredView(source, R.id.ll_smart_city_legend, "field 'llSmartCityLegend'");
    target.llSmartCityLegend = finder.<LinearLayout>castView(view, R.id.ll_smart_city_legend, "field 'llSmartCityLegend'");
    view = finder.findRequiredView(source, R.id.ll_city_top, "field 'llCityTop'");
    target.llCityTop = finder.<LinearLayout>castView(view, R.id.ll_city_top, "field 'llCityTop'");
    view = finder.findRequiredView(source, R.id.ll_smart_city_top, "field 'llSmartCityTop'");
    target.llSmartCityTop = finder.<LinearLayout>castView(view, R.id.ll_smart_city_top, "field 'llSmartCityTop'");
    view = finder.findRequiredView(source, R.id.ll_led_top, "field 'llLedTop'");
    target.llLedTop = finder.<LinearLayout>castView(view, R.id.ll_led_top, "field 'llLedTop'");
    // tvPingMian, tvWeiXing, tvWater and tvLed are both fields and click targets, forwarding to
    // onViewClicked like the first group.
    view = finder.findRequiredView(source, R.id.tv_pingmian, "field 'tvPingMian' and method 'onViewClicked'");
    target.tvPingMian = finder.<TextView>castView(view, R.id.tv_pingmian, "field 'tvPingMian'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixing, "field 'tvWeiXing' and method 'onViewClicked'");
    target.tvWeiXing = finder.<TextView>castView(view, R.id.tv_weixing, "field 'tvWeiXing'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_water, "field 'tvWater' and method 'onViewClicked'");
    target.tvWater = finder.<TextView>castView(view, R.id.tv_water, "field 'tvWater'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_led, "field 'tvLed' and method 'onViewClicked'");
    target.tvLed = finder.<TextView>castView(view, R.id.tv_led, "field 'tvLed'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llWater, llWeb and web are fields only. web is cast to X5WebView, so the layout must declare
    // that class at R.id.web.
    view = finder.findRequiredView(source, R.id.ll_water, "field 'llWater'");
    target.llWater = finder.<LinearLayout>castView(view, R.id.ll_water, "field 'llWater'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
    target.llWeb = finder.<LinearLayout>castView(view, R.id.ll_web, "field 'llWeb'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.<X5WebView>castView(view, R.id.web, "field 'web'");
    // As in the detail screen's binder, the share view gets only a listener and no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing the fields drops the target's references to the views. The listeners set in bind are
   * not removed here and stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.tvPm25 = null;
    target.tvPm10 = null;
    target.tvWenDu = null;
    target.tvShiDu = null;
    target.tvYu = null;
    target.tvFeng = null;
    target.lvWarning = null;
    target.llDisaster = null;
    target.tvValue = null;
    target.llMap = null;
    target.tl3 = null;
    target.map = null;
    target.iv_legend_pm = null;
    target.iv_legend_rain = null;
    target.iv_legend_shidu = null;
    target.iv_legend_feng = null;
    target.rlLegend = null;
    target.tlSatellite = null;
    target.llSmartCityLegend = null;
    target.llCityTop = null;
    target.llSmartCityTop = null;
    target.llLedTop = null;
    target.tvPingMian = null;
    target.tvWeiXing = null;
    target.tvWater = null;
    target.tvLed = null;
    target.llWater = null;
    target.llWeb = null;
    target.web = null;
  }
}
