/*
 * Connects the disaster report detail screen's views to its fields and forwards clicks on the
 * return area, the large photo and the share area to onViewClicked. Each view is found by id with
 * findRequiredView, which fails with the quoted description if the layout lacks it, and castView
 * then converts it to the field's type. unbind nulls the nine stored fields; the share area is
 * never stored, so it is not among them.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class ReportDetailActivity$$ViewBinder<T extends ReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on return calls onViewClicked and finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.iv_photo_large, "field 'ivPhotoLarge' and method 'onViewClicked'");
    target.ivPhotoLarge = finder.castView(view, R.id.iv_photo_large, "field 'ivPhotoLarge'");
    // The photo's clicks go to the same onViewClicked switch as the buttons, which chooses the
    // action from the id of the view passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_disaster_location, "field 'tvDisasterLocation'");
    target.tvDisasterLocation = finder.castView(view, R.id.tv_disaster_location, "field 'tvDisasterLocation'");
    view = finder.findRequiredView(source, R.id.tv_disaster_date, "field 'tvDisasterDate'");
    target.tvDisasterDate = finder.castView(view, R.id.tv_disaster_date, "field 'tvDisasterDate'");
    view = finder.findRequiredView(source, R.id.tv_disaster_type, "field 'tvDisasterType'");
    target.tvDisasterType = finder.castView(view, R.id.tv_disaster_type, "field 'tvDisasterType'");
    view = finder.findRequiredView(source, R.id.ll_report_info, "field 'llReportInfo'");
    target.llReportInfo = finder.castView(view, R.id.ll_report_info, "field 'llReportInfo'");
    view = finder.findRequiredView(source, R.id.tv_disaster_desc, "field 'tvDisasterDesc'");
    target.tvDisasterDesc = finder.castView(view, R.id.tv_disaster_desc, "field 'tvDisasterDesc'");
    // The share area is looked up only so that its click handler can be attached; no field keeps a
    // reference to it.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the activity's references to its views, so any code that touches
    // them after unbind sees null.
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.ivPhotoLarge = null;
    target.tvDisasterLocation = null;
    target.tvDisasterDate = null;
    target.tvDisasterType = null;
    target.llReportInfo = null;
    target.tvDisasterDesc = null;
  }
}
