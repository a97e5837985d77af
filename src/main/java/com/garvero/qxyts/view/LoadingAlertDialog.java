/*
 * A dialog without a title whose single text line is set each time show(String) shows it.
 */
package com.garvero.qxyts.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.garvero.qxyts.R;

/**
 * 加载中对话框：进度圈加一行提示文字
 */
public class LoadingAlertDialog extends Dialog {
    private TextView tvMessage;

    public LoadingAlertDialog(Context context) {
        super(context);
        // Requested before setContentView, because window features must be set before any content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading_alert);
        tvMessage = (TextView) findViewById(R.id.tv_loading_message);
    }

    /**
     * 显示并设置提示文字
     */
    public void show(String message) {
        tvMessage.setText(message);
        // A plain show() keeps whatever text the last show(String) put there.
        show();
    }
}
