/*
 * Binds the activity's layout views to its fields and sends taps on six of those views to its
 * single onClick method. bind looks up each required view by resource id through the finder. Where
 * a field is narrower than View, it casts the view to the field's type before storing it, and it
 * attaches a debouncing click listener to every view that has a click handler. unbind sets all
 * twenty-one assigned fields back to null, so bind has to run before any of them are used.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class DataDisplayActivity$$ViewBinder<T extends com.garvero.qxyts.activity.DataDisplayActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View are stored straight from the lookup with no cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // castView converts the found view to the field's declared type, such as TextView here; a
    // mismatch between the layout and the field type fails during bind.
    view = finder.findRequiredView(source, R.id.tv_title_two_pager, "field 'tvTitleTwoPager'");
    target.tvTitleTwoPager = finder.castView(view, R.id.tv_title_two_pager, "field 'tvTitleTwoPager'");
    view = finder.findRequiredView(source, R.id.tv_location_two_pager, "field 'tvLocationTwoPager' and method 'onClick'");
    target.tvLocationTwoPager = finder.castView(view, R.id.tv_location_two_pager, "field 'tvLocationTwoPager'");
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a rapid double tap reaches onClick once; every handler passes the tapped view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view2 is the only other bound view that initData changes, making it visible when a second
    // location name has been saved.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_10minute_select, "field 'lvMinute10Select'");
    target.lvMinute10Select = finder.castView(view, R.id.lv_10minute_select, "field 'lvMinute10Select'");
    view = finder.findRequiredView(source, R.id.lv_1_hour_select, "field 'lvHour1Select'");
    target.lvHour1Select = finder.castView(view, R.id.lv_1_hour_select, "field 'lvHour1Select'");
    view = finder.findRequiredView(source, R.id.tv_today_date, "field 'tvTodayDate'");
    target.tvTodayDate = finder.castView(view, R.id.tv_today_date, "field 'tvTodayDate'");
    view = finder.findRequiredView(source, R.id.view_today, "field 'viewToday'");
    target.viewToday = view;
    // The today and yesterday rows are clickable containers; their ids are the case labels onClick
    // uses to switch the day tab.
    view = finder.findRequiredView(source, R.id.ll_today_data, "field 'llTodayData' and method 'onClick'");
    target.llTodayData = finder.castView(view, R.id.ll_today_data, "field 'llTodayData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yesterday_date, "field 'tvYesterdayDate'");
    target.tvYesterdayDate = finder.castView(view, R.id.tv_yesterday_date, "field 'tvYesterdayDate'");
    view = finder.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
    target.viewYesterday = view;
    view = finder.findRequiredView(source, R.id.ll_yesterday_data, "field 'llYesterdayData' and method 'onClick'");
    target.llYesterdayData = finder.castView(view, R.id.ll_yesterday_data, "field 'llYesterdayData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_10_minute_title, "field 'tvMinuteTitle'");
    target.tvMinuteTitle = finder.castView(view, R.id.tv_10_minute_title, "field 'tvMinuteTitle'");
    view = finder.findRequiredView(source, R.id.view_list_top, "field 'viewListTop'");
    target.viewListTop = view;
    view = finder.findRequiredView(source, R.id.lv_10minute, "field 'lvMinute10'");
    target.lvMinute10 = finder.castView(view, R.id.lv_10minute, "field 'lvMinute10'");
    view = finder.findRequiredView(source, R.id.view_list_bottom, "field 'viewListBottom'");
    target.viewListBottom = view;
    view = finder.findRequiredView(source, R.id.lv_1_hour, "field 'lvHour1'");
    target.lvHour1 = finder.castView(view, R.id.lv_1_hour, "field 'lvHour1'");
    view = finder.findRequiredView(source, R.id.ll_two_pager, "field 'llTwoPager'");
    target.llTwoPager = finder.castView(view, R.id.ll_two_pager, "field 'llTwoPager'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_onekeyshare gets a click handler but no field, so unbind has nothing to clear for it.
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
    target.view = null;
    target.tvTitleTwoPager = null;
    target.tvLocationTwoPager = null;
    target.view2 = null;
    target.tvSelect = null;
    target.lvMinute10Select = null;
    target.lvHour1Select = null;
    target.tvTodayDate = null;
    target.viewToday = null;
    target.llTodayData = null;
    target.tvYesterdayDate = null;
    target.viewYesterday = null;
    target.llYesterdayData = null;
    target.tvMinuteTitle = null;
    target.viewListTop = null;
    target.lvMinute10 = null;
    target.viewListBottom = null;
    target.lvHour1 = null;
    target.llTwoPager = null;
    target.ivReturn = null;
    target.llReturn = null;
  }
}
