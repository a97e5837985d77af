/*
 * Displays one image full screen in a zoomable PhotoView and closes as soon as the photo is
 * tapped. onCreate inflates the layout and creates the long-press QR helper. initData then picks
 * the image source from the intent's "flag" extra, and initListener attaches the tap and
 * long-press listeners. A long press hands the bitmap the view currently draws to the helper's
 * onLongPressErWeiMa.
 */
package com.garvero.qxyts.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.LongPressDiscriminateErWeiMa;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageShowerActivity extends BaseActivity {

    private PhotoView iv_photo;
    private LongPressDiscriminateErWeiMa longPressDiscriminateErWeiMa;

    /**
     * Any tap on the photo ends the activity, whichever source was loaded.
     */
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float x, float y) {
            finish();
        }
    };
    private View.OnLongClickListener mOnlongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The cache is enabled first so getDrawingCache can build it; the bitmap holds what
            // the view draws now, with the current zoom and the padding.
            iv_photo.setDrawingCacheEnabled(true);
            Bitmap bitmap = iv_photo.getDrawingCache();
            longPressDiscriminateErWeiMa.onLongPressErWeiMa(bitmap);
            // Returning false reports the long press as not consumed.
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageshower);
        longPressDiscriminateErWeiMa = new LongPressDiscriminateErWeiMa(this);
        iv_photo = (PhotoView) findViewById(R.id.iv_photo_large);
        // Order matters: localImage sets its own tap listener, and initListener then replaces it
        // with mOnPhotoTapListener, which also just finishes.
        initData();
        initListener();
    }

    /**
     * 初始化数据
     *
     */
    private void initData() {
        // Only "ERWEIMA" and "REPORT_IMAGE" load an image; any other flag leaves the view blank.
        String flag = getIntent().getStringExtra("flag");
        if (flag.equals("ERWEIMA")) {
            // A 100-pixel inset on each side leaves a margin around the image.
            iv_photo.setPadding(100, 100, 100, 100);
            // This image comes from the "path" extra with Glide's default caching.
            Glide.with(this).load(getIntent().getStringExtra("path")).into(iv_photo);
        } else if (flag.equals("REPORT_IMAGE")) {
            localImage(getIntent().getStringExtra("camePath"));
        }

    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        iv_photo.setOnPhotoTapListener(mOnPhotoTapListener);
        iv_photo.setOnLongClickListener(mOnlongClickListener);
    }

    /**
     * 本地图片
     */
    public void localImage(String path) {
        // With both caches skipped, Glide reads the file on each load, so a file replaced at the
        // same path shows its new content.
        Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_photo);
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

    private void netImage(String pic_url) {
        // Loads through the Universal Image Loader singleton instead of Glide.
        ImageLoader.getInstance().displayImage(pic_url, iv_photo);
        iv_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

}
