/*
 * Connects the about screen's layout to an AboutActivity. bind looks up each view by id in source
 * and casts it into the matching field of target. Five of those views get a debouncing click
 * listener that calls target.onClick with the clicked view, so onClick tells them apart by id.
 * unbind clears the eight fields again. bind must run after the layout is set on source, because
 * findRequiredView fails when an id is absent.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is stored in the field and also given the listener, so the description names
    // both uses for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores extra clicks that arrive before the main thread has run
    // again after a handled one, so a quick double tap does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    target.ivAbout = finder.castView(finder.findRequiredView(source, R.id.iv_icon_about, "field 'ivAbout'"), R.id.iv_icon_about, "field 'ivAbout'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.ivErWeiMa = finder.castView(finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErWeiMa'"), R.id.iv_erweima, "field 'ivErWeiMa'");
    view = finder.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuWu' and method 'onClick'");
    target.tvFuWu = finder.castView(view, R.id.tv_fuwu, "field 'tvFuWu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinSi' and method 'onClick'");
    target.tvYinSi = finder.castView(view, R.id.tv_yinsi, "field 'tvYinSi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The share row is looked up only to attach its listener and has no field, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind still hold target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.tvVersion = null;
    target.ivAbout = null;
    target.ivPhone = null;
    target.ivErWeiMa = null;
    target.tvFuWu = null;
    target.tvYinSi = null;
  }
}
