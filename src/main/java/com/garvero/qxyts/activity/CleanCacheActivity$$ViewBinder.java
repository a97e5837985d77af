/*
 * Binds fifteen views of the cache-cleaning screen into fields of CleanCacheActivity. It also
 * wires two of them, the return layout and the clean button, to its onViewClicked handler. bind
 * must run after the layout is inflated. unbind nulls the same fifteen fields but leaves the click
 * listeners on the views.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class CleanCacheActivity$$ViewBinder<T extends CleanCacheActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order, and any missing id throws at once, naming the field (and the
   * method, for the two clickable views) in its message. The view variable is reused, so each
   * listener has to be attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener collapses rapid repeat taps into one onViewClicked call. The
    // tapped view is passed on so the handler can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.ll_total_size, "field 'llTotalSize'");
    target.llTotalSize = finder.castView(view, R.id.ll_total_size, "field 'llTotalSize'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    // Field names differ from ids in places, for example tv_henan_weather feeds tvHNWeatherMemory
    // and tv_total_memory feeds tvTotal. Renaming either side needs both changed.
    view = finder.findRequiredView(source, R.id.tv_henan_weather, "field 'tvHNWeatherMemory'");
    target.tvHNWeatherMemory = finder.castView(view, R.id.tv_henan_weather, "field 'tvHNWeatherMemory'");
    view = finder.findRequiredView(source, R.id.tv_residue_memory, "field 'tvResidueMemory'");
    target.tvResidueMemory = finder.castView(view, R.id.tv_residue_memory, "field 'tvResidueMemory'");
    view = finder.findRequiredView(source, R.id.tv_total_memory, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total_memory, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_cache_title, "field 'tvCacheTitle'");
    target.tvCacheTitle = finder.castView(view, R.id.tv_cache_title, "field 'tvCacheTitle'");
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    target.llOnekeyshare = finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view = finder.findRequiredView(source, R.id.ll_cache_size, "field 'llCacheSize'");
    target.llCacheSize = finder.castView(view, R.id.ll_cache_size, "field 'llCacheSize'");
    view = finder.findRequiredView(source, R.id.iv_scan_view, "field 'ivScanView'");
    target.ivScanView = finder.castView(view, R.id.iv_scan_view, "field 'ivScanView'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'tvScan'");
    target.tvScan = finder.castView(view, R.id.tv_scan, "field 'tvScan'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    // Same pattern as the return layout. The button shares onViewClicked, which tells the two
    // apart by id.
    view = finder.findRequiredView(source, R.id.btn_clean_cache, "field 'btnCleanCache' and method 'onViewClicked'");
    target.btnCleanCache = finder.castView(view, R.id.btn_clean_cache, "field 'btnCleanCache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned.
   */
  @Override public void unbind(T target) {
    target.llReturn = null;
    target.txtTitle = null;
    target.llTotalSize = null;
    target.tvProgress = null;
    target.tvHNWeatherMemory = null;
    target.tvResidueMemory = null;
    target.tvTotal = null;
    target.tvCacheTitle = null;
    target.llOnekeyshare = null;
    target.llCacheSize = null;
    target.ivScanView = null;
    target.ivFirst = null;
    target.tvScan = null;
    target.tvCacheSize = null;
    target.btnCleanCache = null;
  }
}
