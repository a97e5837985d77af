/*
 * Asks the SDK for the channel's device recording from one hour ago until now, keeps the sequence
 * number the SDK writes into mPlaybackSeq, and closes that stream by the same number when the
 * screen is destroyed.
 */
package com.garvero.qxyts.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dh.DpsdkCore.Get_RecordStream_Time_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.baseclass.BaseActivity;

/**
 * 录像回放: opens the channel's recording of the last hour (extras channelId, channelName) and
 * closes it on leaving.
 */
public class BackPlayActivity extends BaseActivity {

    private Return_Value_Info_t mPlaybackSeq = new Return_Value_Info_t();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        String channelId = getIntent().getStringExtra("channelId");
        String channelName = getIntent().getStringExtra("channelName");
        ((TextView) findViewById(R.id.video_tv_name)).setText("录像回放：" + channelName);

        // The window is in seconds: with now at 1,700,000 the range runs from 1,696,400 to
        // 1,700,000.
        long now = System.currentTimeMillis() / 1000;
        Get_RecordStream_Time_Info_t info = new Get_RecordStream_Time_Info_t();
        info.szCameraId = channelId.getBytes();
        info.nSource = 2;//设备录像
        info.uBeginTime = now - 3600;
        info.uEndTime = now;
        int nRet = IDpsdkCore.DPSDK_GetRecordStreamByTime(QxytApp.get().getDpsdkHandle(), mPlaybackSeq, info, 10000);
        if (nRet != 0) {
            showToast(R.string.video_request_fail, nRet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nReturnValue was written by DPSDK_GetRecordStreamByTime in onCreate.
        IDpsdkCore.DPSDK_CloseRecordStreamBySeq(QxytApp.get().getDpsdkHandle(), mPlaybackSeq.nReturnValue, 10000);
    }
}
