/*
 * Attaches SetCityActivity's view fields to the views in its layout and wires up its click
 * handlers. bind finds each view by id through the Finder, casts it to the field's widget type and
 * stores it in the target. The three clickable containers (ll_return, ll_add, ll_dingwei) all
 * forward to the activity's single onClick, which branches on the view id. unbind clears every
 * field again, so bind must run before the fields are used.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class SetCityActivity$$ViewBinder<T extends SetCityActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = finder.<LinearLayout>castView(view, R.id.ll_return, "field 'llReturn'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the click to
    // doClick, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.<TextView>castView(view, R.id.txt_title, "field 'txtTitle'");

    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = finder.<LinearLayout>castView(view, R.id.ll_add, "field 'llAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.iv_weather, "field 'ivWeather'");
    target.ivWeather = finder.<ImageView>castView(view, R.id.iv_weather, "field 'ivWeather'");

    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.<TextView>castView(view, R.id.tv_city, "field 'tvCity'");

    view = finder.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'");
    target.tvTemp = finder.<TextView>castView(view, R.id.tv_temp, "field 'tvTemp'");

    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.<ListView>castView(view, R.id.lv, "field 'lv'");

    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeather'");
    target.tvWeather = finder.<TextView>castView(view, R.id.tv_weather, "field 'tvWeather'");

    view = finder.findRequiredView(source, R.id.ll_dingwei, "field 'llDingWei' and method 'onClick'");
    target.llDingWei = finder.<LinearLayout>castView(view, R.id.ll_dingwei, "field 'llDingWei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override public void unbind(T target) {
    // Every bound field is set to null, so any code that reads these fields after unbind sees
    // null.
    target.llReturn = null;
    target.txtTitle = null;
    target.llAdd = null;
    target.ivWeather = null;
    target.tvCity = null;
    target.tvTemp = null;
    target.lv = null;
    target.tvWeather = null;
    target.llDingWei = null;
  }
}
