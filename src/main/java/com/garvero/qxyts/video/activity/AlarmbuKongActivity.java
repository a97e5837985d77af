/*
 * Sends one request to the video SDK when the screen opens, enabling alarms for the device whose
 * id comes in the intent, and shows the SDK's error code in a toast if it refuses. Nothing is
 * turned off again when the screen closes.
 */
package com.garvero.qxyts.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dh.DpsdkCore.Alarm_Enable_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.baseclass.BaseActivity;

/**
 * 布控报警: turns on the alarms of the device (extras deviceId, deviceName, channelName).
 */
public class AlarmbuKongActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        String deviceId = getIntent().getStringExtra("deviceId");
        String deviceName = getIntent().getStringExtra("deviceName");
        String channelName = getIntent().getStringExtra("channelName");
        ((TextView) findViewById(R.id.video_tv_name)).setText("布控报警：" + deviceName + " " + channelName);

        Alarm_Enable_Info_t info = new Alarm_Enable_Info_t();
        // The SDK takes the id as bytes; getBytes uses the platform's default charset, and
        // deviceId must be present.
        info.szDevId = deviceId.getBytes();
        info.nAlarmType = 0;//全部报警类型
        int nRet = IDpsdkCore.DPSDK_EnableAlarm(QxytApp.get().getDpsdkHandle(), info, 10000);
        if (nRet != 0) {
            showToast(R.string.video_request_fail, nRet);
        }
    }
}
