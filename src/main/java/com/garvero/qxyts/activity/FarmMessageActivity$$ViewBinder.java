/*
 * Looks up each view of the farm message screen by resource id, casts it to the widget type of its
 * field and stores it on the target activity. It also wires the return and share rows to the
 * activity's onClick. bind must run after the content view is set, because every lookup is
 * required. unbind then clears the same nineteen fields, so the activity stops referencing its
 * views.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type bound lets the binder write the package-private view fields of FarmMessageActivity or
 * of any subclass of it.
 */
public class FarmMessageActivity$$ViewBinder<T extends FarmMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error built from the description string when the layout
        // lacks this id, so a removed view shows up at bind time rather than as a later null
        // field.
        View view2 = (View) finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        // castView checks the found view against the field type, so a layout that turns ll_return
        // into another widget class fails here.
        target.llReturn = (LinearLayout) finder.castView(view2, R.id.ll_return, "field 'llReturn'");
        // The debouncing listener drops repeat clicks that arrive before the main thread has run
        // again after the first one, so a fast double tap reaches onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable rows share the activity's onClick, which tells them apart by view
                // id.
                target.onClick(v);
            }
        });
        target.txtTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        // view2 is reused for the second clickable view; the listener attached above does not read
        // view2, so reassigning it leaves that listener unchanged.
        view2 = (View) finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
        target.llOnekeyshare = (LinearLayout) finder.castView(view2, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views get no listener here; the activity attaches the image tap handler
        // itself.
        target.iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvTimes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_times, "field 'tvTimes'"), R.id.tv_times, "field 'tvTimes'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvCover = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cover, "field 'tvCover'"), R.id.tv_cover, "field 'tvCover'");
        target.tvLastCover = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lastcover, "field 'tvLastCover'"), R.id.tv_lastcover, "field 'tvLastCover'");
        target.tvStartDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'"), R.id.tv_start_date, "field 'tvStartDate'");
        target.tvContDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cont_date, "field 'tvContDate'"), R.id.tv_cont_date, "field 'tvContDate'");
        target.tvWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'"), R.id.tv_weight, "field 'tvWeight'");
        target.tvDensity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_density, "field 'tvDensity'"), R.id.tv_density, "field 'tvDensity'");
        target.tvHeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_height, "field 'tvHeight'"), R.id.tv_height, "field 'tvHeight'");
        target.tvOutput = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_output, "field 'tvOutput'"), R.id.tv_output, "field 'tvOutput'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
        target.tvIndex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'"), R.id.tv_index, "field 'tvIndex'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so a field added to bind needs a matching null
        // here.
        target.llReturn = null;
        target.txtTitle = null;
        target.llOnekeyshare = null;
        target.iv = null;
        target.tvName = null;
        target.tvTimes = null;
        target.tvDate = null;
        target.tvCover = null;
        target.tvLastCover = null;
        target.tvStartDate = null;
        target.tvContDate = null;
        target.tvWeight = null;
        target.tvDensity = null;
        target.tvHeight = null;
        target.tvOutput = null;
        target.tvState = null;
        target.tvArea = null;
        target.tvIndex = null;
        target.tvAddress = null;
    }
}
