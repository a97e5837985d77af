/*
 * Shows one network image full screen in a zoomable PhotoView, with a title. onCreate reads the
 * image URL and the title text from the intent, looks up the PhotoView and starts a Glide load.
 * The load's target puts the drawable into the view and dismisses the loading dialog. Tapping the
 * photo or the return row closes the activity; the share row calls showShare.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.LoadingAlertDialog;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;

    PhotoView photoview;
    /**
     * Same view as photoview, found again by ID in onCreate; simpleTarget and the tap listener use
     * this reference.
     */
    private PhotoView iv_photo;

    private LoadingAlertDialog loadingAlertDialog;

    /**
     * The target is created with the activity but reads iv_photo only when Glide delivers;
     * onCreate sets iv_photo before netImage starts the load.
     */
    SimpleTarget<GlideDrawable> simpleTarget = new SimpleTarget<GlideDrawable>() {
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            iv_photo.setImageDrawable(resource);
            loadingAlertDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        iv_photo = (PhotoView) findViewById(R.id.photoview);
        String url = getIntent().getStringExtra("image_key");
        String time = getIntent().getStringExtra("image_date_key");
        netImage(url);
        txtTitle.setText(time);

    }


    private void netImage(String url) {
        loadingAlertDialog.show();
        // dontAnimate skips Glide's default transition, and loading into a SimpleTarget hands the
        // drawable to onResourceReady instead of binding it to a view.
        Glide.with(this).load(url).dontAnimate().into(simpleTarget);
        loadingAlertDialog.dismiss();
        // 点击图片关闭页面
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
               finish();
            }
        });
    }

    /**
     * view is the row that was clicked; any ID other than these two does nothing.
     */
    public void onViewClicked(View view) {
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
