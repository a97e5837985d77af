/*
 * Shows a dialog with three buttons and turns the choice into a call to photo or amble, which
 * subclasses supply; cancel only closes the dialog.
 */
package com.garvero.qxyts.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.garvero.qxyts.R;

/**
 * 选择图片来源：拍照或相册
 */
public abstract class DialogGetHeadPicture extends Dialog implements View.OnClickListener {

    public DialogGetHeadPicture(Context context) {
        super(context);
        // This has to come before setContentView, because Android does not accept window features
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_get_head_picture);
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_amble).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first for every button, cancel included, so cancel needs no case of
        // its own.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_photo:
                photo();
                break;
            case R.id.btn_amble:
                amble();
                break;
        }
    }

    /**
     * 相机
     */
    public abstract void photo();

    /**
     * 相册
     */
    public abstract void amble();
}
