/*
 * Binds the views of ServicePactActivity into its fields and routes clicks on the return row to
 * the activity's onClick. It uses ButterKnife's Finder to look up each view by id in the given
 * source. bind must run before the activity reads these fields, and unbind clears them again.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class ServicePactActivity$$ViewBinder<T extends com.garvero.qxyts.activity.ServicePactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying this description if the id is not in the inflated
    // layout, so a renamed or removed view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing listener drops clicks that follow one another too quickly, so a rapid double
    // tap on the return row reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'll_onekeyshare'");
    target.ll_onekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'll_onekeyshare'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.tv = null;
    target.ll_onekeyshare = null;
  }
}
