/*
 * Binds the station image screen's views to the fields of an ImageMessageActivity and detaches
 * them again. bind looks up each view by resource id in the given source, casts it to the field's
 * type and stores it on the target. The return, share and image views also get a click listener
 * that forwards to the target's onClick. unbind clears the same fields, so it belongs after bind,
 * once the views are no longer used.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class ImageMessageActivity$$ViewBinder<T extends ImageMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, so every listed view must exist
    // in the layout; the text only names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener filters out rapid repeated clicks before handing the tapped view
    // to onClick, whose id then picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvUnlimitedStorage = finder.castView(finder.findRequiredView(source, R.id.tv_unlimitedStorage, "field 'tvUnlimitedStorage'"), R.id.tv_unlimitedStorage, "field 'tvUnlimitedStorage'");
    target.tvLimitWater = finder.castView(finder.findRequiredView(source, R.id.tv_limitWater, "field 'tvLimitWater'"), R.id.tv_limitWater, "field 'tvLimitWater'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be released; any use of these fields after this
    // point finds null.
    target.llReturn = null;
    target.txtTitle = null;
    target.llOnekeyshare = null;
    target.iv = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvUnlimitedStorage = null;
    target.tvLimitWater = null;
  }
}
