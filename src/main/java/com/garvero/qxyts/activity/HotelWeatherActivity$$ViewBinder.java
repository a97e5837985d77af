/*
 * Binds the views of HotelWeatherActivity's layout into the activity's non-private fields and
 * sends clicks on the return view to the activity's onClick. ButterKnife.bind(this) in the
 * activity runs bind with the activity as both target and view source. unbind clears the same nine
 * fields, so the activity stops holding those views.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class HotelWeatherActivity$$ViewBinder<T extends HotelWeatherActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is found by id in source. findRequiredView throws when the id is missing and puts
     * the quoted description in its message. castView checks the view against the type of the
     * field it is assigned to.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // DebouncingOnClickListener drops rapid repeated clicks before passing the click on to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.lv = finder.castView(finder.findRequiredView(source, R.id.lv_warning, "field 'lv'"), R.id.lv_warning, "field 'lv'");
        target.llDisaster = finder.castView(finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
        target.llMap = finder.castView(finder.findRequiredView(source, R.id.ll_map, "field 'llMap'"), R.id.ll_map, "field 'llMap'");
        target.tl3 = finder.castView(finder.findRequiredView(source, R.id.tl_3, "field 'tl3'"), R.id.tl_3, "field 'tl3'");
        target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        target.tvPingMian = finder.castView(finder.findRequiredView(source, R.id.tv_pingmian, "field 'tvPingMian'"), R.id.tv_pingmian, "field 'tvPingMian'");
        target.tvWeiXing = finder.castView(finder.findRequiredView(source, R.id.tv_weixing, "field 'tvWeiXing'"), R.id.tv_weixing, "field 'tvWeiXing'");
    }

    /**
     * Nulls every field that bind assigned, in the same order.
     */
    @Override public void unbind(T target) {
        target.llReturn = null;
        target.txtTitle = null;
        target.lv = null;
        target.llDisaster = null;
        target.llMap = null;
        target.tl3 = null;
        target.map = null;
        target.tvPingMian = null;
        target.tvWeiXing = null;
    }
}
