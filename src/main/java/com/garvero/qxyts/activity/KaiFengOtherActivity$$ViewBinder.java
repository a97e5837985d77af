/*
 * Binds KaiFengOtherActivity's layout views to its fields and routes clicks on two rows to its
 * onViewClicked. bind looks up each id in the source, casts it to the field's type and assigns it,
 * and unbind clears the same eleven fields. The quoted descriptions appear only in the error
 * raised when a required view is missing or has the wrong type.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.HackyViewPager;

public class KaiFengOtherActivity$$ViewBinder<T extends KaiFengOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so every id listed here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    // castView checks the type and reports a mismatch with the same description rather than a bare
    // ClassCastException.
    target.vp = (HackyViewPager) finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // This row both fills a field and takes clicks, so its description names the method as well.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = (LinearLayout) finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // Both clickable rows call the one onViewClicked, which tells them apart by id; the debouncing
    // listener ignores a second tap that arrives before the first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = (LinearLayout) finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = (LinearLayout) finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = (LinearLayout) finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = (TextView) finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tl_10, "field 'tl10'");
    target.tl10 = (SlidingTabLayout) finder.castView(view, R.id.tl_10, "field 'tl10'");
    view = finder.findRequiredView(source, R.id.tl_3, "field 'tl3'");
    target.tl3 = (CommonTabLayout) finder.castView(view, R.id.tl_3, "field 'tl3'");
    view = finder.findRequiredView(source, R.id.lv_rainfall, "field 'lvRainfallList'");
    target.lvRainfallList = (ListView) finder.castView(view, R.id.lv_rainfall, "field 'lvRainfallList'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; the click listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.vp = null;
    target.ivReturn = null;
    target.llReturn = null;
    target.llOnekeyshare = null;
    target.llPhoto = null;
    target.llList = null;
    target.txtTitle = null;
    target.tvName = null;
    target.tl10 = null;
    target.tl3 = null;
    target.lvRainfallList = null;
  }
}
