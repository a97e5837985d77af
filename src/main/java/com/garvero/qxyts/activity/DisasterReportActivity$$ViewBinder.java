/*
 * Wires the activity's view fields and click handling to its inflated layout, and clears those
 * fields again. bind looks up each required view by id, casts it into the matching field on the
 * target, and gives the clickable ones a debouncing listener that forwards to the target's single
 * onViewClicked dispatcher. unbind nulls each of the twelve fields that bind assigns. The activity
 * reads these fields directly, so bind must run before any of its code touches them.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class DisasterReportActivity$$ViewBinder<T extends DisasterReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the description string is used in that error message.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener drops a second tap that arrives before the first click has been
    // posted through, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_disaster, "field 'btnDisaster' and method 'onViewClicked'");
    target.btnDisaster = finder.castView(view, R.id.btn_disaster, "field 'btnDisaster'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = finder.castView(view, R.id.btn_report, "field 'btnReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and cast into their fields.
    target.lvDisaster = finder.castView(finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
    target.llDisaster = finder.castView(finder.findRequiredView(source, R.id.ll_disaster, "field 'llDisaster'"), R.id.ll_disaster, "field 'llDisaster'");
    target.llReport = finder.castView(finder.findRequiredView(source, R.id.ll_report, "field 'llReport'"), R.id.ll_report, "field 'llReport'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationReport = finder.castView(finder.findRequiredView(source, R.id.tv_location_report, "field 'tvLocationReport'"), R.id.tv_location_report, "field 'tvLocationReport'");
    target.tvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.etDescription = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOneKeyShare' and method 'onViewClicked'");
    target.llOneKeyShare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOneKeyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two are looked up only to attach the click handler. No field holds
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_add_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relativelayout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit_feedback, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views. Listeners already set on
    // the views are left in place.
    target.llReturn = null;
    target.btnDisaster = null;
    target.btnReport = null;
    target.lvDisaster = null;
    target.llDisaster = null;
    target.llReport = null;
    target.ivImage = null;
    target.tvLocationReport = null;
    target.tvValue = null;
    target.refreshLayout = null;
    target.etDescription = null;
    target.llOneKeyShare = null;
  }
}
