/*
 * Connects the views of a HomeFragment layout to that fragment's fields and its click handler.
 * bind looks up each required view by id in the source view, casts it to the field's declared type
 * and stores it. It then gives nine container views a debounced click listener that forwards the
 * tapped view to target.onClick, where the view id selects the action. unbind sets the same stored
 * fields back to null and leaves the listeners attached to the views. The fragment must call bind
 * before it reads any of these fields.
 */
package com.garvero.qxyts.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * T is bounded by HomeFragment, so the binder also serves its subclasses. It writes the fields
 * directly, so they must stay visible to this package and cannot be made private.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * HomeFragment.initView calls ButterKnife.bind(this, view), so source is the fragment's inflated
   * root and every id is searched under it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a find and then a cast. The quoted text only names the field in the
    // exception thrown when the id is absent from the layout or the view is not of the field's
    // type. A renamed id or a changed widget class therefore fails here at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.id_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.id_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.id_stationTv, "field 'stationTv'");
    target.stationTv = finder.castView(view, R.id.id_stationTv, "field 'stationTv'");
    view = finder.findRequiredView(source, R.id.id_temTv, "field 'temTv'");
    target.temTv = finder.castView(view, R.id.id_temTv, "field 'temTv'");
    view = finder.findRequiredView(source, R.id.id_weatherTv, "field 'weatherTv'");
    target.weatherTv = finder.castView(view, R.id.id_weatherTv, "field 'weatherTv'");
    view = finder.findRequiredView(source, R.id.id_rainTv, "field 'rainTv'");
    target.rainTv = finder.castView(view, R.id.id_rainTv, "field 'rainTv'");
    view = finder.findRequiredView(source, R.id.id_seeTv, "field 'seeTv'");
    target.seeTv = finder.castView(view, R.id.id_seeTv, "field 'seeTv'");
    view = finder.findRequiredView(source, R.id.id_humidityTv, "field 'humidityTv'");
    target.humidityTv = finder.castView(view, R.id.id_humidityTv, "field 'humidityTv'");
    view = finder.findRequiredView(source, R.id.id_pressureTv, "field 'pressureTv'");
    target.pressureTv = finder.castView(view, R.id.id_pressureTv, "field 'pressureTv'");
    view = finder.findRequiredView(source, R.id.id_windTv, "field 'windTv'");
    target.windTv = finder.castView(view, R.id.id_windTv, "field 'windTv'");
    view = finder.findRequiredView(source, R.id.id_temUpRv, "field 'temUpRv'");
    target.temUpRv = finder.castView(view, R.id.id_temUpRv, "field 'temUpRv'");
    view = finder.findRequiredView(source, R.id.id_temDownRv, "field 'temDownRv'");
    target.temDownRv = finder.castView(view, R.id.id_temDownRv, "field 'temDownRv'");
    view = finder.findRequiredView(source, R.id.id_productRv, "field 'productRv'");
    target.productRv = finder.castView(view, R.id.id_productRv, "field 'productRv'");
    view = finder.findRequiredView(source, R.id.id_rainRv, "field 'rainRv'");
    target.rainRv = finder.castView(view, R.id.id_rainRv, "field 'rainRv'");
    view = finder.findRequiredView(source, R.id.id_rainRvTv, "field 'rainRvTv'");
    target.rainRvTv = finder.castView(view, R.id.id_rainRvTv, "field 'rainRvTv'");
    view = finder.findRequiredView(source, R.id.id_temUpRvTv, "field 'temUpRvTv'");
    target.temUpRvTv = finder.castView(view, R.id.id_temUpRvTv, "field 'temUpRvTv'");
    view = finder.findRequiredView(source, R.id.id_temDownRvTv, "field 'temDownRvTv'");
    target.temDownRvTv = finder.castView(view, R.id.id_temDownRvTv, "field 'temDownRvTv'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // The field keeps the id's own name; initView pads this view by the status bar height and then
    // measures it.
    view = finder.findRequiredView(source, R.id.id_homeLl, "field 'id_homeLl'");
    target.id_homeLl = finder.castView(view, R.id.id_homeLl, "field 'id_homeLl'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.id_windRvTv, "field 'windRvTv'");
    target.windRvTv = finder.castView(view, R.id.id_windRvTv, "field 'windRvTv'");
    view = finder.findRequiredView(source, R.id.id_windRv, "field 'windRv'");
    target.windRv = finder.castView(view, R.id.id_windRv, "field 'windRv'");
    view = finder.findRequiredView(source, R.id.id_visibilityRvTv, "field 'visibilityRvTv'");
    target.visibilityRvTv = finder.castView(view, R.id.id_visibilityRvTv, "field 'visibilityRvTv'");
    view = finder.findRequiredView(source, R.id.id_visibilityRv, "field 'visibilityRv'");
    target.visibilityRv = finder.castView(view, R.id.id_visibilityRv, "field 'visibilityRv'");
    // These nine views are looked up only to receive a listener and are not stored, which is why
    // unbind has nothing to clear for them. DebouncingOnClickListener ignores further clicks until
    // the main thread has run its pending re-enable, so a fast double tap opens one screen, not
    // two.
    view = finder.findRequiredView(source, R.id.id_rainLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the listener can capture it. Passing the view through lets one
        // onClick serve all nine containers by switching on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_temLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_soilLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_satelliteLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_radarLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_warnLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_sceneLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_moreLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_productLl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 23 fields that bind assigned, in the same order, so the fragment holds no views
   * once its hierarchy is gone; any read of these fields after this returns null.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.stationTv = null;
    target.temTv = null;
    target.weatherTv = null;
    target.rainTv = null;
    target.seeTv = null;
    target.humidityTv = null;
    target.pressureTv = null;
    target.windTv = null;
    target.temUpRv = null;
    target.temDownRv = null;
    target.productRv = null;
    target.rainRv = null;
    target.rainRvTv = null;
    target.temUpRvTv = null;
    target.temDownRvTv = null;
    target.iv = null;
    target.id_homeLl = null;
    target.rl = null;
    target.windRvTv = null;
    target.windRv = null;
    target.visibilityRvTv = null;
    target.visibilityRv = null;
  }
}
