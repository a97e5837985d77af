/*
 * Connects an EmergencysActivity to the views of its layout. bind looks up each view by resource
 * ID through the supplied finder, casts it to the type of the matching field and stores it on the
 * target. Twelve of the looked-up views also get a debouncing click listener that passes the
 * clicked view to the target's one onViewClicked method. unbind sets each stored field back to
 * null.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type parameter lets this binder serve EmergencysActivity or a subclass, because it only
 * touches fields and the onViewClicked method reachable through EmergencysActivity.
 */
public class EmergencysActivity$$ViewBinder<T extends EmergencysActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ivReturn is only stored, with no listener; taps in that area are taken by ll_return on the
    // following lines.
    target.ivReturn = finder.castView((View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
    // One local is reused for each view that needs both a field and a listener, so each listener
    // goes on the view looked up just before it.
    View view;
    // The description names both the field and the method, so a missing ll_return reports that the
    // field and the click handler both depended on it.
    view = (View) finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener shares one enabled flag across every debouncing listener, so a
    // second tap on any of these controls is dropped while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this method calls the same onViewClicked. The handler can tell which
        // control fired only through the clickedView argument.
        target.onViewClicked(clickedView);
      }
    });
    // tv_pm25, tv_pm10, tv_wendu, tv_shidu, tv_yu and tv_feng repeat the field-plus-listener
    // pattern used for ll_return.
    view = (View) finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25' and method 'onViewClicked'");
    target.tvPm25 = finder.castView(view, R.id.tv_pm25, "field 'tvPm25'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_pm10, "field 'tvPm10' and method 'onViewClicked'");
    target.tvPm10 = finder.castView(view, R.id.tv_pm10, "field 'tvPm10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_wendu, "field 'tvWenDu' and method 'onViewClicked'");
    target.tvWenDu = finder.castView(view, R.id.tv_wendu, "field 'tvWenDu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_shidu, "field 'tvShiDu' and method 'onViewClicked'");
    target.tvShiDu = finder.castView(view, R.id.tv_shidu, "field 'tvShiDu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yu, "field 'tvYu' and method 'onViewClicked'");
    target.tvYu = finder.castView(view, R.id.tv_yu, "field 'tvYu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_feng, "field 'tvFeng' and method 'onViewClicked'");
    target.tvFeng = finder.castView(view, R.id.tv_feng, "field 'tvFeng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The sixteen views bound from here through ll_led_top get fields but no listener, so taps on
    // them never reach onViewClicked.
    target.lvWarning = finder.castView((View) finder.findRequiredView(source, R.id.lv_warning, "field 'lvWarning'"), R.id.lv_warning, "field 'lvWarning'");
    target.llDisaster = finder.castView((View) finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
    target.tvValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.llMap = finder.castView((View) finder.findRequiredView(source, R.id.ll_map, "field 'llMap'"), R.id.ll_map, "field 'llMap'");
    target.tl3 = finder.castView((View) finder.findRequiredView(source, R.id.tl_3, "field 'tl3'"), R.id.tl_3, "field 'tl3'");
    // castView's return type is inferred from the field it is assigned to. Changing the type of
    // map in the activity therefore needs no edit here, only a view of that type in the layout.
    target.map = finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    target.iv_legend_pm = finder.castView((View) finder.findRequiredView(source, R.id.iv_legend_pm, "field 'iv_legend_pm'"), R.id.iv_legend_pm, "field 'iv_legend_pm'");
    target.iv_legend_rain = finder.castView((View) finder.findRequiredView(source, R.id.iv_legend_rain, "field 'iv_legend_rain'"), R.id.iv_legend_rain, "field 'iv_legend_rain'");
    target.iv_legend_shidu = finder.castView((View) finder.findRequiredView(source, R.id.iv_legend_shidu, "field 'iv_legend_shidu'"), R.id.iv_legend_shidu, "field 'iv_legend_shidu'");
    target.iv_legend_feng = finder.castView((View) finder.findRequiredView(source, R.id.iv_legend_feng, "field 'iv_legend_feng'"), R.id.iv_legend_feng, "field 'iv_legend_feng'");
    target.rlLegend = finder.castView((View) finder.findRequiredView(source, R.id.rl_legend, "field 'rlLegend'"), R.id.rl_legend, "field 'rlLegend'");
    target.tlSatellite = finder.castView((View) finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'"), R.id.tl_satellite, "field 'tlSatellite'");
    target.llSmartCityLegend = finder.castView((View) finder.findRequiredView(source, R.id.ll_smart_city_legend, "field 'llSmartCityLegend'"), R.id.ll_smart_city_legend, "field 'llSmartCityLegend'");
    target.llCityTop = finder.castView((View) finder.findRequiredView(source, R.id.ll_city_top, "field 'llCityTop'"), R.id.ll_city_top, "field 'llCityTop'");
    target.llSmartCityTop = finder.castView((View) finder.findRequiredView(source, R.id.ll_smart_city_top, "field 'llSmartCityTop'"), R.id.ll_smart_city_top, "field 'llSmartCityTop'");
    target.llLedTop = finder.castView((View) finder.findRequiredView(source, R.id.ll_led_top, "field 'llLedTop'"), R.id.ll_led_top, "field 'llLedTop'");
    // tv_pingmian, tv_weixing, tv_water and tv_led go back to the pattern of field plus forwarding
    // listener.
    view = (View) finder.findRequiredView(source, R.id.tv_pingmian, "field 'tvPingMian' and method 'onViewClicked'");
    target.tvPingMian = finder.castView(view, R.id.tv_pingmian, "field 'tvPingMian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_weixing, "field 'tvWeiXing' and method 'onViewClicked'");
    target.tvWeiXing = finder.castView(view, R.id.tv_weixing, "field 'tvWeiXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_water, "field 'tvWater' and method 'onViewClicked'");
    target.tvWater = finder.castView(view, R.id.tv_water, "field 'tvWater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_led, "field 'tvLed' and method 'onViewClicked'");
    target.tvLed = finder.castView(view, R.id.tv_led, "field 'tvLed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These five views, web and myProgressBar among them, are stored without listeners.
    target.llWater = finder.castView((View) finder.findRequiredView(source, R.id.ll_water, "field 'llWater'"), R.id.ll_water, "field 'llWater'");
    target.llWeb = finder.castView((View) finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'"), R.id.ll_web, "field 'llWeb'");
    target.web = finder.castView((View) finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
    target.rlMap = finder.castView((View) finder.findRequiredView(source, R.id.rl_map, "field 'rlMap'"), R.id.rl_map, "field 'rlMap'");
    target.myProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.myProgressBar, "field 'myProgressBar'"), R.id.myProgressBar, "field 'myProgressBar'");
    // ll_onekeyshare gets a listener but no field. The activity can reach this view only through
    // the clickedView passed to onViewClicked, and unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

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
    target.rlMap = null;
    target.myProgressBar = null;
  }
}
