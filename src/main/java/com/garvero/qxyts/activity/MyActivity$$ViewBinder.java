/*
 * Binds MyActivity's logo image and its rows by layout id, and gives each clickable row a listener
 * that forwards to the one onClick method, which dispatches by view id. ivTitleMy and the ll
 * container are bound without a listener. The share row gets a listener but no field, and unbind
 * nulls the nine fields set here.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class MyActivity$$ViewBinder<T extends MyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call stops binding with the quoted description if its id is missing,
    // so the activity's layout must contain every id below.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Every row uses a debouncing listener, so a double tap on a row starts its screen once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_my, "field 'ivTitleMy'");
    target.ivTitleMy = finder.castView(view, R.id.iv_title_my, "field 'ivTitleMy'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clean_cache, "field 'llCleanCache' and method 'onClick'");
    target.llCleanCache = finder.castView(view, R.id.ll_clean_cache, "field 'llCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_my, "field 'llAboutMy' and method 'onClick'");
    target.llAboutMy = finder.castView(view, R.id.ll_about_my, "field 'llAboutMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is spelled llVersionCkeck. Renaming it means changing the activity and this binder
    // together, because the binder assigns it directly.
    view = finder.findRequiredView(source, R.id.ll_version_check, "field 'llVersionCkeck' and method 'onClick'");
    target.llVersionCkeck = finder.castView(view, R.id.ll_version_check, "field 'llVersionCkeck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll gets no listener, so clicks on it never reach onClick.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday' and method 'onClick'");
    target.ll_birthday = finder.castView(view, R.id.ll_birthday, "field 'll_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_version_introduce, "field 'llVersionIntroduce' and method 'onClick'");
    target.llVersionIntroduce = finder.castView(view, R.id.ll_version_introduce, "field 'llVersionIntroduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share row has a listener only and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields and leaves the listeners on the views. After unbinding these fields are
   * null, so the activity must not use them.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.ivTitleMy = null;
    target.llPrice = null;
    target.llCleanCache = null;
    target.llAboutMy = null;
    target.llVersionCkeck = null;
    target.ll = null;
    target.ll_birthday = null;
    target.llVersionIntroduce = null;
  }
}
