/*
 * Runs only the base onCreate and sets no layout or state of its own.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;

/**
 * @description: 视频监控
 */
public class VideoSurveillanceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
