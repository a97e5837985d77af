// Stand-in for ShareSDK's Alipay share-callback activity (cn.sharesdk.alipay, mob.com's share service, not
// served by any registry here): a plain stand-in, only the members this app calls. There is no share
// service to answer, so it finishes at once.
package cn.sharesdk.alipay.utils;

import android.app.Activity;
import android.os.Bundle;

public class AlipayHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
