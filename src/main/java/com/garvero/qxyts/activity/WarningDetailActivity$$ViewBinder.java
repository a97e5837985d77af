/*
 * Connects a WarningDetailActivity to its layout. bind finds the return row, the title and the
 * five warning text views by id, and stores each in the matching field. It forwards clicks on the
 * return and share rows to the activity's onClick through a DebouncingOnClickListener, which drops
 * rapid repeat clicks. unbind nulls only the stored fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class WarningDetailActivity$$ViewBinder<T extends WarningDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, which is why the description names both.
    // A missing id makes findRequiredView throw with that text.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.tvIconWarning = finder.castView(finder.findRequiredView(source, R.id.tv_icon_warning, "field 'tvIconWarning'"), R.id.tv_icon_warning, "field 'tvIconWarning'");
    target.tvWarningType = finder.castView(finder.findRequiredView(source, R.id.tv_warning_type, "field 'tvWarningType'"), R.id.tv_warning_type, "field 'tvWarningType'");
    target.tvWarningCityDate = finder.castView(finder.findRequiredView(source, R.id.tv_warning_city_date, "field 'tvWarningCityDate'"), R.id.tv_warning_city_date, "field 'tvWarningCityDate'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
    target.tvDefenseGuide = finder.castView(finder.findRequiredView(source, R.id.tv_defense_guide, "field 'tvDefenseGuide'"), R.id.tv_defense_guide, "field 'tvDefenseGuide'");
    // The share row gets a listener but no field, so unbind has nothing to clear for it and the
    // listener stays on the view.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.tvIconWarning = null;
    target.tvWarningType = null;
    target.tvWarningCityDate = null;
    target.tvDescription = null;
    target.tvDefenseGuide = null;
  }
}
