/*
 * Shows a screen titled with the help text and handles two taps in onClick: the return layout
 * closes the activity, and the share layout calls the inherited showShare.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;

public class HelpActivity extends BaseActivity {



    LinearLayout llReturn;
    TextView txtTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind, because it writes to txtTitle, which stays
        // null until binding.
        initData();
    }

    /**
     * 功能：界面
     */
    private void initData() {
        txtTitle.setText("帮助");

    }

    /**
     * 功能：点击事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

}
