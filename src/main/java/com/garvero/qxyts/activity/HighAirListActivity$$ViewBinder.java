/*
 * Connects HighAirListActivity's return view, title, image list and refresh layout to its fields.
 * Clicks on the return and share views go to target.onClick through debouncing listeners that
 * ignore rapid repeat taps. findRequiredView fails when an ID is absent, so the layout must
 * contain all five IDs. unbind nulls the four stored fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class HighAirListActivity$$ViewBinder<T extends com.garvero.qxyts.activity.HighAirListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
    view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    // Looked up only to attach its click listener; it has no field.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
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
    target.lvImgList = null;
    target.smartrefreshlayout = null;
  }
}
