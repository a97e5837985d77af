/*
 * Binds EmergenDetalActivity's views by id. bind finds each required view in source and stores it
 * in the target's package-visible field. It routes clicks on the return and share views to the
 * target's onClick. unbind clears the three fields again.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class EmergenDetalActivity$$ViewBinder<T extends com.garvero.qxyts.activity.EmergenDetalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return view is both stored and clickable, so one lookup serves the field and the
    // listener. If the id is absent from the layout, findRequiredView fails with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    // The share view has no field, only a listener, so unbind has nothing to clear for it.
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
    target.llReturn = null;
    target.txtTitle = null;
    target.lv = null;
  }
}
