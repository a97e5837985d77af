/*
 * Binds VideoActivity's views and click handlers by resource id, and clears them again on unbind.
 * The bind method looks up each required view in the given source and casts it to its field's
 * type. Three ids (ll_return, iv_search and tv_comit) get debounced click listeners that all
 * forward to the same target.onClick, which tells them apart by view id. tv_comit is only wired
 * for clicks and never stored in a field. Bind must run before the activity touches any of these
 * fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.widget.PullRefreshLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.garvero.qxyts.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed with each id name the field or method concerned, for the
   * message ButterKnife reports when a required view is absent or cannot be cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap sends one onClick, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlSatellite = finder.castView((View) finder.findRequiredView(source, R.id.tl_satellite, "field 'tlSatellite'"), R.id.tl_satellite, "field 'tlSatellite'");
    target.lvZhiBo = finder.castView((View) finder.findRequiredView(source, R.id.lv_zhibo, "field 'lvZhiBo'"), R.id.lv_zhibo, "field 'lvZhiBo'");
    target.llOne = finder.castView((View) finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.llTwo = finder.castView((View) finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
    target.lvDianBo = finder.castView((View) finder.findRequiredView(source, R.id.lv_dianbo, "field 'lvDianBo'"), R.id.lv_dianbo, "field 'lvDianBo'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et = finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'et'"), R.id.et, "field 'et'");
    target.llSearch = finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.refresh2 = finder.castView((View) finder.findRequiredView(source, R.id.refresh2, "field 'refresh2'"), R.id.refresh2, "field 'refresh2'");
    // Only the click is bound here because no field needs this view.
    view = finder.findRequiredView(source, R.id.tv_comit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * All eleven bound fields are nulled, but the click listeners stay on the views and still point
   * at the target.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.tlSatellite = null;
    target.lvZhiBo = null;
    target.llOne = null;
    target.llTwo = null;
    target.lvDianBo = null;
    target.ivSearch = null;
    target.et = null;
    target.llSearch = null;
    target.refresh = null;
    target.refresh2 = null;
  }
}
