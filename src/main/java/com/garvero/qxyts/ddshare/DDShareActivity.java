package com.garvero.qxyts.ddshare;

import cn.sharesdk.dingding.utils.DingdingHandlerActivity;

/**
 * @Description 分享回调
 */

public class DDShareActivity extends DingdingHandlerActivity {

}
