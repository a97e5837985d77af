/*
 * Binds RadarMonitorActivity's layout views to the activity's fields and connects two click
 * targets to its onClick method. bind finds each id in the source, casts the view into the
 * matching field, and adds a debouncing listener wherever a method binding exists. unbind nulls
 * the same eight fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.garvero.qxyts.R;

public class RadarMonitorActivity$$ViewBinder<T extends com.garvero.qxyts.activity.RadarMonitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and its message uses the description string
    // that names the field or method, so a layout missing any of these ids fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'");
    target.tlSatellite = finder.castView(view, R.id.tl_satellite, "field 'tlSatellite'");
    view = finder.findRequiredView(source, R.id.ll01, "field 'll01'");
    target.ll01 = finder.castView(view, R.id.ll01, "field 'll01'");
    view = finder.findRequiredView(source, R.id.ll02, "field 'll02'");
    target.ll02 = finder.castView(view, R.id.ll02, "field 'll02'");
    view = finder.findRequiredView(source, R.id.ll03, "field 'll03'");
    target.ll03 = finder.castView(view, R.id.ll03, "field 'll03'");
    view = finder.findRequiredView(source, R.id.lv1, "field 'lv1'");
    target.lv1 = finder.castView(view, R.id.lv1, "field 'lv1'");
    view = finder.findRequiredView(source, R.id.lv2, "field 'lv2'");
    target.lv2 = finder.castView(view, R.id.lv2, "field 'lv2'");
    view = finder.findRequiredView(source, R.id.lv3, "field 'lv3'");
    target.lv3 = finder.castView(view, R.id.lv3, "field 'lv3'");
    // ll_onekeyshare gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on their views; only the field references are released here.
    target.llReturn = null;
    target.tlSatellite = null;
    target.ll01 = null;
    target.ll02 = null;
    target.ll03 = null;
    target.lv1 = null;
    target.lv2 = null;
    target.lv3 = null;
  }
}
