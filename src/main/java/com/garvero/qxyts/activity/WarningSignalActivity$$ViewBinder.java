/*
 * Connects the activity's view fields to the views in its layout and routes clicks on four of
 * those views to the activity. bind looks up each id through the Finder in source, casts it to the
 * field's type and stores it on target. For ll_return, relativelayout, iv_no_data and
 * ll_onekeyshare it also installs a click listener that forwards to target.onViewClicked, which
 * switches on the view id. unbind clears the fifteen stored fields again and is expected after
 * bind.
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
import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarningSignalActivity$$ViewBinder<T extends WarningSignalActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // A single scratch variable holds the view just found, so each listener that follows attaches
    // to the correct view before the variable is reused.
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap cannot start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it. All four listeners call the
        // same method, and onViewClicked tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_warning, "field 'lvWarning'");
    target.lvWarning = finder.castView(view, R.id.lv_warning, "field 'lvWarning'");
    view = finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'");
    target.llDisaster = finder.castView(view, R.id.ll_disaster, "field 'llDisaster'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.bt_dropdown, "field 'btDropdown'");
    target.btDropdown = finder.castView(view, R.id.bt_dropdown, "field 'btDropdown'");
    // The description names both a field and a method because this view is stored and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'relativeLayout' and method 'onViewClicked'");
    target.relativeLayout = finder.castView(view, R.id.relativelayout, "field 'relativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.rl_disaster, "field 'rlDisaster'");
    target.rlDisaster = finder.castView(view, R.id.rl_disaster, "field 'rlDisaster'");
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // iv_no_data and ll_onekeyshare only get click listeners and are never stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_no_data, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped. The click listeners set in bind stay on the views,
    // which still hold target through them.
    target.ivReturn = null;
    target.llReturn = null;
    target.lvWarning = null;
    target.llDisaster = null;
    target.refreshLayout = null;
    target.tvValue = null;
    target.btDropdown = null;
    target.relativeLayout = null;
    target.layout = null;
    target.llNoData = null;
    target.rlDisaster = null;
    target.llMap = null;
    target.tl3 = null;
    target.map = null;
    target.tvTitle = null;
  }
}
