/*
 * Binds the ten required views of the 24-hour rainfall screen, including a bar chart and a line
 * chart, into fields of the target activity. Of these views, only the share container gets a click
 * handler, which calls onViewClicked(). Each lookup fails if its ID is missing from the layout, so
 * bind needs the activity's content view set first. The return container is bound without a
 * handler; the activity handles return on the return icon instead.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.garvero.qxyts.R;

public class Rain24HourDataActivity$$ViewBinder<T extends Rain24HourDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    // The handler takes no view argument, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    // The debouncing listener ignores a repeat click delivered before the previous one was
    // handled, so one tap opens sharing once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ran_barchart, "field 'ran_barchart'");
    target.ran_barchart = finder.castView(view, R.id.ran_barchart, "field 'ran_barchart'");
    view = finder.findRequiredView(source, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    target.tvTempNavigation = finder.castView(view, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    view = finder.findRequiredView(source, R.id.ran_linchart, "field 'ran_linchart'");
    target.ran_linchart = finder.castView(view, R.id.ran_linchart, "field 'ran_linchart'");
    view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar'");
    target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
  }

  /**
   * Releases the activity's references to all ten views; after this the fields are null.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.llNoData = null;
    target.txtTitle = null;
    target.llOnekeyshare = null;
    target.ran_barchart = null;
    target.tvTempNavigation = null;
    target.ran_linchart = null;
    target.ivBar = null;
    target.ivLine = null;
  }
}
