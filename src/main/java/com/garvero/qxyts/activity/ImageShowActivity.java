/*
 * Shows one image in a zoomable PhotoView under a fixed title with the share button hidden. Glide
 * loads the image from the "path" Intent extra. initListener wires only the return button. The tap
 * and long-press listener fields and the localImage and netImage helpers define tap-to-close
 * handling and a long press that hands the view's drawing-cache bitmap to
 * LongPressDiscriminateErWeiMa.
 */
package com.garvero.qxyts.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.LongPressDiscriminateErWeiMa;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageShowActivity extends BaseActivity {

    private PhotoView iv_photo;
    private LinearLayout ll_return;
    private LinearLayout ll_onekeyshare;
    private TextView txt_title;
    private LongPressDiscriminateErWeiMa longPressDiscriminateErWeiMa;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageshowe);
        // Created before any listener that uses it.
        longPressDiscriminateErWeiMa = new LongPressDiscriminateErWeiMa(this);
        iv_photo = (PhotoView) findViewById(R.id.iv_photo_large);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_onekeyshare = (LinearLayout) findViewById(R.id.ll_onekeyshare);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText("雨量信息");
        ll_onekeyshare.setVisibility(View.GONE);

        initData();
        initListener();
    }

    private void initData() {
        // Glide loads the image asynchronously, so the view is empty until the load completes.
        String image = getIntent().getStringExtra("path");
        Glide.with(this).load(image).into(iv_photo);

    }

    private void initListener() {

        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    //图片点击事件
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float x, float y) {
            finish();
        }
    };
    //图片长按事件
    private View.OnLongClickListener mOnlongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            //获取图片的Bitmap
            //1.打开ImageView的缓存
            iv_photo.setDrawingCacheEnabled(true);
            //2.获取缓存的Bitmap
            Bitmap bitmap = iv_photo.getDrawingCache();
            longPressDiscriminateErWeiMa.onLongPressErWeiMa(bitmap);
            // Returning false leaves the long click unconsumed.
            return false;
        }
    };

    public void localImage(String path) {
        // With both caches skipped, every call reads the path again, so an image rewritten at the
        // same path shows its new content.
        Glide.with(this).load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)//跳过内存缓存
                .into(iv_photo);
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }


    private void netImage(String path) {
        // Uses the global Universal Image Loader instance, which must be configured before this
        // call.
        ImageLoader.getInstance().displayImage(path, iv_photo);
        // 点击事件，点击关闭
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                finish();
            }
        });
    }

}
