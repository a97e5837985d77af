/*
 * Runs a full-screen launch screen that can show a saved splash image from disk. It resets two
 * saved ints to 0. About 0.6 s later it either opens MainActivity or, if terms were never
 * accepted, shows a consent dialog. The IS_AGREE preference decides this: only "0" skips the
 * dialog, and it defaults to "1" when unset. Both dialog buttons lead to MainActivity, but only
 * the accept button writes "0", so cancelling brings the dialog back on every launch. The dialog's
 * two text links open the privacy and service agreement screens over the splash.
 */
package com.garvero.qxyts.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.MyImageView;

import java.io.File;

public class SplashActivity extends BaseActivity {

    MyImageView ivSplash;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag, flag);
        setContentView(R.layout.splash_activity);
        ButterKnife.bind(this);

        String url = SpUtil.getString(this, "first_url", "");
        // first_url is treated as a local file path. Glide loads it only when the string is
        // non-empty and the file exists. Otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(this).load(url).into(ivSplash);
        }
        // mAlphaValue and y are reset to 0 on each launch.
        SpUtil.saveInt(this, "mAlphaValue", 0);
        SpUtil.saveInt(this, "y", 0);
        // This is read once, before the timer starts. Accepting later updates the stored value but
        // not this local copy.
        final String agree = SpUtil.getString(this, "IS_AGREE", "1");
        // The 600 ms total is shorter than the 1000 ms interval, so onTick, which is empty anyway,
        // does no work, and onFinish fires once after about 0.6 s.
        new CountDownTimer(600, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if ("0".equals(agree)) {
                    jumpToMainActivity();
                } else {
                    showMyDialog();
                }
            }

        }.start();
    }

    private void jumpToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing the splash keeps Back in MainActivity from returning to it.
        finish();
    }

    //显示用户隐私权的dialog
    private void showMyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        WindowManager.LayoutParams windowManager = dialog.getWindow().getAttributes();
        if (windowManager != null) {
            windowManager.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowManager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowManager.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setAttributes(windowManager);
        dialog.setView(view, 0, 0, 0, 0);
        // The dialog is shown first and then made non-cancelable, so Back and outside taps cannot
        // close it; the user must tap a button.
        dialog.show();
        dialog.setCancelable(false);
        // These views belong to the inflated dialog layout, so they are found through view rather
        // than the activity.
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView yinsi = (TextView) view.findViewById(R.id.tv_yinsi);
        TextView yonghu = (TextView) view.findViewById(R.id.tv_yonghu);
        // The agreement screens open on top while the dialog stays up underneath for the user to
        // answer on return.
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivitePactActivity.class);
                startActivity(intent);

            }
        });
        yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, ServicePactActivity.class);
                startActivity(intent);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still continues to MainActivity but leaves IS_AGREE unchanged.
                dialog.dismiss();
                jumpToMainActivity();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving "0" before leaving makes later launches skip the dialog.
                SpUtil.saveString(SplashActivity.this, "IS_AGREE", "0");
                dialog.dismiss();
                jumpToMainActivity();
            }
        });
    }
}
