/*
 * Connects MainActivity's view fields and click handling to its inflated layout. bind looks up
 * each view by id in source through the ButterKnife Finder and casts it into the matching field of
 * target. It gives eleven of the views a debounced click listener that forwards to target.onClick,
 * where the view id picks the action. unbind later clears the eight fields that bind set.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type bound lets one binder serve MainActivity and any subclass, as long as the
 * package-private fields and onClick stay reachable from this package.
 */
public class MainActivity$$ViewBinder<T extends com.garvero.qxyts.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required: if the id is missing from source or the view has another
     * type, the Finder throws, and the quoted description names the field or method so the failure
     * points at the right binding.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own findRequiredView and before the next reassignment.
        View view;
        view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOneKeyShare'");
        target.llOneKeyShare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOneKeyShare'");
        // This id both fills a field and gets a click handler, which is why its description names
        // both.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops further clicks that arrive before the current one
            // has finished dispatching, so a quick double tap does not open the same screen twice.
            @Override
            public void doClick(
                    View v
            ) {
                // Passing v lets the single onClick in MainActivity switch on v.getId() to tell
                // all eleven sources apart.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.other_frame, "field 'otherFrame'");
        target.otherFrame = finder.castView(view, R.id.other_frame, "field 'otherFrame'");
        view = finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
        target.flMain = finder.castView(view, R.id.fl_main, "field 'flMain'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
        target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
        // From here on the views only receive a click listener and are never stored in a field, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_temp_live, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wind_direction, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_relative_humidity, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_pressure_live, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_visibility, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wetting, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_variable_pressure, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_heterotherm, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_radar, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are nulled; the click listeners stay attached to their views and
     * still hold target through the captured variable.
     */
    @Override
    public void unbind(T target) {
        target.llTitle = null;
        target.llOneKeyShare = null;
        target.ivLeft = null;
        target.txtTitle = null;
        target.otherFrame = null;
        target.flMain = null;
        target.iv_logo = null;
        target.llContainer = null;
    }
}
