/*
 * Looks up each view that TwoLiveActivity needs in the given source by resource id and casts it
 * into the matching field of the target. It also routes clicks on the return and share rows to the
 * target's onViewClicked, and unbind later clears the same fields. bind must run before the
 * activity touches any of these fields. Every lookup is required, so a layout without one of these
 * ids fails here instead of leaving a null field.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import com.garvero.qxyts.R;

public class TwoLiveActivity$$ViewBinder<T extends com.garvero.qxyts.activity.TwoLiveActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error message when the id is missing; it
        // names the field and any bound method.
        view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
        target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
        // ll_return gets both a field and a click handler, and the listener goes on the same view
        // that was just cast.
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // ButterKnife's debouncing listener drops further clicks that arrive before the next
        // frame, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
        target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
        target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
        view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
        target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
        target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
        view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
        target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
        view = finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'");
        target.lvRainfallList = finder.castView(view, R.id.lv_rainfall, "field 'lvRainfallList'");
    }

    /**
     * Nulls every field that bind set so the activity no longer holds the views; the click
     * listeners attached in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.ivReturn = null;
        target.llReturn = null;
        target.llOnekeyshare = null;
        target.llPhoto = null;
        target.llList = null;
        target.txtTitle = null;
        target.tvName = null;
        target.tl10 = null;
        target.tl3 = null;
        target.lvRainfallList = null;
    }
}
