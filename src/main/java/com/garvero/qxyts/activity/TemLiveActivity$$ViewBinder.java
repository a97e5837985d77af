/*
 * Binds the activity's ten view fields to views in its inflated layout and gives the two clickable
 * containers one shared click handler. unbind clears the same ten fields. bind must run after the
 * layout is set, because each lookup is required and fails when its id is absent.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class TemLiveActivity$$ViewBinder<T extends com.garvero.qxyts.activity.TemLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each description string names the field in the
    // error raised when that id is missing.
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both containers call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = finder.castView(view, R.id.tl_10, "field 'tl10'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
    view = finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'");
    target.lvRainfallList = finder.castView(view, R.id.lv_rainfall, "field 'lvRainfallList'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the released view tree.
    target.ivReturn = null;
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.llPhoto = null;
    target.llList = null;
    target.txtTitle = null;
    target.tvName = null;
    target.tl10 = null;
    target.tl3 = null;
    target.lvRainfallList = null;
  }
}
