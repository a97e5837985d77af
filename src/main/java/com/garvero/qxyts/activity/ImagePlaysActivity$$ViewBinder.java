/*
 * Binds the activity's layout views into its package-visible fields and sends clicks on the return
 * and share containers to the activity's onViewClicked. bind looks up each id in the source
 * through the finder, casts the view to the field's type and assigns it. unbind nulls the same ten
 * fields, so none of them may be read after it runs. bind must run before the activity touches any
 * of these fields.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.ViewPagerForScrollerSpeed;

public class ImagePlaysActivity$$ViewBinder<T extends ImagePlaysActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the field and the click listener come from this one lookup. The string names them in
    // ButterKnife's error if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // The debouncing wrapper ignores clicks that arrive before it has re-enabled itself on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onViewClicked'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.llPointContainer = finder.castView(finder.findRequiredView(source, R.id.ll_point_container, "field 'llPointContainer'"), R.id.ll_point_container, "field 'llPointContainer'");
    target.rlImg = finder.castView(finder.findRequiredView(source, R.id.rl_img, "field 'rlImg'"), R.id.rl_img, "field 'rlImg'");
    target.btnPlayStop = finder.castView(finder.findRequiredView(source, R.id.btn_play_stop, "field 'btnPlayStop'"), R.id.btn_play_stop, "field 'btnPlayStop'");
    // The field and id names differ here: progressBar is bound from myProgressBar.
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.myProgressBar, "field 'progressBar'"), R.id.myProgressBar, "field 'progressBar'");
    target.tlBottomTab = finder.castView(finder.findRequiredView(source, R.id.tl_bottom_tab, "field 'tlBottomTab'"), R.id.tl_bottom_tab, "field 'tlBottomTab'");
  }

  /**
   * Only the fields are cleared; the click listeners that bind set stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.llOnekeyshare = null;
    target.viewpager = null;
    target.tvDesc = null;
    target.llPointContainer = null;
    target.rlImg = null;
    target.btnPlayStop = null;
    target.progressBar = null;
    target.tlBottomTab = null;
  }
}
