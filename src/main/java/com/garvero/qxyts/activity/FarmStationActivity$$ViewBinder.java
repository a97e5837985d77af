/*
 * Binds the station list screen's views into FarmStationActivity by id and fails at bind time if
 * any view is missing or has another type. Taps on the return and share rows go through debounced
 * listeners to onViewClicked, and unbind clears the same eight fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FarmStationActivity$$ViewBinder<T extends FarmStationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivReturn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
        // Unlike the message screen's binder, this one sends clicks to onViewClicked.
        View view2 = (View) finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
        target.llReturn = (LinearLayout) finder.castView(view2, R.id.ll_return, "field 'llReturn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.btnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        // Each listener forwards the clicked view, so onViewClicked can switch on its id.
        View view3 = (View) finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
        target.llOnekeyshare = (LinearLayout) finder.castView(view3, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // castView casts to the refresh library's RefreshLayout type, so the view with this id
        // must implement it.
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.lvDisaster = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
        target.et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field assigned in bind, so the activity drops its view references.
        target.ivReturn = null;
        target.llReturn = null;
        target.txtTitle = null;
        target.btnRight = null;
        target.llOnekeyshare = null;
        target.refreshLayout = null;
        target.lvDisaster = null;
        target.et = null;
    }
}
