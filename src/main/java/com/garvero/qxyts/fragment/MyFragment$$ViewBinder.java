/*
 * Binds MyFragment's layout to its fields for ButterKnife. bind looks up each required view by ID
 * in source, casts it, and stores it in the matching package-private field of the target. Six of
 * the eight views also get a debouncing click listener that forwards to target.onClick, which
 * routes on the view ID. unbind nulls the same eight fields.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class MyFragment$$ViewBinder<T extends com.garvero.qxyts.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an ID is absent from the inflated layout; the text argument only
   * names the field and method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_version_introduce, "field 'llVersionIntroduce' and method 'onClick'");
    target.llVersionIntroduce = finder.castView(view, R.id.ll_version_introduce, "field 'llVersionIntroduce'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one activity
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title image is bound as a field only; it gets no click listener.
    view = finder.findRequiredView(source, R.id.iv_title_my, "field 'ivTitleMy'");
    target.ivTitleMy = finder.castView(view, R.id.iv_title_my, "field 'ivTitleMy'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clean_cache, "field 'llCleanCache' and method 'onClick'");
    target.llCleanCache = finder.castView(view, R.id.ll_clean_cache, "field 'llCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_my, "field 'llAboutMy' and method 'onClick'");
    target.llAboutMy = finder.castView(view, R.id.ll_about_my, "field 'llAboutMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version_check, "field 'llVersionCkeck' and method 'onClick'");
    target.llVersionCkeck = finder.castView(view, R.id.ll_version_check, "field 'llVersionCkeck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll gets no listener; MyFragment reads this field in initView to add status-bar padding, so
    // the binding must exist before that code runs.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday' and method 'onClick'");
    target.ll_birthday = finder.castView(view, R.id.ll_birthday, "field 'll_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing the fields drops the fragment's references to the destroyed view hierarchy; the
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.llVersionIntroduce = null;
    target.ivTitleMy = null;
    target.llPrice = null;
    target.llCleanCache = null;
    target.llAboutMy = null;
    target.llVersionCkeck = null;
    target.ll = null;
    target.ll_birthday = null;
  }
}
