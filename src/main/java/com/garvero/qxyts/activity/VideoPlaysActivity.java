/*
 * Live video screen: the on-demand player, with the title replaced once the parent's onCreate has
 * set it.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;

/**
 * 直播：与点播同一播放页，"url"是直播流地址
 */
public class VideoPlaysActivity extends VideoPlayActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("视频直播");
    }
}
