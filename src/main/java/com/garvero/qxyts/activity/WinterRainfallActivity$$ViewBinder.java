/*
 * Wires the views of WinterRainfallActivity's layout into its fields and routes their clicks to
 * its onViewClicked method, following ButterKnife's ViewBinder contract. bind looks up each id in
 * source through the Finder, casts the view to the field's declared type and stores it on target.
 * Six clickable views get a DebouncingOnClickListener that passes along the clicked view, so
 * onViewClicked has to tell them apart by id. unbind clears the same nineteen view fields and
 * leaves the click listeners on the views.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.garvero.qxyts.R;

/**
 * T is bounded by WinterRainfallActivity so the generated code can assign the activity's
 * package-private view fields directly.
 */
public class WinterRainfallActivity$$ViewBinder<T extends WinterRainfallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception quoting the given description if the id is absent,
    // so every id here must exist in the layout the activity set before calling ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails at this step rather than later.
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // has run once after a handled click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.id_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.id_time, "field 'timeTv'");
    // The activity's onCreate also looks this id up into a local variable, and both refer to this
    // same view.
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
    view = finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'");
    target.lvRainfallList = finder.castView(view, R.id.lv_rainfall, "field 'lvRainfallList'");
    view = finder.findRequiredView(source, R.id.tl_4, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tl_4, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.ll_winter_rainfall, "field 'llWinterRain'");
    target.llWinterRain = finder.castView(view, R.id.ll_winter_rainfall, "field 'llWinterRain'");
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
    // These three ids get no field; the looked-up view is used only to attach the click listener.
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
   * Only the fields are set to null; the listeners attached in bind stay on the views and still
   * hold target.
   */
  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.llPhoto = null;
    target.llList = null;
    target.timeTv = null;
    target.tl10 = null;
    target.tl3 = null;
    target.lvRainfallList = null;
    target.tl4 = null;
    target.llWinterRain = null;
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
