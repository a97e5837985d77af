/*
 * Answers an incoming intercom call: the call parameters come from the intent's bundle and are
 * sent with DPSDK_InviteVtCall when the screen opens. The same parameter object is sent with
 * DPSDK_ByeVtCall when the screen is destroyed. The caller's name on screen is built from the byte
 * fields.
 */
package com.garvero.qxyts.video.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.InviteVtCallParam_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.video.baseclass.BaseActivity;

/**
 * 可视对讲: answers the incoming call that QxytApp passes in its bundle (szUserId, callId, dlgId, tid;
 * a video-call invite also nCallType and channelname) and hangs it up on leaving.
 */
public class AutoVtActivity extends BaseActivity {

    private InviteVtCallParam_t mCallParam = new InviteVtCallParam_t();
    private Return_Value_Info_t mCallSeq = new Return_Value_Info_t();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);
        Bundle bundle = getIntent().getExtras();
        mCallParam.szUserId = bundle.getByteArray("szUserId");
        mCallParam.callId = bundle.getInt("callId");
        mCallParam.dlgId = bundle.getInt("dlgId");
        mCallParam.tid = bundle.getInt("tid");
        // Bundle.getInt gives 0 for a key that is absent, so an invite without nCallType leaves it
        // at 0.
        mCallParam.nCallType = bundle.getInt("nCallType");
        // trim also drops the zero bytes padding a fixed-size buffer, since it removes every char
        // up to U+0020.
        String caller = new String(mCallParam.szUserId).trim();
        byte[] channelName = bundle.getByteArray("channelname");
        if (channelName != null) {
            caller = caller + " " + new String(channelName).trim();
        }
        ((TextView) findViewById(R.id.video_tv_name)).setText("可视对讲：" + caller);

        int nRet = IDpsdkCore.DPSDK_InviteVtCall(QxytApp.get().getDpsdkHandle(), mCallSeq, mCallParam, 10000);
        if (nRet != 0) {
            showToast(R.string.video_request_fail, nRet);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the call with the same mCallParam that answered it, so its ids must not change in
        // between.
        IDpsdkCore.DPSDK_ByeVtCall(QxytApp.get().getDpsdkHandle(), mCallParam, 10000);
    }
}
