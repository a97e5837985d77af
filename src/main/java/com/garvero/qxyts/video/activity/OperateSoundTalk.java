/*
 * Opens a voice talk stream to the device of the chosen channel when the screen opens, stores the
 * sequence the SDK returns in mTalkSeq and closes the stream by that sequence when the screen is
 * destroyed. The audio is asked for as 16-bit samples at 8000 Hz.
 */
package com.garvero.qxyts.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dh.DpsdkCore.Get_TalkStream_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.baseclass.BaseActivity;

/**
 * 语音对讲: opens a voice talk with the channel's device (extras deviceId, channelId, channelName)
 * and closes it on leaving.
 */
public class OperateSoundTalk extends BaseActivity {

    private Return_Value_Info_t mTalkSeq = new Return_Value_Info_t();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        String deviceId = getIntent().getStringExtra("deviceId");
        String channelName = getIntent().getStringExtra("channelName");
        ((TextView) findViewById(R.id.video_tv_name)).setText("语音对讲：" + channelName);

        Get_TalkStream_Info_t info = new Get_TalkStream_Info_t();
        // The talk goes to the device, not the channel: the camera id field is filled from the
        // deviceId extra, and channelName only appears in the title.
        info.szCameraId = deviceId.getBytes();
        info.nTalkType = 1;//设备对讲
        info.nAudioType = 2;//PCM
        info.nAudioBit = 16;
        info.nSampleRate = 8000;
        int nRet = IDpsdkCore.DPSDK_GetTalkStream(QxytApp.get().getDpsdkHandle(), mTalkSeq, info, 10000);
        if (nRet != 0) {
            showToast(R.string.video_request_fail, nRet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IDpsdkCore.DPSDK_CloseTalkStreamBySeq(QxytApp.get().getDpsdkHandle(), mTalkSeq.nReturnValue, 10000);
    }
}
