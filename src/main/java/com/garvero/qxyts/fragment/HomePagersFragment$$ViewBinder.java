/*
 * Connects views in the home pager fragment's layout to fields on that fragment, and sends clicks
 * from nine views to its one onClick(View) method. bind looks up each view by resource id through
 * the Butter Knife Finder, casts it to the field's declared type and stores it on the target. It
 * then attaches debouncing click listeners. unbind writes null back into every field that bind
 * filled. bind therefore needs the fully inflated layout, and unbind belongs after those views are
 * discarded. Both methods assign the target's fields directly, so those fields must be visible
 * from this package.
 */
package com.garvero.qxyts.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garvero.qxyts.R;

/**
 * The bound T extends HomePagersFragment, so one binder serves that fragment and any subclass.
 * Every field written here is reached through HomePagersFragment's members, and the binder keeps
 * no state of its own between bind and unbind.
 */
public class HomePagersFragment$$ViewBinder<T extends HomePagersFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for ids, and target is the fragment that receives the
   * fields. findRequiredView throws IllegalStateException naming the description when an id is
   * absent. castView throws the same exception when the view's class does not match the field. The
   * lookups run strictly in order, so a failure part-way leaves the earlier fields assigned and
   * the later ones still null, with no listeners attached yet.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener block below must attach to the view
    // fetched just before it, before the next assignment overwrites this variable.
    View view;
    // The third argument only feeds the exception message and plays no part in finding the view.
    // Example: if lv_warning_icon is missing from the layout, the error reports field 'lvWarning'.
    view = finder.findRequiredView(source, R.id.lv_warning_icon, "field 'lvWarning'");
    // castView takes its return type from the field being assigned, so the cast checks against
    // lvWarning's declared type. The id lv_warning_icon and the field name differ, so renaming
    // either side means editing both lines here.
    target.lvWarning = finder.castView(view, R.id.lv_warning_icon, "field 'lvWarning'");
    view = finder.findRequiredView(source, R.id.tv_warning_home_pager, "field 'tvWarningHomePager'");
    target.tvWarningHomePager = finder.castView(view, R.id.tv_warning_home_pager, "field 'tvWarningHomePager'");
    view = finder.findRequiredView(source, R.id.iv_warning, "field 'ivWarning'");
    target.ivWarning = finder.castView(view, R.id.iv_warning, "field 'ivWarning'");
    // The id ll_warning_home fills llWarningHomePager. The field name carries an extra suffix that
    // the id lacks, so search by id when tracing this view.
    view = finder.findRequiredView(source, R.id.ll_warning_home, "field 'llWarningHomePager'");
    target.llWarningHomePager = finder.castView(view, R.id.ll_warning_home, "field 'llWarningHomePager'");
    // The three location fields come from three separate ids. A layout that drops any one of them
    // makes bind fail here, even if the others exist.
    view = finder.findRequiredView(source, R.id.tv_location_city, "field 'tvLocationCity'");
    target.tvLocationCity = finder.castView(view, R.id.tv_location_city, "field 'tvLocationCity'");
    view = finder.findRequiredView(source, R.id.tv_location_area, "field 'tvLocationArea'");
    target.tvLocationArea = finder.castView(view, R.id.tv_location_area, "field 'tvLocationArea'");
    view = finder.findRequiredView(source, R.id.tv_location_street, "field 'tvLocationStreet'");
    target.tvLocationStreet = finder.castView(view, R.id.tv_location_street, "field 'tvLocationStreet'");
    // tvDate, tvWeek, tvDateMonthCalendar and tvDateDate each map to their own id. tvDateDate uses
    // tv_date_date and is distinct from tvDate on tv_date.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.tv_date_month_calendar, "field 'tvDateMonthCalendar'");
    target.tvDateMonthCalendar = finder.castView(view, R.id.tv_date_month_calendar, "field 'tvDateMonthCalendar'");
    view = finder.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature'");
    target.tvTemperature = finder.castView(view, R.id.tv_temperature, "field 'tvTemperature'");
    view = finder.findRequiredView(source, R.id.tv_date_date, "field 'tvDateDate'");
    target.tvDateDate = finder.castView(view, R.id.tv_date_date, "field 'tvDateDate'");
    // The five reading fields below use ids ending in _value, while their field names drop that
    // suffix. Example: tvRainfall comes from tv_rainfall_value.
    view = finder.findRequiredView(source, R.id.tv_rainfall_value, "field 'tvRainfall'");
    target.tvRainfall = finder.castView(view, R.id.tv_rainfall_value, "field 'tvRainfall'");
    view = finder.findRequiredView(source, R.id.tv_visibility_value, "field 'tvVisibility'");
    target.tvVisibility = finder.castView(view, R.id.tv_visibility_value, "field 'tvVisibility'");
    view = finder.findRequiredView(source, R.id.tv_humidity_value, "field 'tvHumidity'");
    target.tvHumidity = finder.castView(view, R.id.tv_humidity_value, "field 'tvHumidity'");
    // tvPa is filled from tv_pressure_value. The field name and the id do not share a stem, so a
    // search for "pressure" will not find the field.
    view = finder.findRequiredView(source, R.id.tv_pressure_value, "field 'tvPa'");
    target.tvPa = finder.castView(view, R.id.tv_pressure_value, "field 'tvPa'");
    // tvWind takes tv_wind_value. The separate field tvWindDir further down takes tv_wind, so the
    // two similar names refer to different views.
    view = finder.findRequiredView(source, R.id.tv_wind_value, "field 'tvWind'");
    target.tvWind = finder.castView(view, R.id.tv_wind_value, "field 'tvWind'");
    view = finder.findRequiredView(source, R.id.sl_main, "field 'slMain'");
    target.slMain = finder.castView(view, R.id.sl_main, "field 'slMain'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.ll_one_pager, "field 'llOnePager'");
    target.llOnePager = finder.castView(view, R.id.ll_one_pager, "field 'llOnePager'");
    view = finder.findRequiredView(source, R.id.ll_main_home, "field 'llMainHome'");
    target.llMainHome = finder.castView(view, R.id.ll_main_home, "field 'llMainHome'");
    // Each chart field is cast to whatever chart type the fragment declares for it. If the layout
    // holds a different widget class under max_min_barchart, castView throws instead of storing
    // it.
    view = finder.findRequiredView(source, R.id.max_min_barchart, "field 'maxMinBarChart'");
    target.maxMinBarChart = finder.castView(view, R.id.max_min_barchart, "field 'maxMinBarChart'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The rainfall, wind velocity and visibility charts are looked up the same way and are all
    // required. Removing one from the layout fails bind even if the fragment never draws it.
    view = finder.findRequiredView(source, R.id.rainfall_barchart, "field 'rainfallBarChart'");
    target.rainfallBarChart = finder.castView(view, R.id.rainfall_barchart, "field 'rainfallBarChart'");
    view = finder.findRequiredView(source, R.id.wind_velocity_barchart, "field 'windVelocityBarChart'");
    target.windVelocityBarChart = finder.castView(view, R.id.wind_velocity_barchart, "field 'windVelocityBarChart'");
    view = finder.findRequiredView(source, R.id.visibility_barchart, "field 'visibilityBarChart'");
    target.visibilityBarChart = finder.castView(view, R.id.visibility_barchart, "field 'visibilityBarChart'");
    view = finder.findRequiredView(source, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    target.tvTempNavigation = finder.castView(view, R.id.tv_temp_navigation, "field 'tvTempNavigation'");
    // The three title fields use ids that are not spelled like the field names. Example:
    // tvRainfallTitle is tv_rain_title.
    view = finder.findRequiredView(source, R.id.tv_rain_title, "field 'tvRainfallTitle'");
    target.tvRainfallTitle = finder.castView(view, R.id.tv_rain_title, "field 'tvRainfallTitle'");
    view = finder.findRequiredView(source, R.id.tv_wind_title, "field 'tvWindTitle'");
    target.tvWindTitle = finder.castView(view, R.id.tv_wind_title, "field 'tvWindTitle'");
    view = finder.findRequiredView(source, R.id.tv_visibility_title, "field 'tvVisibilityTitle'");
    target.tvVisibilityTitle = finder.castView(view, R.id.tv_visibility_title, "field 'tvVisibilityTitle'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'");
    target.llChart = finder.castView(view, R.id.ll_chart, "field 'llChart'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.lv_list_top, "field 'lvListTop'");
    target.lvListTop = finder.castView(view, R.id.lv_list_top, "field 'lvListTop'");
    // The seven view* fields are declared as plain View, so the found view is stored without
    // castView and no type check runs. A view of any class with these ids is accepted.
    view = finder.findRequiredView(source, R.id.view_rainfall, "field 'viewRainfall'");
    target.viewRainfall = view;
    view = finder.findRequiredView(source, R.id.view_tmax, "field 'viewTmax'");
    target.viewTmax = view;
    view = finder.findRequiredView(source, R.id.view_tmin, "field 'viewTmin'");
    target.viewTmin = view;
    view = finder.findRequiredView(source, R.id.view_wind, "field 'viewWind'");
    target.viewWind = view;
    view = finder.findRequiredView(source, R.id.view_humidity, "field 'viewHumidity'");
    target.viewHumidity = view;
    view = finder.findRequiredView(source, R.id.view_visibility, "field 'viewVisibility'");
    target.viewVisibility = view;
    view = finder.findRequiredView(source, R.id.view_pressure, "field 'viewPressure'");
    target.viewPressure = view;
    // tvValuesTwoPager and the two arrow images follow the seven view* markers. They are cast and
    // stored like the text fields above.
    view = finder.findRequiredView(source, R.id.tv_values_two_pager, "field 'tvValuesTwoPager'");
    target.tvValuesTwoPager = finder.castView(view, R.id.tv_values_two_pager, "field 'tvValuesTwoPager'");
    view = finder.findRequiredView(source, R.id.iv_arrow_top, "field 'ivArrowTop'");
    target.ivArrowTop = finder.castView(view, R.id.iv_arrow_top, "field 'ivArrowTop'");
    view = finder.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    target.ivArrowLeft = finder.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    // The three card containers are looked up independently. Each gets the type its field
    // declares, so a layout change to their classes must be matched by the field types.
    view = finder.findRequiredView(source, R.id.card_main_container, "field 'mCardMainContainer'");
    target.mCardMainContainer = finder.castView(view, R.id.card_main_container, "field 'mCardMainContainer'");
    view = finder.findRequiredView(source, R.id.card_font_container, "field 'mCardFontContainer'");
    target.mCardFontContainer = finder.castView(view, R.id.card_font_container, "field 'mCardFontContainer'");
    view = finder.findRequiredView(source, R.id.card_back_container, "field 'mCardBackContainer'");
    target.mCardBackContainer = finder.castView(view, R.id.card_back_container, "field 'mCardBackContainer'");
    // tvMax and tvMin are separate from the chart fields and carry their own ids, tv_max and
    // tv_min.
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
    target.tvMin = finder.castView(view, R.id.tv_min, "field 'tvMin'");
    view = finder.findRequiredView(source, R.id.iv_weather, "field 'ivWeather'");
    target.ivWeather = finder.castView(view, R.id.iv_weather, "field 'ivWeather'");
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeather'");
    target.tvWeather = finder.castView(view, R.id.tv_weather, "field 'tvWeather'");
    view = finder.findRequiredView(source, R.id.iv_air_quality, "field 'ivAirQuality'");
    target.ivAirQuality = finder.castView(view, R.id.iv_air_quality, "field 'ivAirQuality'");
    view = finder.findRequiredView(source, R.id.tv_air_quality, "field 'tvAirQuality'");
    target.tvAirQuality = finder.castView(view, R.id.tv_air_quality, "field 'tvAirQuality'");
    // tvAirQualityNum comes from tv_air_qualitynum, whose id has no underscore before num.
    view = finder.findRequiredView(source, R.id.tv_air_qualitynum, "field 'tvAirQualityNum'");
    target.tvAirQualityNum = finder.castView(view, R.id.tv_air_qualitynum, "field 'tvAirQualityNum'");
    view = finder.findRequiredView(source, R.id.tv_light_quality, "field 'tvLightQuality'");
    target.tvLightQuality = finder.castView(view, R.id.tv_light_quality, "field 'tvLightQuality'");
    // The pollutant fields come in text and image pairs with matching stems: tv_pm25 with iv_pm25,
    // through tv_co with iv_co. Each pair must exist together in the layout.
    view = finder.findRequiredView(source, R.id.tv_pm25, "field 'tvPm25'");
    target.tvPm25 = finder.castView(view, R.id.tv_pm25, "field 'tvPm25'");
    view = finder.findRequiredView(source, R.id.iv_pm25, "field 'ivPm25'");
    target.ivPm25 = finder.castView(view, R.id.iv_pm25, "field 'ivPm25'");
    view = finder.findRequiredView(source, R.id.tv_pm10, "field 'tvPm10'");
    target.tvPm10 = finder.castView(view, R.id.tv_pm10, "field 'tvPm10'");
    view = finder.findRequiredView(source, R.id.iv_pm10, "field 'ivPm10'");
    target.ivPm10 = finder.castView(view, R.id.iv_pm10, "field 'ivPm10'");
    view = finder.findRequiredView(source, R.id.tv_so2, "field 'tvSo2'");
    target.tvSo2 = finder.castView(view, R.id.tv_so2, "field 'tvSo2'");
    view = finder.findRequiredView(source, R.id.iv_so2, "field 'ivSo2'");
    target.ivSo2 = finder.castView(view, R.id.iv_so2, "field 'ivSo2'");
    view = finder.findRequiredView(source, R.id.tv_no2, "field 'tvNo2'");
    target.tvNo2 = finder.castView(view, R.id.tv_no2, "field 'tvNo2'");
    view = finder.findRequiredView(source, R.id.iv_no2, "field 'ivNo2'");
    target.ivNo2 = finder.castView(view, R.id.iv_no2, "field 'ivNo2'");
    view = finder.findRequiredView(source, R.id.tv_o3, "field 'tvO3'");
    target.tvO3 = finder.castView(view, R.id.tv_o3, "field 'tvO3'");
    view = finder.findRequiredView(source, R.id.iv_o3, "field 'ivO3'");
    target.ivO3 = finder.castView(view, R.id.iv_o3, "field 'ivO3'");
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    view = finder.findRequiredView(source, R.id.iv_co, "field 'ivCo'");
    target.ivCo = finder.castView(view, R.id.iv_co, "field 'ivCo'");
    // The seven-slot rows are numbered differently. The week labels run tvWeek0, tvWeek01 …
    // tvWeek06, while the date, weather, icon, wind direction and wind level rows run 01 … 07.
    // Code that walks these rows side by side must allow for that offset of one.
    view = finder.findRequiredView(source, R.id.tv_week0, "field 'tvWeek0'");
    target.tvWeek0 = finder.castView(view, R.id.tv_week0, "field 'tvWeek0'");
    view = finder.findRequiredView(source, R.id.tv_week01, "field 'tvWeek01'");
    target.tvWeek01 = finder.castView(view, R.id.tv_week01, "field 'tvWeek01'");
    view = finder.findRequiredView(source, R.id.tv_week02, "field 'tvWeek02'");
    target.tvWeek02 = finder.castView(view, R.id.tv_week02, "field 'tvWeek02'");
    view = finder.findRequiredView(source, R.id.tv_week03, "field 'tvWeek03'");
    target.tvWeek03 = finder.castView(view, R.id.tv_week03, "field 'tvWeek03'");
    view = finder.findRequiredView(source, R.id.tv_week04, "field 'tvWeek04'");
    target.tvWeek04 = finder.castView(view, R.id.tv_week04, "field 'tvWeek04'");
    view = finder.findRequiredView(source, R.id.tv_week05, "field 'tvWeek05'");
    target.tvWeek05 = finder.castView(view, R.id.tv_week05, "field 'tvWeek05'");
    view = finder.findRequiredView(source, R.id.tv_week06, "field 'tvWeek06'");
    target.tvWeek06 = finder.castView(view, R.id.tv_week06, "field 'tvWeek06'");
    // The date row fields are spelled tvData01 … tvData07, but their ids are tv_date01 …
    // tv_date07. Search by the id when tracing one of them.
    view = finder.findRequiredView(source, R.id.tv_date01, "field 'tvData01'");
    target.tvData01 = finder.castView(view, R.id.tv_date01, "field 'tvData01'");
    view = finder.findRequiredView(source, R.id.tv_date02, "field 'tvData02'");
    target.tvData02 = finder.castView(view, R.id.tv_date02, "field 'tvData02'");
    view = finder.findRequiredView(source, R.id.tv_date03, "field 'tvData03'");
    target.tvData03 = finder.castView(view, R.id.tv_date03, "field 'tvData03'");
    view = finder.findRequiredView(source, R.id.tv_date04, "field 'tvData04'");
    target.tvData04 = finder.castView(view, R.id.tv_date04, "field 'tvData04'");
    view = finder.findRequiredView(source, R.id.tv_date05, "field 'tvData05'");
    target.tvData05 = finder.castView(view, R.id.tv_date05, "field 'tvData05'");
    view = finder.findRequiredView(source, R.id.tv_date06, "field 'tvData06'");
    target.tvData06 = finder.castView(view, R.id.tv_date06, "field 'tvData06'");
    view = finder.findRequiredView(source, R.id.tv_date07, "field 'tvData07'");
    target.tvData07 = finder.castView(view, R.id.tv_date07, "field 'tvData07'");
    view = finder.findRequiredView(source, R.id.tv_weather01, "field 'tvWeather01'");
    target.tvWeather01 = finder.castView(view, R.id.tv_weather01, "field 'tvWeather01'");
    view = finder.findRequiredView(source, R.id.tv_weather02, "field 'tvWeather02'");
    target.tvWeather02 = finder.castView(view, R.id.tv_weather02, "field 'tvWeather02'");
    view = finder.findRequiredView(source, R.id.tv_weather03, "field 'tvWeather03'");
    target.tvWeather03 = finder.castView(view, R.id.tv_weather03, "field 'tvWeather03'");
    view = finder.findRequiredView(source, R.id.tv_weather04, "field 'tvWeather04'");
    target.tvWeather04 = finder.castView(view, R.id.tv_weather04, "field 'tvWeather04'");
    view = finder.findRequiredView(source, R.id.tv_weather05, "field 'tvWeather05'");
    target.tvWeather05 = finder.castView(view, R.id.tv_weather05, "field 'tvWeather05'");
    view = finder.findRequiredView(source, R.id.tv_weather06, "field 'tvWeather06'");
    target.tvWeather06 = finder.castView(view, R.id.tv_weather06, "field 'tvWeather06'");
    view = finder.findRequiredView(source, R.id.tv_weather07, "field 'tvWeather07'");
    target.tvWeather07 = finder.castView(view, R.id.tv_weather07, "field 'tvWeather07'");
    // The seven weather icons pair with the seven weather text fields by matching number.
    // tvWeather01 and ivWeather01 come from tv_weather01 and iv_weather01.
    view = finder.findRequiredView(source, R.id.iv_weather01, "field 'ivWeather01'");
    target.ivWeather01 = finder.castView(view, R.id.iv_weather01, "field 'ivWeather01'");
    view = finder.findRequiredView(source, R.id.iv_weather02, "field 'ivWeather02'");
    target.ivWeather02 = finder.castView(view, R.id.iv_weather02, "field 'ivWeather02'");
    view = finder.findRequiredView(source, R.id.iv_weather03, "field 'ivWeather03'");
    target.ivWeather03 = finder.castView(view, R.id.iv_weather03, "field 'ivWeather03'");
    view = finder.findRequiredView(source, R.id.iv_weather04, "field 'ivWeather04'");
    target.ivWeather04 = finder.castView(view, R.id.iv_weather04, "field 'ivWeather04'");
    view = finder.findRequiredView(source, R.id.iv_weather05, "field 'ivWeather05'");
    target.ivWeather05 = finder.castView(view, R.id.iv_weather05, "field 'ivWeather05'");
    view = finder.findRequiredView(source, R.id.iv_weather06, "field 'ivWeather06'");
    target.ivWeather06 = finder.castView(view, R.id.iv_weather06, "field 'ivWeather06'");
    view = finder.findRequiredView(source, R.id.iv_weather07, "field 'ivWeather07'");
    target.ivWeather07 = finder.castView(view, R.id.iv_weather07, "field 'ivWeather07'");
    // Wind direction and wind level each fill seven fields numbered 01 to 07. Each one is a
    // required lookup, so the layout must provide all fourteen ids.
    view = finder.findRequiredView(source, R.id.tv_wind_direction01, "field 'tvWindDirection01'");
    target.tvWindDirection01 = finder.castView(view, R.id.tv_wind_direction01, "field 'tvWindDirection01'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction02, "field 'tvWindDirection02'");
    target.tvWindDirection02 = finder.castView(view, R.id.tv_wind_direction02, "field 'tvWindDirection02'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction03, "field 'tvWindDirection03'");
    target.tvWindDirection03 = finder.castView(view, R.id.tv_wind_direction03, "field 'tvWindDirection03'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction04, "field 'tvWindDirection04'");
    target.tvWindDirection04 = finder.castView(view, R.id.tv_wind_direction04, "field 'tvWindDirection04'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction05, "field 'tvWindDirection05'");
    target.tvWindDirection05 = finder.castView(view, R.id.tv_wind_direction05, "field 'tvWindDirection05'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction06, "field 'tvWindDirection06'");
    target.tvWindDirection06 = finder.castView(view, R.id.tv_wind_direction06, "field 'tvWindDirection06'");
    view = finder.findRequiredView(source, R.id.tv_wind_direction07, "field 'tvWindDirection07'");
    target.tvWindDirection07 = finder.castView(view, R.id.tv_wind_direction07, "field 'tvWindDirection07'");
    view = finder.findRequiredView(source, R.id.tv_wind_level01, "field 'tvWindLevel01'");
    target.tvWindLevel01 = finder.castView(view, R.id.tv_wind_level01, "field 'tvWindLevel01'");
    view = finder.findRequiredView(source, R.id.tv_wind_level02, "field 'tvWindLevel02'");
    target.tvWindLevel02 = finder.castView(view, R.id.tv_wind_level02, "field 'tvWindLevel02'");
    view = finder.findRequiredView(source, R.id.tv_wind_level03, "field 'tvWindLevel03'");
    target.tvWindLevel03 = finder.castView(view, R.id.tv_wind_level03, "field 'tvWindLevel03'");
    view = finder.findRequiredView(source, R.id.tv_wind_level04, "field 'tvWindLevel04'");
    target.tvWindLevel04 = finder.castView(view, R.id.tv_wind_level04, "field 'tvWindLevel04'");
    view = finder.findRequiredView(source, R.id.tv_wind_level05, "field 'tvWindLevel05'");
    target.tvWindLevel05 = finder.castView(view, R.id.tv_wind_level05, "field 'tvWindLevel05'");
    view = finder.findRequiredView(source, R.id.tv_wind_level06, "field 'tvWindLevel06'");
    target.tvWindLevel06 = finder.castView(view, R.id.tv_wind_level06, "field 'tvWindLevel06'");
    view = finder.findRequiredView(source, R.id.tv_wind_level07, "field 'tvWindLevel07'");
    target.tvWindLevel07 = finder.castView(view, R.id.tv_wind_level07, "field 'tvWindLevel07'");
    // maxMinLinechart is a separate view from maxMinBarChart above, with its own id,
    // max_min_linechart. Both must be present.
    view = finder.findRequiredView(source, R.id.max_min_linechart, "field 'maxMinLinechart'");
    target.maxMinLinechart = finder.castView(view, R.id.max_min_linechart, "field 'maxMinLinechart'");
    view = finder.findRequiredView(source, R.id.ll_mid_pager, "field 'llMidPager'");
    target.llMidPager = finder.castView(view, R.id.ll_mid_pager, "field 'llMidPager'");
    view = finder.findRequiredView(source, R.id.ll_air_quality, "field 'llAirQuality'");
    target.llAirQuality = finder.castView(view, R.id.ll_air_quality, "field 'llAirQuality'");
    view = finder.findRequiredView(source, R.id.ll_light_quality, "field 'llLightQuality'");
    target.llLightQuality = finder.castView(view, R.id.ll_light_quality, "field 'llLightQuality'");
    // tvWindDir is filled from tv_wind, not from tv_wind_value, which went to tvWind earlier.
    view = finder.findRequiredView(source, R.id.tv_wind, "field 'tvWindDir'");
    target.tvWindDir = finder.castView(view, R.id.tv_wind, "field 'tvWindDir'");
    // This field name is written in the same snake case as its id. Renaming it means editing this
    // line and its matching line in unbind.
    view = finder.findRequiredView(source, R.id.tv_temp_title, "field 'tv_temp_title'");
    target.tv_temp_title = finder.castView(view, R.id.tv_temp_title, "field 'tv_temp_title'");
    // The field sv is bound to the sun_view id. The cast checks the view against sv's declared
    // type.
    view = finder.findRequiredView(source, R.id.sun_view, "field 'sv'");
    target.sv = finder.castView(view, R.id.sun_view, "field 'sv'");
    // ivBirth is both stored and given a listener, so its description names the field and the
    // method. A failed lookup reports both.
    view = finder.findRequiredView(source, R.id.iv_birth, "field 'ivBirth' and method 'onClick'");
    target.ivBirth = finder.castView(view, R.id.iv_birth, "field 'ivBirth'");
    // The listener goes on the iv_birth view still held in view. DebouncingOnClickListener drops
    // further clicks until its re-enable runnable, posted after a click, runs. That debounce flag
    // is shared by all such listeners, so a second tap on any of these nine views in the same
    // window is ignored.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through unchanged. The fragment's single onClick(View) must
          // tell the nine sources apart, typically by the view's id.
          target.onClick(p0);
        }
      });
    // From here on, each view is only a click source and no field keeps it. unbind has nothing to
    // clear for these views, and their listeners stay attached after unbind.
    view = finder.findRequiredView(source, R.id.ll_rainfall_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Each tile below gets its own listener instance that forwards to the same target method.
    // Adding another tile means repeating this lookup-and-listener pair, plus a matching case in
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_tmax_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_tmin_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wind_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The humidity tile goes through the same path. Its view is required, so a layout without
    // ll_humidity_two_pager fails bind at this point.
    view = finder.findRequiredView(source, R.id.ll_humidity_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_visibility_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The pressure tile is the last of the seven _two_pager tiles. Each tile reaches onClick with
    // its own view, so the id decides the branch taken there.
    view = finder.findRequiredView(source, R.id.ll_pressure_two_pager, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // ll_onekeyshare also goes to the same onClick and needs its own case there. Otherwise a click
    // on it falls through whatever default branch onClick has.
    view = finder.findRequiredView(source, R.id.ll_onekeyshare, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Writes null into each field that bind assigned, so the fragment keeps no references to views
   * of a discarded layout. It does not touch the views themselves or their click listeners. Since
   * it only writes null, calling it before bind or twice leaves the fields null without error. A
   * field added to bind but not here keeps its old view reference.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind only for readability. Each line is an independent null write, so
    // reordering changes nothing.
    target.lvWarning = null;
    target.tvWarningHomePager = null;
    target.ivWarning = null;
    target.llWarningHomePager = null;
    target.tvLocationCity = null;
    target.tvLocationArea = null;
    target.tvLocationStreet = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvDateMonthCalendar = null;
    target.tvTemperature = null;
    target.tvDateDate = null;
    target.tvRainfall = null;
    target.tvVisibility = null;
    target.tvHumidity = null;
    target.tvPa = null;
    target.tvWind = null;
    target.slMain = null;
    target.llMain = null;
    target.llOnePager = null;
    target.llMainHome = null;
    target.maxMinBarChart = null;
    target.rlTitle = null;
    target.rainfallBarChart = null;
    target.windVelocityBarChart = null;
    target.visibilityBarChart = null;
    target.tvTempNavigation = null;
    target.tvRainfallTitle = null;
    target.tvWindTitle = null;
    target.tvVisibilityTitle = null;
    target.llChart = null;
    target.llList = null;
    target.lvListTop = null;
    // The plain View fields are cleared the same way as the cast ones.
    target.viewRainfall = null;
    target.viewTmax = null;
    target.viewTmin = null;
    target.viewWind = null;
    target.viewHumidity = null;
    target.viewVisibility = null;
    target.viewPressure = null;
    target.tvValuesTwoPager = null;
    target.ivArrowTop = null;
    target.ivArrowLeft = null;
    target.mCardMainContainer = null;
    target.mCardFontContainer = null;
    target.mCardBackContainer = null;
    target.tvMax = null;
    target.tvMin = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.ivAirQuality = null;
    target.tvAirQuality = null;
    target.tvAirQualityNum = null;
    target.tvLightQuality = null;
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
    // The seven-slot row fields are cleared individually. The differing numbering of the week row
    // versus the others must be kept in step here, too.
    target.tvWeek0 = null;
    target.tvWeek01 = null;
    target.tvWeek02 = null;
    target.tvWeek03 = null;
    target.tvWeek04 = null;
    target.tvWeek05 = null;
    target.tvWeek06 = null;
    target.tvData01 = null;
    target.tvData02 = null;
    target.tvData03 = null;
    target.tvData04 = null;
    target.tvData05 = null;
    target.tvData06 = null;
    target.tvData07 = null;
    target.tvWeather01 = null;
    target.tvWeather02 = null;
    target.tvWeather03 = null;
    target.tvWeather04 = null;
    target.tvWeather05 = null;
    target.tvWeather06 = null;
    target.tvWeather07 = null;
    target.ivWeather01 = null;
    target.ivWeather02 = null;
    target.ivWeather03 = null;
    target.ivWeather04 = null;
    target.ivWeather05 = null;
    target.ivWeather06 = null;
    target.ivWeather07 = null;
    target.tvWindDirection01 = null;
    target.tvWindDirection02 = null;
    target.tvWindDirection03 = null;
    target.tvWindDirection04 = null;
    target.tvWindDirection05 = null;
    target.tvWindDirection06 = null;
    target.tvWindDirection07 = null;
    target.tvWindLevel01 = null;
    target.tvWindLevel02 = null;
    target.tvWindLevel03 = null;
    target.tvWindLevel04 = null;
    target.tvWindLevel05 = null;
    target.tvWindLevel06 = null;
    target.tvWindLevel07 = null;
    // maxMinLinechart, the layout containers and the remaining single fields are cleared last, in
    // the order bind set them.
    target.maxMinLinechart = null;
    target.llMidPager = null;
    target.llAirQuality = null;
    target.llLightQuality = null;
    target.tvWindDir = null;
    target.tv_temp_title = null;
    target.sv = null;
    // Only the field is cleared. The listener set in bind stays on the iv_birth view and still
    // holds a reference to the target, as do the listeners on the eight views that have no field.
    target.ivBirth = null;
  }
}
