/*
 * Connects ShortActivity's view fields and click handling to an inflated layout. bind looks up
 * each required view by resource id through the Finder, casts it to the field's type and stores it
 * on the target. The return and share containers also get a debouncing listener that forwards
 * clicks to target.onClick. unbind clears the same twelve fields so the activity no longer holds
 * views after teardown.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.HackyViewPager;

/**
 * The bound T extends ShortActivity lets the binder write the activity's package-private fields
 * directly, which works only because the binder shares the activity's package.
 */
public class ShortActivity$$ViewBinder<T extends ShortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source view tree, with the quoted
    // description in the message, so each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on return or share reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_4, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tl_4, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_duan_lin, "field 'llDuanLin'");
    target.llDuanLin = finder.castView(view, R.id.ll_duan_lin, "field 'llDuanLin'");
    view = finder.findRequiredView(source, R.id.ll_duan_qi, "field 'llDuanQi'");
    target.llDuanQi = finder.castView(view, R.id.ll_duan_qi, "field 'llDuanQi'");
    view = finder.findRequiredView(source, R.id.tl_2, "field 'tl2'");
    target.tl2 = finder.castView(view, R.id.tl_2, "field 'tl2'");
    view = finder.findRequiredView(source, R.id.viewpagers, "field 'viewPagerss'");
    target.viewPagerss = finder.castView(view, R.id.viewpagers, "field 'viewPagerss'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = finder.castView(view, R.id.tl_3, "field 'tl3'");
  }

  @Override
  public void unbind(T target) {
    // Nulling only drops the references; the click listeners set in bind stay attached to their
    // views.
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.tl4 = null;
    target.viewPager = null;
    target.llDuanLin = null;
    target.llDuanQi = null;
    target.tl2 = null;
    target.viewPagerss = null;
    target.tl3 = null;
  }
}
