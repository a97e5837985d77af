/*
 * Gives every video screen a shared loading dialog in mProgressDialog and toasts built from string
 * resources, one of them with an SDK error code appended.
 */
package com.garvero.qxyts.video.baseclass;

import android.app.ProgressDialog;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of the video screens: the loading dialog, handler messages and toasts.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until showLoadingProgress first runs; subclasses dismiss it themselves.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * Safe to call from any thread; the handler runs the message on its own thread.
     */
    public void sendMessage(Handler handler, int what, int arg1, int arg2) {
        handler.obtainMessage(what, arg1, arg2).sendToTarget();
    }

    protected void showLoadingProgress(int msgId) {
        // A new dialog is made only when none is showing, so repeated calls do not stack dialogs;
        // the back key cannot cancel it.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialog.show(this, null, getString(msgId));
            mProgressDialog.setCancelable(false);
        }
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code is appended to the message, e.g. "获取分组失败，错误码：2".
     */
    public void showToast(int resId, int code) {
        Toast.makeText(this, getString(resId) + code, Toast.LENGTH_SHORT).show();
    }
}
