/*
 * Binds DecisionServerActivity's eight views by resource id into its fields and routes clicks on
 * the return bar and the share bar to onClick through debouncing listeners. Each lookup uses
 * findRequiredView, so a layout missing any of these ids makes bind throw, and the activity calls
 * it right after setContentView. unbind clears the same eight fields, while the two click
 * listeners stay attached to their views. The list, refresh layout and tab bar get no listeners
 * here; the activity adds those itself.
 */
package com.garvero.qxyts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.garvero.qxyts.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecisionServerActivity$$ViewBinder<T extends DecisionServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The cast result goes to the field and the listener goes on the raw view, which is the same
    // object, so the stored field and the clickable view never differ.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = (LinearLayout) finder.castView(view, R.id.ll_return, "field 'llReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = (TextView) finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = (Button) finder.castView(view, R.id.btn_right, "field 'btnRight'");
    // As with ll_return, this view is both stored and made clickable, and both of its clicks
    // arrive at the activity's single onClick.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "field 'llOnekeyshare' and method 'onClick'");
    target.llOnekeyshare = (LinearLayout) finder.castView(view, R.id.ll_onekeyshare, "field 'llOnekeyshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without listeners; the activity attaches item-click, tab-select and refresh listeners
    // to these views in initListener and requestHttpUrl.
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = (ListView) finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
    view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = (SmartRefreshLayout) finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    view = finder.findRequiredView(source, R.id.tl_bottom_tab, "field 'tlBottomTab'");
    target.tlBottomTab = (CommonTabLayout) finder.castView(view, R.id.tl_bottom_tab, "field 'tlBottomTab'");
  }

  /**
   * Once this runs, every one of these fields is null, so any activity code that runs later must
   * check them before use.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.llReturn = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.llOnekeyshare = null;
    target.lvImgList = null;
    target.smartrefreshlayout = null;
    target.tlBottomTab = null;
  }
}
