/*
 * Binds a DesicionFragment's view fields and click handling from a root view through a ButterKnife
 * Finder. bind looks up each required id and casts it into the matching field. For the clickable
 * rows it installs a DebouncingOnClickListener that forwards to the target's single onClick, which
 * branches on the view id. Five rows get both a field and a listener, ten views get only a field,
 * and four rows get only a listener. unbind nulls every field that bind set, but leaves the
 * listeners on the views.
 */
package com.garvero.qxyts.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

public class DesicionFragment$$ViewBinder<T extends DesicionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for each lookup in turn.
        View view;
        // findRequiredView throws when the source has no view with this id. The description string
        // names the field and method the lookup serves, for that error message.
        view = (View) finder.findRequiredView(source, R.id.ll_leida, "field 'll_leida' and method 'onClick'");
        // castView checks that the found view is a LinearLayout, naming the field if the cast
        // fails.
        target.ll_leida = (LinearLayout) finder.castView(view, R.id.ll_leida, "field 'll_leida'");
        // The debouncing listener suppresses rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every row forwards to the same onClick, which picks the screen to open from the
                // clicked view's id.
                target.onClick(clickedView);
            }
        });
        // Same pattern as above: store the row in its field and route its clicks to onClick.
        view = (View) finder.findRequiredView(source, R.id.ll_yuntu, "field 'll_yuntu' and method 'onClick'");
        target.ll_yuntu = (LinearLayout) finder.castView(view, R.id.ll_yuntu, "field 'll_yuntu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_zonghe, "field 'll_zonghe' and method 'onClick'");
        target.ll_zonghe = (LinearLayout) finder.castView(view, R.id.ll_zonghe, "field 'll_zonghe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_zhuanye, "field 'll_zhuanye' and method 'onClick'");
        target.ll_zhuanye = (LinearLayout) finder.castView(view, R.id.ll_zhuanye, "field 'll_zhuanye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_yuliang, "field 'll_yuliang' and method 'onClick'");
        target.ll_yuliang = (LinearLayout) finder.castView(view, R.id.ll_yuliang, "field 'll_yuliang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here on, the image views and the root layout are stored as fields only, with no
        // listener.
        view = (View) finder.findRequiredView(source, R.id.iv_yuliang, "field 'iv_yuliang'");
        target.iv_yuliang = (ImageView) finder.castView(view, R.id.iv_yuliang, "field 'iv_yuliang'");
        view = (View) finder.findRequiredView(source, R.id.iv_leida, "field 'iv_leida'");
        target.iv_leida = (ImageView) finder.castView(view, R.id.iv_leida, "field 'iv_leida'");
        view = (View) finder.findRequiredView(source, R.id.iv_yuntu, "field 'iv_yuntu'");
        target.iv_yuntu = (ImageView) finder.castView(view, R.id.iv_yuntu, "field 'iv_yuntu'");
        view = (View) finder.findRequiredView(source, R.id.iv_zonghe, "field 'iv_zonghe'");
        target.iv_zonghe = (ImageView) finder.castView(view, R.id.iv_zonghe, "field 'iv_zonghe'");
        view = (View) finder.findRequiredView(source, R.id.iv_zhuanye, "field 'iv_zhuanye'");
        target.iv_zhuanye = (ImageView) finder.castView(view, R.id.iv_zhuanye, "field 'iv_zhuanye'");
        view = (View) finder.findRequiredView(source, R.id.iv_shangqing, "field 'iv_shangqing'");
        target.iv_shangqing = (ImageView) finder.castView(view, R.id.iv_shangqing, "field 'iv_shangqing'");
        view = (View) finder.findRequiredView(source, R.id.iv_yujing, "field 'iv_yujing'");
        target.iv_yujing = (ImageView) finder.castView(view, R.id.iv_yujing, "field 'iv_yujing'");
        view = (View) finder.findRequiredView(source, R.id.iv_fuwu, "field 'iv_fuwu'");
        target.iv_fuwu = (ImageView) finder.castView(view, R.id.iv_fuwu, "field 'iv_fuwu'");
        view = (View) finder.findRequiredView(source, R.id.iv_yubao, "field 'iv_yubao'");
        target.iv_yubao = (ImageView) finder.castView(view, R.id.iv_yubao, "field 'iv_yubao'");
        // ll is the root layout that the fragment later pads by the status bar height.
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
        // These four rows need only a click handler, so each view is looked up but not stored in a
        // field.
        view = (View) finder.findRequiredView(source, R.id.ll_shangqing, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_yujing, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_yubao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is the last row wired to onClick; the nine click ids match the @OnClick list on the
        // fragment's method.
        view = (View) finder.findRequiredView(source, R.id.ll_fuwu, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ll_leida = null;
        target.ll_yuntu = null;
        target.ll_zonghe = null;
        target.ll_zhuanye = null;
        target.ll_yuliang = null;
        target.iv_yuliang = null;
        target.iv_leida = null;
        target.iv_yuntu = null;
        target.iv_zonghe = null;
        target.iv_zhuanye = null;
        target.iv_shangqing = null;
        target.iv_yujing = null;
        target.iv_fuwu = null;
        target.iv_yubao = null;
        target.ll = null;
    }
}
