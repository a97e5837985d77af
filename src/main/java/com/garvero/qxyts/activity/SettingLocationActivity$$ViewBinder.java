/*
 * Binds the three annotated views of SettingLocationActivity by id and sends clicks on two of them
 * to the activity's onClick, while unbind clears the same fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class SettingLocationActivity$$ViewBinder<T extends com.garvero.qxyts.activity.SettingLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          // Wrapped in DebouncingOnClickListener so that rapid repeat taps are dropped before they
          // reach the activity's onClick.
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Nulls the three fields that bind set, so the activity stops holding these views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.llOnekeyshare = null;
  }
}
