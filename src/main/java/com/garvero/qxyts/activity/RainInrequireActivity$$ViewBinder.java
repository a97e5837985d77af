/*
 * Connects RainInrequireActivity to its inflated layout through ButterKnife. bind stores eight
 * views on the target and sends clicks from the return, search, share, begin-time and end-time
 * containers to target.onClick, which dispatches on the view id. unbind clears the stored fields
 * but leaves the click listeners in place.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class RainInrequireActivity$$ViewBinder<T extends RainInrequireActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ll_return serves twice: its view is kept as llReturn and also gets a click listener.
        // findRequiredView fails with the quoted description if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are only stored; the activity reads and writes their text to show the query
        // range and to build the request.
        target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        target.tvBeginDate = finder.castView(finder.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate'"), R.id.tv_begin_date, "field 'tvBeginDate'");
        target.tvEndDate = finder.castView(finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'"), R.id.tv_end_date, "field 'tvEndDate'");
        target.tvEndHour = finder.castView(finder.findRequiredView(source, R.id.tv_end_hour, "field 'tvEndHour'"), R.id.tv_end_hour, "field 'tvEndHour'");
        target.tvBeginHour = finder.castView(finder.findRequiredView(source, R.id.tv_begin_hour, "field 'tvBeginHour'"), R.id.tv_begin_hour, "field 'tvBeginHour'");
        // The search container is stored as llSearvh, and its click leads to onClick's range check
        // before a new request.
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearvh' and method 'onClick'");
        target.llSearvh = finder.castView(view, R.id.ll_search, "field 'llSearvh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The share, begin-time and end-time containers are bound only for clicks, so none of them
        // has a field and unbind leaves them alone.
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The begin and end containers share onClick; the handler tells them apart by id and
        // records which picker is open.
        view = finder.findRequiredView(source, R.id.ll_begin_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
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
        target.txtTitle = null;
        target.lv = null;
        target.tvBeginDate = null;
        target.tvEndDate = null;
        target.tvEndHour = null;
        target.tvBeginHour = null;
        target.llSearvh = null;
    }
}
