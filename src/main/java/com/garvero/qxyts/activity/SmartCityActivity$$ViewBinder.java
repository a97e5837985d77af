/*
 * Connects the activity's view fields to the views in its inflated layout and sends clicks on five
 * of them to the activity's onClick. bind finds each required view by id in source, casts it to
 * the field's type and stores it on target. The return button, the map and list tabs, and the
 * pump-station and pipe tabs also get a debouncing click listener that calls target.onClick with
 * the clicked view. unbind sets the same eleven fields back to null. bind needs the layout to be
 * inflated first, which is why the activity calls setContentView before ButterKnife.bind.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartCityActivity$$ViewBinder<T extends SmartCityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener is
        // attached to the view that was just looked up.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = (LinearLayout) finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound in a single line only fill a field; they get no click listener here.
        target.map = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        target.lvDisaster = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
        target.llDisaster = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
        target.et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
        target.llMap = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_map, "field 'llMap'"), R.id.ll_map, "field 'llMap'");
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onClick'");
        target.tvMap = (TextView) finder.castView(view, R.id.tv_map, "field 'tvMap'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onClick'");
        target.tvList = (TextView) finder.castView(view, R.id.tv_list, "field 'tvList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pump_station, "field 'tvPumpStation' and method 'onClick'");
        target.tvPumpStation = (TextView) finder.castView(view, R.id.tv_pump_station, "field 'tvPumpStation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pipe, "field 'tvPipe' and method 'onClick'");
        target.tvPipe = (TextView) finder.castView(view, R.id.tv_pipe, "field 'tvPipe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llReturn = null;
        target.map = null;
        target.lvDisaster = null;
        target.llDisaster = null;
        target.et = null;
        target.llMap = null;
        target.refreshLayout = null;
        target.tvMap = null;
        target.tvList = null;
        target.tvPumpStation = null;
        target.tvPipe = null;
    }
}
