/*
 * Connects the list screen's views to the fields of an ImageObserActivity. bind finds each view by
 * id in the source, casts it to the field's type and assigns it. Only the return and share views
 * get a click listener, which forwards to onViewClicked. unbind nulls the same eight fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ImageObserActivity$$ViewBinder<T extends ImageObserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivReturn and btnRight are bound without a listener, so they are only fields the activity can
    // read or change.
    target.ivReturn = finder.castView(finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"), R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debounced listener filters rapid repeated clicks before calling onViewClicked with the
    // tapped view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView casts to RefreshLayout, so the view at this id must implement that interface or
    // binding fails.
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.lvDisaster = finder.castView(finder.findRequiredView(source, R.id.lv_disaster, "field 'lvDisaster'"), R.id.lv_disaster, "field 'lvDisaster'");
    target.et = finder.castView(finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views.
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.refreshLayout = null;
    target.lvDisaster = null;
    target.et = null;
  }
}
