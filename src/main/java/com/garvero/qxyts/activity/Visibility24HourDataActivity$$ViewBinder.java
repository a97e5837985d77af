/*
 * Wires the views of the 24-hour visibility chart screen into the activity's package-visible
 * fields. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it. unbind nulls the same eleven fields. Only the share row also gets a click listener,
 * which forwards to the activity's onViewClicked; every other view is bound as a plain reference.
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

public class Visibility24HourDataActivity$$ViewBinder<T extends Visibility24HourDataActivity>  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the description string when the id is
    // absent, so each id here must exist in the layout the activity inflates before it calls bind.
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
    // ButterKnife's debouncing listener ignores further taps until a reset posted to the main
    // thread runs, so a quick double tap on the share row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_y_title, "field 'tv_y_title'");
    target.tv_y_title = finder.castView(view, R.id.tv_y_title, "field 'tv_y_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference set in bind, so the activity holds no views after unbinding; the
    // share listener stays attached to the view itself.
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
    target.tv_y_title = null;
  }
}
