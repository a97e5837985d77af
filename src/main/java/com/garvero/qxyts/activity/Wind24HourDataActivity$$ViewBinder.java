/*
 * Attaches the views of the wind-chart activity's layout to that activity's fields, and detaches
 * them again. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on the target. The share row also gets a click listener that calls onViewClicked.
 * unbind sets every field that bind filled back to null. The activity calls bind right after
 * setContentView, because the views must already exist in the inflated layout.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class Wind24HourDataActivity$$ViewBinder<T extends Wind24HourDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source. The quoted text only names the
        // field in that error message, so a renamed id or a view removed from the layout fails
        // here at startup, not later.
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
        // ButterKnife's debouncing listener drops repeated taps that arrive before the next frame,
        // so a fast double tap starts one share instead of two.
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
        // These are the same eleven fields that bind assigns. Any field added to bind also needs a
        // line here, or the activity keeps holding that view after unbinding.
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
