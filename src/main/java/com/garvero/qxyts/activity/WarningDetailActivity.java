/*
 * Displays one weather warning passed in as a single '#'-separated string extra. initView strips
 * spaces from the extra, and initData splits it into fields by position: 0 city, 1 event, 2 level
 * colour, 3 description, 4 timestamp. Each group of fields fills its own text view, and an empty
 * group shows a placeholder instead. With no extra, every text view gets the placeholder and
 * nothing is split.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.WarningIconUtil;

public class WarningDetailActivity extends BaseActivity {

    LinearLayout llReturn;
    TextView txtTitle;
    TextView tvIconWarning;
    TextView tvWarningType;
    TextView tvWarningCityDate;
    TextView tvDescription;
    TextView tvDefenseGuide;
    /**
     * Stays null when the extra is missing or empty, and initData treats that as no data.
     */
    private String warningInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_detail);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    private void initView() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("warningInfo"))) {//防止为空
            warningInfo = getIntent().getStringExtra("warningInfo");
            // Only the space character is matched, and runs of it are removed entirely, so spaces
            // inside the city or description text vanish too.
            warningInfo = warningInfo.replaceAll(" +", "");
        }

    }

    private void initData() {
        txtTitle.setText("预警信息");

        if (TextUtils.isEmpty(warningInfo)) {
            tvWarningType.setText("暂无数据");
            tvDefenseGuide.setText("暂无数据");
            tvWarningCityDate.setText("暂无数据");
            tvDescription.setText("暂无数据");
            return;
        }

        // A limit of -1 keeps trailing empty fields. The string a#b#c## yields five entries with
        // the last two empty, where the default split would return only three.
        String[] split = warningInfo.split("#", -1);
        if (!TextUtils.isEmpty(split[1]) && !TextUtils.isEmpty(split[2])) {
            // Every occurrence of the word for event is removed from the event name before it is
            // used in the icon lookup, the type label and the guide text.
            String warningEvent = split[1].replace("事件", "");

            //warning icon
            tvIconWarning.setBackgroundResource(
                    WarningIconUtil.getWaringIconResourceId(split[2], warningEvent));
            //type
            if ("blue".equals(split[2]) || "unknown".equals(split[2])) {
                // Reached for both blue and unknown. A level outside the four colours matches no
                // branch and leaves the type view's text unchanged.
                tvWarningType.setText("蓝色" + warningEvent + "预警");
            } else if ("yellow".equals(split[2])) {
                tvWarningType.setText("黄色" + warningEvent + "预警");
            } else if ("orange".equals(split[2])) {
                tvWarningType.setText("橙色" + warningEvent + "预警");
            } else if ("red".equals(split[2])) {
                tvWarningType.setText("红色" + warningEvent + "预警");
            }

            //guide string
            tvDefenseGuide.setText(WarningIconUtil.getWaringGuideString(split[2], warningEvent));
        } else {
            tvWarningType.setText("暂无数据");
            tvDefenseGuide.setText("暂无数据");
        }

        //city date
        if (!TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[4])) {
            // Characters 4 to 11 of the timestamp are read as month, day, hour and minute, so a
            // yyyyMMddHHmm-style value is expected and the year is skipped. The shown text is the
            // city followed by MM/dd HH:mm.
            String month = split[4].substring(4, 6);
            String day = split[4].substring(6, 8);
            String hour = split[4].substring(8, 10);
            String min = split[4].substring(10, 12);
            tvWarningCityDate.setText(split[0] + month + "/" + day + " " + hour + ":" + min + " 发布");
        } else {
            tvWarningCityDate.setText("暂无数据");
        }

        //description
        if (!TextUtils.isEmpty(split[3])) {
            tvDescription.setText(split[3]);
        } else {
            tvDescription.setText("暂无数据");
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_return:
                this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }


}
