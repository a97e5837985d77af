/*
 * Declares nothing itself; all behavior is inherited from AlipayHandlerActivity.
 */
package com.garvero.qxyts.apshare;

import cn.sharesdk.alipay.utils.AlipayHandlerActivity;

public class ShareEntryActivity extends AlipayHandlerActivity {
}
