/*
 * Binds six views of the activity's layout into its fields and clears them again. bind must run
 * after the content view is set, because every lookup searches the inflated hierarchy.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class CityKaiFengActivity$$ViewBinder<T extends CityKaiFengActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the id is absent from the source hierarchy, and the quoted text
   * goes into that error. castView then casts to the field's declared type, so a layout widget of
   * another type fails here and not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_return, "field 'll_return'");
    target.ll_return = finder.castView(view, R.id.ll_return, "field 'll_return'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'title'");
    target.title = finder.castView(view, R.id.id_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_yuliang, "field 'll_yuliang'");
    target.ll_yuliang = finder.castView(view, R.id.ll_yuliang, "field 'll_yuliang'");
    view = finder.findRequiredView(source, R.id.ll_qita, "field 'll_qita'");
    target.ll_qita = finder.castView(view, R.id.ll_qita, "field 'll_qita'");
    view = finder.findRequiredView(source, R.id.iv_yuliang, "field 'iv_yuliang'");
    target.iv_yuliang = finder.castView(view, R.id.iv_yuliang, "field 'iv_yuliang'");
    view = finder.findRequiredView(source, R.id.iv_qita, "field 'iv_qita'");
    target.iv_qita = finder.castView(view, R.id.iv_qita, "field 'iv_qita'");
  }

  /**
   * Nulls every field set in bind, so the target keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_return = null;
    target.title = null;
    target.ll_yuliang = null;
    target.ll_qita = null;
    target.iv_yuliang = null;
    target.iv_qita = null;
  }
}
