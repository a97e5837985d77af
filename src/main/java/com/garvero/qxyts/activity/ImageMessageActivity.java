/*
 * Shows one station's details, all passed in as string extras of the launching Intent: its name as
 * the title, its photo, and its number, address, time and two more text values. onCreate inflates
 * the layout and binds the views before reading any extra, because the text fields are written
 * right away. Clicks close the screen, start sharing, or pass the photo link on to
 * ImageDetailActivity. onDestroy releases the bound views.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;

/**
 * 图像服务站点信息
 */

public class ImageMessageActivity extends BaseActivity {


    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.ll_onekeyshare)
    LinearLayout llOnekeyshare;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_unlimitedStorage)
    TextView tvUnlimitedStorage;
    @Bind(R.id.tv_limitWater)
    TextView tvLimitWater;
    /**
     * Kept as a field because the image click reuses it; null when the Intent carries no url
     * extra.
     */
    private String url;//图片的链接
    private String stationName;//站点名称
    private String stationId;//站点编号
    private String address;//站点地址
    private String time;//拍摄时间
    private String unlimitedStorage;//不受限库容
    private String limitWater;//积受限水位

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_message);
        ButterKnife.bind(this);
        // getStringExtra returns null for an absent key, and TextUtils.isEmpty below treats null
        // and an empty string alike.
        stationName = getIntent().getStringExtra("stationName");
        url = getIntent().getStringExtra("url");
        stationId = getIntent().getStringExtra("stationId");
        address = getIntent().getStringExtra("address");
        unlimitedStorage = getIntent().getStringExtra("unlimitedStorage");
        limitWater = getIntent().getStringExtra("limitWater");
        time = getIntent().getStringExtra("time");
        if (TextUtils.isEmpty(stationName)) {
            txtTitle.setText("");
        } else {
            txtTitle.setText(stationName);
        }
        // No load is started for a missing link, so the ImageView keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(iv);
        }

        // Each missing or empty value shows the same placeholder text; e.g. with no stationId
        // extra, tvNum shows the placeholder instead of staying blank.
        if (TextUtils.isEmpty(stationId)) {
            tvNum.setText("暂无");
        } else {
            tvNum.setText(stationId);
        }
        if (TextUtils.isEmpty(address)) {
            tvAddress.setText("暂无");
        } else {
            tvAddress.setText(address);
        }
        if (TextUtils.isEmpty(unlimitedStorage)) {
            tvUnlimitedStorage.setText("暂无");
        } else {
            tvUnlimitedStorage.setText(unlimitedStorage);
        }
        if (TextUtils.isEmpty(limitWater)) {
            tvLimitWater.setText("暂无");
        } else {
            tvLimitWater.setText(limitWater);
        }
        if (TextUtils.isEmpty(time)) {
            tvTime.setText("暂无");
        } else {
            tvTime.setText(time);
        }
    }

    @OnClick({R.id.ll_return, R.id.ll_onekeyshare, R.id.iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.iv:
                // Without a link the tap is ignored; the station name travels along under the date
                // key.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, ImageDetailActivity.class);
                    intent.putExtra("image_key", url);
                    intent.putExtra("image_date_key", stationName);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in onCreate once the activity is being destroyed.
        ButterKnife.unbind(this);
    }
}
