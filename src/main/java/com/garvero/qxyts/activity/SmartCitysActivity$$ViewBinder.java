/*
 * Connects SmartCitysActivity's view fields to the inflated layout. bind looks up each required
 * id, casts the view into the matching field, and routes taps on the return row to the activity's
 * onClick. unbind clears the same seven fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.garvero.qxyts.R;

public class SmartCitysActivity$$ViewBinder<T extends SmartCitysActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The looked-up view is both stored in the field and given the click listener, so the
        // description names the field and the method. A missing id makes the lookup fail with that
        // text.
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // DebouncingOnClickListener drops taps that follow one another too quickly before it
        // forwards a click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        target.lvDisaster = finder.castView(finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
        target.llDisaster = finder.castView(finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
        target.llMap = finder.castView(finder.findRequiredView(source, R.id.ll_map, "field 'llMap'"), R.id.ll_map, "field 'llMap'");
        target.tl3 = finder.castView(finder.findRequiredView(source, R.id.tl_3, "field 'tl3'"), R.id.tl_3, "field 'tl3'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind assigned, so the activity holds no view references once
        // unbound.
        target.llReturn = null;
        target.txtTitle = null;
        target.map = null;
        target.lvDisaster = null;
        target.llDisaster = null;
        target.llMap = null;
        target.tl3 = null;
    }
}
