/*
 * Binds the views of the air quality screen to the activity's fields and routes its two clickable
 * areas to the activity's onClick, then clears those fields on unbind. bind looks up each id in
 * the source through the ButterKnife Finder, casts the view to the field's type and assigns it.
 * unbind is meant to follow bind and sets the same fields back to null. The return area and the
 * share area share one handler, which tells them apart by view id.
 */
package com.garvero.qxyts.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The type parameter lets this binder serve AirQualityActivity or any subclass, because it only
 * touches inherited fields and the inherited onClick.
 */
public class AirQualityActivity$$ViewBinder<T extends AirQualityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is used twice: first for the return area, which needs a field and a
        // listener, and later for the share area, which needs only a listener.
        View view;
        // findRequiredView fails with an error naming this description string when the id is
        // absent, so every id used here must exist in the inflated layout; the string is used only
        // for that error text.
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
        target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
        // The debouncing listener ignores a second click that lands before the first one is
        // handled, so a fast double tap on return calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Each of these lines looks up the view and casts it in one step; castView fails if the
        // view is not of the field's declared type, so cir_pro must be a CircularProgressView.
        target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.cirPro = finder.castView(finder.findRequiredView(source, R.id.cir_pro, "field 'cirPro'"), R.id.cir_pro, "field 'cirPro'");
        target.tvPm25 = finder.castView(finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25'"), R.id.tv_pm25, "field 'tvPm25'");
        target.ivPm25 = finder.castView(finder.findRequiredView(source, R.id.iv_pm25, "field 'ivPm25'"), R.id.iv_pm25, "field 'ivPm25'");
        target.tvPm10 = finder.castView(finder.findRequiredView(source, R.id.tv_pm10, "field 'tvPm10'"), R.id.tv_pm10, "field 'tvPm10'");
        target.ivPm10 = finder.castView(finder.findRequiredView(source, R.id.iv_pm10, "field 'ivPm10'"), R.id.iv_pm10, "field 'ivPm10'");
        target.tvSo2 = finder.castView(finder.findRequiredView(source, R.id.tv_so2, "field 'tvSo2'"), R.id.tv_so2, "field 'tvSo2'");
        target.ivSo2 = finder.castView(finder.findRequiredView(source, R.id.iv_so2, "field 'ivSo2'"), R.id.iv_so2, "field 'ivSo2'");
        target.tvNo2 = finder.castView(finder.findRequiredView(source, R.id.tv_no2, "field 'tvNo2'"), R.id.tv_no2, "field 'tvNo2'");
        target.ivNo2 = finder.castView(finder.findRequiredView(source, R.id.iv_no2, "field 'ivNo2'"), R.id.iv_no2, "field 'ivNo2'");
        target.tvO3 = finder.castView(finder.findRequiredView(source, R.id.tv_o3, "field 'tvO3'"), R.id.tv_o3, "field 'tvO3'");
        target.ivO3 = finder.castView(finder.findRequiredView(source, R.id.iv_o3, "field 'ivO3'"), R.id.iv_o3, "field 'ivO3'");
        target.tvCo = finder.castView(finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'"), R.id.tv_co, "field 'tvCo'");
        target.ivCo = finder.castView(finder.findRequiredView(source, R.id.iv_co, "field 'ivCo'"), R.id.iv_co, "field 'ivCo'");
        target.tvSuggest = finder.castView(finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'"), R.id.tv_suggest, "field 'tvSuggest'");
        target.tv = finder.castView(finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        target.tvAirQuality = finder.castView(finder.findRequiredView(source, R.id.tv_air_quality, "field 'tvAirQuality'"), R.id.tv_air_quality, "field 'tvAirQuality'");
        target.ivAirQuality = finder.castView(finder.findRequiredView(source, R.id.iv_air_quality, "field 'ivAirQuality'"), R.id.iv_air_quality, "field 'ivAirQuality'");
        target.tvAqi = finder.castView(finder.findRequiredView(source, R.id.tv_aqi, "field 'tvAqi'"), R.id.tv_aqi, "field 'tvAqi'");
        target.llBg = finder.castView(finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'"), R.id.ll_bg, "field 'llBg'");
        target.sl = finder.castView(finder.findRequiredView(source, R.id.sl, "field 'sl'"), R.id.sl, "field 'sl'");
        target.iv_bg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'"), R.id.iv_bg, "field 'iv_bg'");
        // ll_onekeyshare gets a listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Sets every field bound above back to null; the click listeners attached in bind stay on
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.llReturn = null;
        target.txtTitle = null;
        target.cirPro = null;
        target.tvPm25 = null;
        target.ivPm25 = null;
        target.tvPm10 = null;
        target.ivPm10 = null;
        target.tvSo2 = null;
        target.ivSo2 = null;
        target.tvNo2 = null;
        target.ivNo2 = null;
        target.tvO3 = null;
        target.ivO3 = null;
        target.tvCo = null;
        target.ivCo = null;
        target.tvSuggest = null;
        target.tv = null;
        target.tvAirQuality = null;
        target.ivAirQuality = null;
        target.tvAqi = null;
        target.llBg = null;
        target.sl = null;
        target.iv_bg = null;
    }
}
