// Stand-in for MobSDK (com.mob, mob.com's share service SDK, not served by any registry here): a plain
// stand-in, only the members this app calls. It keeps what init is given and reaches no service.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;
    private static String sAppkey;
    private static String sAppSecret;

    public static void init(Context context, String appkey, String appSecret) {
        sContext = context;
        sAppkey = appkey;
        sAppSecret = appSecret;
    }
}
