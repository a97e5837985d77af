// Stand-in for ShareSDK's DingDing share-callback activity (cn.sharesdk.dingding, mob.com's share service, not
// served by any registry here): a plain stand-in, only the members this app calls. There is no share
// service to answer, so it finishes at once.
package cn.sharesdk.dingding.utils;

import android.app.Activity;
import android.os.Bundle;

public class DingdingHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
