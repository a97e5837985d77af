/*
 * Connects the fields of HourDataActivity to views found in `source` by resource id, and clears
 * those fields again. `bind` looks up each id with `findRequiredView`, casts the view to the
 * field's type and stores it on the target. The share layout also gets a debounced click listener
 * that calls `onViewClicked`. `unbind` nulls the same eleven fields that `bind` set.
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

public class HourDataActivity$$ViewBinder<T extends HourDataActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here, and the
     * description string appears in the error message. Later lookups are never reached after such
     * a failure.
     */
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
        // The share layout serves both as a field and as the click source, so the same view is
        // cast and then given a listener.
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
        target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
        // The debouncing listener drops repeat taps that arrive before the first one has been
        // handled, so `onViewClicked` is not called twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ran_barchart, "field 'ran_barchart'");
        target.ran_barchart = finder.castView(view, R.id.ran_barchart, "field 'ran_barchart'");
        view = finder.findRequiredView(source, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
        target.tvTempNavigation = finder.castView(view, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
        view = finder.findRequiredView(source, R.id.tv_y_title, "field 'tvYTitle'");
        target.tvYTitle = finder.castView(view, R.id.tv_y_title, "field 'tvYTitle'");
        view = finder.findRequiredView(source, R.id.ran_linchart, "field 'ran_linchart'");
        target.ran_linchart = finder.castView(view, R.id.ran_linchart, "field 'ran_linchart'");
        view = finder.findRequiredView(source, R.id.iv_bar, "field 'ivBar'");
        target.ivBar = finder.castView(view, R.id.iv_bar, "field 'ivBar'");
        view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
        target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    }

    /**
     * Only the field references are cleared; the click listener set in `bind` stays on the view
     * itself.
     */
    @Override public void unbind(T target) {
        target.ivReturn = null;
        target.llReturn = null;
        target.llNoData = null;
        target.txtTitle = null;
        target.llOnekeyshare = null;
        target.ran_barchart = null;
        target.tvTempNavigation = null;
        target.tvYTitle = null;
        target.ran_linchart = null;
        target.ivBar = null;
        target.ivLine = null;
    }
}
