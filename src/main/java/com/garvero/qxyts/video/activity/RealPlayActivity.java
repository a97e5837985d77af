/*
 * Requests the live video stream of one channel from the SDK when the screen opens, using the
 * channel id from the intent. It keeps the returned sequence in mRealSeq and closes the stream by
 * it in onDestroy. A refused request only shows the SDK error code.
 */
package com.garvero.qxyts.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dh.DpsdkCore.Get_RealStream_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.baseclass.BaseActivity;

/**
 * 实时视频: opens the channel's live stream (extras channelId, channelName) and closes it on leaving.
 */
public class RealPlayActivity extends BaseActivity {

    private Return_Value_Info_t mRealSeq = new Return_Value_Info_t();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        // GroupListActivity puts exactly these two extras when a channel row is tapped; channelId
        // must be present, as getBytes is called on it.
        String channelId = getIntent().getStringExtra("channelId");
        String channelName = getIntent().getStringExtra("channelName");
        ((TextView) findViewById(R.id.video_tv_name)).setText("实时视频：" + channelName);

        Get_RealStream_Info_t info = new Get_RealStream_Info_t();
        info.szCameraId = channelId.getBytes();
        info.nMediaType = 1;//视频
        info.nStreamType = 1;//主码流
        info.nTransType = 1;//TCP
        int nRet = IDpsdkCore.DPSDK_GetRealStream(QxytApp.get().getDpsdkHandle(), mRealSeq, info, 10000);
        if (nRet != 0) {
            showToast(R.string.video_request_fail, nRet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IDpsdkCore.DPSDK_CloseRealStreamBySeq(QxytApp.get().getDpsdkHandle(), mRealSeq.nReturnValue, 10000);
    }
}
