/*
 * Starts AirQualityActivity and WarningDetailActivity from hand-built intents and checks the text
 * each one puts on screen. The warning detail reads a single "warningInfo" string of five
 * '#'-separated fields (city, warning type, colour, description, and a yyyyMMddHHmmss time), and
 * the tests show where each field lands and what replaces an empty one.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.WarningIconUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of AirQualityActivity and WarningDetailActivity, with extras as the city page puts them in. */
public class AirQualityAndWarningDetailTest extends AppTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only aqi and pm25 change between calls; the other pollutants, the address and the type stay
     * fixed, so each test varies one thing at a time.
     */
    private Activity airQuality(String aqi, String pm25) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class)
                .putExtra("aqi", aqi).putExtra("pm25", pm25).putExtra("pm10", "60").putExtra("so2", "8")
                .putExtra("no2", "30").putExtra("o3", "90").putExtra("co", "0.6")
                .putExtra("address", "郑州市--金水区").putExtra("type", "0");
        return Robolectric.buildActivity(AirQualityActivity.class, intent).setup().get();
    }

    @Test
    public void aMissingValueShowsNoneAndAboveThreeHundredIsSerious() {
        // "//" marks a missing reading: the value shows 暂无 and the pm25 icon is hidden. An aqi of
        // 320 is above 300, so the category is 严重污染.
        Activity activity = airQuality("320", "//");
        assertEquals("暂无", text(activity, R.id.tv_pm25));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_pm25).getVisibility());
        assertEquals("严重污染", text(activity, R.id.tv_air_quality));
    }

    @Test
    public void warningDetailShowsTheWarningOfTheCity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningDetailActivity.class)
                .putExtra("warningInfo", "郑州市#暴雨#yellow#郑州市气象台发布暴雨黄色预警#20240506083000");
        Activity activity = Robolectric.buildActivity(WarningDetailActivity.class, intent).setup().get();
        // The title puts the colour before the type: "yellow" becomes 黄色, then 暴雨, then 预警.
        assertEquals("黄色暴雨预警", text(activity, R.id.tv_warning_type));
        // The time field is shown as MM/dd HH:mm, directly after the city name and followed by "
        // 发布"; the year and seconds are dropped.
        assertEquals("郑州市05/06 08:30 发布", text(activity, R.id.tv_warning_city_date));
        assertEquals("郑州市气象台发布暴雨黄色预警", text(activity, R.id.tv_description));
        // The guide text and the icon are compared with WarningIconUtil for the same colour and
        // type, so the activity must look both up from those two fields; the prefix check below
        // pins the guide text itself.
        assertEquals(WarningIconUtil.getWaringGuideString("yellow", "暴雨"), text(activity, R.id.tv_defense_guide));
        assertTrue(text(activity, R.id.tv_defense_guide).startsWith("1.政府及相关部门按照职责做好防暴雨工作"));
        // getCreatedFromResId gives the drawable resource the background was inflated from.
        assertEquals(WarningIconUtil.getWaringIconResourceId("yellow", "暴雨"),
                shadowOf(activity.findViewById(R.id.tv_icon_warning).getBackground()).getCreatedFromResId());
    }

    @Test
    public void warningDetailWithoutDateOrWithoutWarningShowsNoData() {
        // The description and time fields are empty: the type still parses, but both empty fields
        // fall back to 暂无数据.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningDetailActivity.class)
                .putExtra("warningInfo", "郑州市#暴雨#yellow##");
        Activity activity = Robolectric.buildActivity(WarningDetailActivity.class, intent).setup().get();
        assertEquals("黄色暴雨预警", text(activity, R.id.tv_warning_type));
        assertEquals("暂无数据", text(activity, R.id.tv_warning_city_date));
        assertEquals("暂无数据", text(activity, R.id.tv_description));

        // With no warningInfo extra at all, even the title falls back to 暂无数据 and the screen still
        // starts.
        activity = Robolectric.buildActivity(WarningDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WarningDetailActivity.class)).setup().get();
        assertEquals("暂无数据", text(activity, R.id.tv_warning_type));
    }
}
