/*
 * Shows air quality for one place. The title holds the place name, six pollutant readings each get
 * a coloured dot, and an overall index drives an animated count, a ring filled in proportion to
 * the index, and a background, leaf icon and two advisory texts chosen by index band. onCreate
 * inflates the layout, binds the views, copies the readings and place name from the launching
 * Intent into string fields, then calls initData, which renders everything once. onClick handles
 * the return and share areas that the view binder wires up.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.CircularProgressView;
import com.garvero.qxyts.view.ObservableScrollView;
import com.garvero.qxyts.view.RiseNumberTextView;

public class AirQualityActivity extends BaseActivity {

    /**
     * The view fields are package-private and non-final so the view binder in the same package can
     * assign them and clear them.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    CircularProgressView cirPro;
    TextView tvPm25;
    ImageView ivPm25;
    TextView tvPm10;
    ImageView ivPm10;
    TextView tvSo2;
    ImageView ivSo2;
    TextView tvNo2;
    ImageView ivNo2;
    TextView tvO3;
    ImageView ivO3;
    TextView tvCo;
    ImageView ivCo;
    TextView tvSuggest;
    TextView tv;
    TextView tvAirQuality;
    ImageView ivAirQuality;
    RiseNumberTextView tvAqi;
    LinearLayout llBg;
    ObservableScrollView sl;
    ImageView iv_bg;
    /**
     * These are raw Intent extras, and each is null when the caller did not put that key; initData
     * treats null, empty and "//" alike as no reading.
     */
    private String pm10;
    private String aqi;
    private String pm25;
    private String co;
    private String o3;
    private String no2;
    private String so2;
    private String address;
    /**
     * type chooses where the title comes from. "0" uses the saved city setting and "1" uses the
     * address extra; any other value leaves the title as the layout set it.
     */
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality);
        // Binding must come before initData, because every view field is null until bind runs.
        ButterKnife.bind(this);
        aqi = getIntent().getStringExtra("aqi");
        pm25 = getIntent().getStringExtra("pm25");
        pm10 = getIntent().getStringExtra("pm10");
        so2 = getIntent().getStringExtra("so2");
        no2 = getIntent().getStringExtra("no2");
        o3 = getIntent().getStringExtra("o3");
        co = getIntent().getStringExtra("co");
        address = getIntent().getStringExtra("address");
        type = getIntent().getStringExtra("type");
        initData();
    }

    private void initData() {
        // For type "0" the title is read from preferences under city_setting_name with an empty
        // default, so a setting that was never saved falls back to the placeholder text.
        if ("0".equals(type)) {
            String addressName = SpUtil.getString(this, "city_setting_name", "");
            if (TextUtils.isEmpty(addressName)) {
                txtTitle.setText("未知");
            } else {
                txtTitle.setText(addressName);
            }
        } else if ("1".equals(type)) {
            if (!TextUtils.isEmpty(address)) {
                txtTitle.setText(address);
            } else {
                txtTitle.setText("未知");
            }
        }
        // A reading counts as missing when it is null, empty or exactly "//"; the dot is then
        // hidden and placeholder text is shown. Any other value must parse as a number, or
        // parseDouble throws.
        if (TextUtils.isEmpty(pm25) || "//".equals(pm25)) {
            ivPm25.setVisibility(View.GONE);
            tvPm25.setText("暂无");
        } else {
            tvPm25.setText(pm25);
            double pm25_ = Double.parseDouble(pm25);
            // Bands include their upper bound and are checked from green upward. For example, "80"
            // fails <=35 and <=75 but passes <=115, so the dot is orange; anything above 250 is
            // brown. Each pollutant below repeats this pattern with its own bounds.
            if (pm25_ <= 35) {
                Glide.with(this).load(R.mipmap.green_point).into(ivPm25);
            } else if (pm25_ > 35 && pm25_ <= 75) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivPm25);
            } else if (pm25_ > 75 && pm25_ <= 115) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivPm25);
            } else if (pm25_ > 115 && pm25_ <= 150) {
                Glide.with(this).load(R.mipmap.red_point).into(ivPm25);
            } else if (pm25_ > 150 && pm25_ <= 250) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivPm25);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivPm25);
            }
        }
        // PM10 uses the same six-step scale with bounds of 50, 150, 250, 350 and 420; for example,
        // 300 passes >250 and <=350, so its dot is red.
        if (TextUtils.isEmpty(pm10) || "//".equals(pm10)) {
            ivPm10.setVisibility(View.GONE);
            tvPm10.setText("暂无");
        } else {
            tvPm10.setText(pm10);
            double pm10_ = Double.parseDouble(pm10);
            if (pm10_ <= 50) {
                Glide.with(this).load(R.mipmap.green_point).into(ivPm10);
            } else if (pm10_ > 50 && pm10_ <= 150) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivPm10);
            } else if (pm10_ > 150 && pm10_ <= 250) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivPm10);
            } else if (pm10_ > 250 && pm10_ <= 350) {
                Glide.with(this).load(R.mipmap.red_point).into(ivPm10);
            } else if (pm10_ > 350 && pm10_ <= 420) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivPm10);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivPm10);
            }
        }
        // SO2 uses bounds of 150, 500, 650, 800 and 1600; for example, 600 falls between 500 and
        // 650, so its dot is orange.
        if (TextUtils.isEmpty(so2) || "//".equals(so2)) {
            ivSo2.setVisibility(View.GONE);
            tvSo2.setText("暂无");
        } else {
            tvSo2.setText(so2);
            double so2_ = Double.parseDouble(so2);
            if (so2_ <= 150) {
                Glide.with(this).load(R.mipmap.green_point).into(ivSo2);
            } else if (so2_ > 150 && so2_ <= 500) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivSo2);
            } else if (so2_ > 500 && so2_ <= 650) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivSo2);
            } else if (so2_ > 650 && so2_ <= 800) {
                Glide.with(this).load(R.mipmap.red_point).into(ivSo2);
            } else if (so2_ > 800 && so2_ <= 1600) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivSo2);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivSo2);
            }
        }
        // NO2 uses bounds of 100, 200, 700, 1200 and 1240; for example, 150 gives a yellow dot.
        if (TextUtils.isEmpty(no2) || "//".equals(no2)) {
            ivNo2.setVisibility(View.GONE);
            tvNo2.setText("暂无");
        } else {
            tvNo2.setText(no2);
            double no2_ = Double.parseDouble(no2);
            if (no2_ <= 100) {
                Glide.with(this).load(R.mipmap.green_point).into(ivNo2);
            } else if (no2_ > 100 && no2_ <= 200) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivNo2);
            } else if (no2_ > 200 && no2_ <= 700) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivNo2);
            } else if (no2_ > 700 && no2_ <= 1200) {
                Glide.with(this).load(R.mipmap.red_point).into(ivNo2);
            } else if (no2_ > 1200 && no2_ <= 1240) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivNo2);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivNo2);
            }
        }
        // CO uses bounds of 5, 10, 35, 60 and 90; because the bounds are inclusive, 5 is green and
        // 5.5 is yellow.
        if (TextUtils.isEmpty(co) || "//".equals(co)) {
            ivCo.setVisibility(View.GONE);
            tvCo.setText("暂无");
        } else {
            tvCo.setText(co);
            double co_ = Double.parseDouble(co);
            if (co_ <= 5) {
                Glide.with(this).load(R.mipmap.green_point).into(ivCo);
            } else if (co_ > 5 && co_ <= 10) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivCo);
            } else if (co_ > 10 && co_ <= 35) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivCo);
            } else if (co_ > 35 && co_ <= 60) {
                Glide.with(this).load(R.mipmap.red_point).into(ivCo);
            } else if (co_ > 60 && co_ <= 90) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivCo);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivCo);
            }
        }
        // O3 uses bounds of 160, 200, 300, 400 and 800; for example, exactly 200 is still yellow.
        if (TextUtils.isEmpty(o3) || "//".equals(o3)) {
            ivO3.setVisibility(View.GONE);
            tvO3.setText("暂无");
        } else {
            tvO3.setText(o3);
            double o3_ = Double.parseDouble(o3);
            if (o3_ <= 160) {
                Glide.with(this).load(R.mipmap.green_point).into(ivO3);
            } else if (o3_ > 160 && o3_ <= 200) {
                Glide.with(this).load(R.mipmap.yellow_point).into(ivO3);
            } else if (o3_ > 200 && o3_ <= 300) {
                Glide.with(this).load(R.mipmap.orange_point).into(ivO3);
            } else if (o3_ > 300 && o3_ <= 400) {
                Glide.with(this).load(R.mipmap.red_point).into(ivO3);
            } else if (o3_ > 400 && o3_ <= 800) {
                Glide.with(this).load(R.mipmap.jujred_point).into(ivO3);
            } else {
                Glide.with(this).load(R.mipmap.brown_point).into(ivO3);
            }
        }
        // When aqi is missing, the whole index block is skipped, so the ring, count, background,
        // icon and texts stay as the layout defines them.
        if (TextUtils.isEmpty(aqi) || "//".equals(aqi)) {

        } else {
            // Integer.parseInt reads aqi first, so it must be a whole-number string such as "120";
            // a value like "120.5" throws here before the double parse runs.
            int countPoint = Integer.parseInt(aqi);
            double aqi_ = Double.parseDouble(aqi);
            //添加文字动画参数
            tvAqi.setInteger(0, countPoint);
            tvAqi.setDuration(3000);
            tvAqi.setOnEndListener(new RiseNumberTextView.EndListener() {
                @Override
                public void onEndFinish() {

                }
            });
            tvAqi.start();
            // The ring fill is the index divided by 300 and capped at 1, so 120 gives 0.4 and 450
            // gives 1 instead of 1.5.
            if (aqi_ > 300) {
                cirPro.setProgress(1);
            } else {
                cirPro.setProgress((float) aqi_ / 300);
            }
            // Index bands also include their upper bound; because aqi is a whole number, 100 falls
            // in the second band and 101 in the third. Each band sets the label, background, ring
            // colour, leaf icon, ring animation, advice text and health text.
            if (aqi_ <= 50) {
                Glide.with(this).load(R.drawable.bg_excellent).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_green));
                Glide.with(this).load(R.mipmap.green_leaf).into(ivAirQuality);
                // startAnim receives the same fraction passed to setProgress above; for example,
                // an index of 30 animates to 0.1.
                cirPro.startAnim((float) aqi_ / 300, true);
                tvAirQuality.setText("优");
                tvSuggest.setText("各类人群可多参加户外活动，多呼吸一下清新的空气。");
                tv.setText("空气质量令人满意，基本无空气污染，对健康没有危害。");
            } else if (aqi_ > 50 && aqi_ <= 100) {
                tvAirQuality.setText("良");
                Glide.with(this).load(R.drawable.bg_good).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_yellow));
                Glide.with(this).load(R.mipmap.yellow_leaf).into(ivAirQuality);
                cirPro.startAnim((float) aqi_ / 300, true);
                tvSuggest.setText("除少数对某些污染物特别容易过敏的人群外，其他人群可以正常进行室外活动。");
                tv.setText("除少数对某些污染物特别敏感的人群外，不会对人体健康产生危害。");
            } else if (aqi_ > 100 && aqi_ <= 150) {
                tvAirQuality.setText("轻度污染");
                Glide.with(this).load(R.drawable.bg_mild_pollution).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_orange));
                Glide.with(this).load(R.mipmap.orange_leaf).into(ivAirQuality);
                cirPro.startAnim((float) aqi_ / 300, true);
                tvSuggest.setText("儿童、老年人及心脏病、呼吸系统疾病患者应尽量减少体力消耗大的户外活动。");
                tv.setText("敏感人群症状会有轻度加剧，对健康人群没有明显影响。");
            } else if (aqi_ > 150 && aqi_ <= 200) {
                tvAirQuality.setText("中度污染");
                Glide.with(this).load(R.drawable.bg_mid_polluted).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_red));
                Glide.with(this).load(R.mipmap.red_leaf).into(ivAirQuality);
                cirPro.startAnim((float) aqi_ / 300, true);
                tvSuggest.setText("儿童、老年人及心脏病、呼吸系统疾病患者应尽量减少外出，停留在室内，一般人群应适量减少户外活动。");
                tv.setText("敏感人群症状进一步加剧，可能对健康人群的心脏、呼吸系统有影响。");
            } else if (aqi_ > 200 && aqi_ <= 300) {
                tvAirQuality.setText("重度污染");
                Glide.with(this).load(R.drawable.bg_severe_pollution).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_jujred));
                Glide.with(this).load(R.mipmap.jujred_leaf).into(ivAirQuality);
                cirPro.startAnim((float) aqi_ / 300, true);
                tvSuggest.setText("儿童、老年人及心脏病、肺病患者应停留在室内，停止户外活动，一般人群尽量减少户外活动。");
                tv.setText("空气状况很差，会对每个人的健康都产生比较严重的危害。");
            } else {
                tvAirQuality.setText("严重污染");
                Glide.with(this).load(R.drawable.bg_serious_pollution).into(iv_bg);
                cirPro.setRingColor(getResources().getColor(R.color.air_brown));
                Glide.with(this).load(R.mipmap.brown_leaf).into(ivAirQuality);
                cirPro.startAnim(1, true);
                tvSuggest.setText("儿童、老年人和病人应停留在室内，避免体力消耗，除有特殊需要的人群外，一般人群尽量不要停留在室外。");
                tv.setText("空气状况极差，所有人的健康都会受到严重危害。");
            }
        }
    }

    /**
     * One handler serves both areas the binder wires; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // finish closes this screen and returns to whatever screen started it.
                finish();
                break;
            case R.id.ll_onekeyshare:
                // This class declares no showShare, so the call goes to the method inherited
                // through BaseActivity.
                showShare();
                break;
        }
    }
}
