/*
 * Binds the views of HourWaterDataActivity's layout into its package-visible fields and clears
 * them again. bind looks up each required view by ID in source, casts it to its field's type and
 * stores it on target. The quoted strings name the field in the error ButterKnife raises when a
 * view is missing or has the wrong type. Only the share row gets a click handler. unbind sets all
 * eight bound fields back to null.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.garvero.qxyts.R;

public class HourWaterDataActivity$$ViewBinder<T extends HourWaterDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup. findRequiredView fails at once for an absent ID
    // rather than returning null, so each field below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap starts sharing once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    target.tvTempNavigation = finder.castView(view, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    view = finder.findRequiredView(source, R.id.tv_y_title, "field 'tvYTitle'");
    target.tvYTitle = finder.castView(view, R.id.tv_y_title, "field 'tvYTitle'");
    view = finder.findRequiredView(source, R.id.ran_linchart, "field 'ran_linchart'");
    target.ran_linchart = finder.castView(view, R.id.ran_linchart, "field 'ran_linchart'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the layout views after unbinding.
    target.ivReturn = null;
    target.llReturn = null;
    target.llNoData = null;
    target.txtTitle = null;
    target.llOnekeyshare = null;
    target.tvTempNavigation = null;
    target.tvYTitle = null;
    target.ran_linchart = null;
  }
}
