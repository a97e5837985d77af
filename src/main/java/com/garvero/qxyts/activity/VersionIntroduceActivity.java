/*
 * Version introduction text page: the app name and the installed version come first, then a fixed
 * feature list, and sharing stays on.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;

import com.garvero.qxyts.R;

/**
 * 版本介绍：本版本的功能说明
 */
public class VersionIntroduceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTextPage("版本介绍", getString(R.string.app_names) + "V" + versionName
                + "\n1、首页:所在位置的实况、全省极值排行和最新决策服务产品。"
                + "\n2、气象产品:卫星云图、雷达回波、雨量、要素实况、短期短临预报、天气预警、农业气象、水情工情等。"
                + "\n3、天气:我的位置和关注城市的实况、七天预报、空气质量和预警。"
                + "\n4、我的:关于、清除缓存、版本检测和一键分享。", true);
    }
}
