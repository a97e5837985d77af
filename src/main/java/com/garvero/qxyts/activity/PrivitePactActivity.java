/*
 * Privacy policy screen: after super.onCreate it fills the shared text-page layout with a fixed
 * multi-part text.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;

/**
 * 隐私政策：与服务协议同一布局的文字页，不分享
 */
public class PrivitePactActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // share is false, so the share button is hidden on this page.
        initTextPage("隐私政策", "本软件尊重并保护您的个人信息。请您在使用前认真阅读本《隐私政策》。"
                + "\n一、我们收集的信息"
                + "\n1、位置信息:用于向您提供所在位置的实况、预报和预警信息。"
                + "\n2、设备信息:用于灾情上报时标识上报人以及程序异常的统计分析。"
                + "\n3、相机和相册:仅在您上报灾情、选择照片时使用。"
                + "\n4、存储空间:用于保存图片、缓存数据和安装包。"
                + "\n二、信息的使用"
                + "\n我们只将上述信息用于为您提供气象服务,不会出售或向无关第三方提供您的个人信息,法律法规另有规定或政府部门依法要求的除外。"
                + "\n三、第三方服务"
                + "\n本软件使用高德定位与地图、腾讯浏览服务、Bugly异常上报和友盟统计,它们依各自的隐私政策处理相关信息。"
                + "\n四、您的权利"
                + "\n您可以在系统设置中关闭定位、相机、存储等权限,关闭后相关功能将无法使用;您也可以在\"我的\"中清除缓存。"
                + "\n\n\n", false);
    }
}
