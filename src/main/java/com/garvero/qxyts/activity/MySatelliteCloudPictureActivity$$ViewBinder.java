/*
 * Connects the activity's layout views to its fields and click handler for ButterKnife. bind looks
 * up each view by id inside source, casts it to the field's type and stores it on target. For the
 * return and share views it also attaches a click listener that forwards to target.onClick. unbind
 * sets the same fields back to null, so bind must run before the activity reads any of them.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class MySatelliteCloudPictureActivity$$ViewBinder<T extends com.garvero.qxyts.activity.MySatelliteCloudPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return view is looked up once and used for both its field and its listener; the
    // description string names both bindings so that a failed lookup reports which one was
    // missing.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener only forwards to doClick after filtering out clicks that arrive in
    // quick succession, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each required lookup fails at bind time rather than leaving a null field when the id is
    // absent from the layout.
    target.tlBottomTab = finder.castView(finder.findRequiredView(source, R.id.tl_bottom_tab, "field 'tlBottomTab'"), R.id.tl_bottom_tab, "field 'tlBottomTab'");
    target.ivReturn = finder.castView(finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
    target.tlSatellite = finder.castView(finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'"), R.id.tl_satellite, "field 'tlSatellite'");
    target.lvImgList = finder.castView(finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'"), R.id.lv_img_list, "field 'lvImgList'");
    target.llZz = finder.castView(finder.findRequiredView(source, R.id.ll_zz, "field 'llZz'"), R.id.ll_zz, "field 'llZz'");
    target.llLs = finder.castView(finder.findRequiredView(source, R.id.ll_ls, "field 'llLs'"), R.id.ll_ls, "field 'llLs'");
    target.llNy = finder.castView(finder.findRequiredView(source, R.id.ll_ny, "field 'llNy'"), R.id.ll_ny, "field 'llNy'");
    target.llXt = finder.castView(finder.findRequiredView(source, R.id.ll_xt, "field 'llXt'"), R.id.ll_xt, "field 'llXt'");
    target.llJh = finder.castView(finder.findRequiredView(source, R.id.ll_jh, "field 'llJh'"), R.id.ll_jh, "field 'llJh'");
    target.llSx = finder.castView(finder.findRequiredView(source, R.id.ll_sx, "field 'llSx'"), R.id.ll_sx, "field 'llSx'");
    target.llWh = finder.castView(finder.findRequiredView(source, R.id.ll_wh, "field 'llWh'"), R.id.ll_wh, "field 'llWh'");
    target.llHighAir = finder.castView(finder.findRequiredView(source, R.id.ll_highAir, "field 'llHighAir'"), R.id.ll_highAir, "field 'llHighAir'");
    target.llList = finder.castView(finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
    target.smartrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    // The share view gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; listeners stay on the views. The activity's network callback
    // checks smartrefreshlayout and lvImgList for null to detect a response that arrives after
    // this has run.
    target.llReturn = null;
    target.tlBottomTab = null;
    target.ivReturn = null;
    target.tlSatellite = null;
    target.lvImgList = null;
    target.llZz = null;
    target.llLs = null;
    target.llNy = null;
    target.llXt = null;
    target.llJh = null;
    target.llSx = null;
    target.llWh = null;
    target.llHighAir = null;
    target.llList = null;
    target.smartrefreshlayout = null;
  }
}
