/*
 * Version check screen that only reads the update result saved earlier under isnewversion,
 * newversion, versionmessage and downloadurl; it makes no request itself. It shows the current
 * version. When an update is recorded, it lists the new version with its notes and shows a button
 * that opens the download address.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;

/**
 * 版本检测：显示启动时检查更新保存下来的结果，有新版本时可去下载
 */
public class VersionMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_version_message);
        findViewById(R.id.ll_onekeyshare).setVisibility(View.GONE);
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.txt_title)).setText("版本检测");
        TextView tvMessage = (TextView) findViewById(R.id.tv_version_message);
        String message = "当前版本:V" + versionName;
        // The default is true, so with no saved check result the screen reports the latest
        // version.
        if (SpUtil.getBoolean(this, "isnewversion", true)) {
            tvMessage.setText(message + "\n已是最新版本");
        } else {
            tvMessage.setText(message + "\n发现新版本:V" + SpUtil.getString(this, "newversion", "")
                    + "\n" + SpUtil.getString(this, "versionmessage", ""));
            View btnUpdate = findViewById(R.id.btn_update);
            // The button is made visible only on this branch, so it is offered only when an update
            // is recorded.
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is read at click time, not when the screen opens; ACTION_VIEW
                    // hands it to whichever app handles the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SpUtil.getString(VersionMessageActivity.this, "downloadurl", ""))));
                }
            });
        }
    }
}
