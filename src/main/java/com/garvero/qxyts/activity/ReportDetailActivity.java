/*
 * Shows one disaster report passed in through the launching Intent: the date, location, type and
 * description as text, plus a photo in a zoomable PhotoView. initData reads the five extras and
 * picks how to load the photo. A value starting with "http" is fetched with Universal Image
 * Loader, and anything else, including a missing extra, shows the bundled disaster drawable
 * through Glide. The photo's tap listeners toggle the text panel, return finishes the activity and
 * share calls showShare.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 农业气象界面——灾情上报   查看详情
 */
public class ReportDetailActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    PhotoView ivPhotoLarge;
    TextView tvDisasterLocation;
    TextView tvDisasterDate;
    TextView tvDisasterType;
    LinearLayout llReportInfo;
    TextView tvDisasterDesc;

    /**
     * Tracks whether llReportInfo is shown. Every toggle handler flips the view and this flag
     * together, which keeps them in step.
     */
    private boolean isShowText = true;
    /**
     * Installed by initListener. The tap-position arguments are ignored, so a tap anywhere on the
     * photo toggles the text panel.
     */
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float v, float v1) {
            // 单单处理点击图片
            if (isShowText) {
                llReportInfo.setVisibility(View.GONE);
                isShowText = false;
            } else {
                llReportInfo.setVisibility(View.VISIBLE);
                isShowText = true;
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // bind has to come before initData and initListener, because both write to the bound
        // views.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        txtTitle.setText("灾情详情");
        //接收传递过来的数据
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, and setText(null) then shows empty text
        // rather than failing.
        String disaterDate = intent.getStringExtra("disater_date");
        String disaterDesc = intent.getStringExtra("disater_desc");
        String disaterLocation = intent.getStringExtra("disater_location");
        String disaterPic = intent.getStringExtra("disater_pic");
        String disaterType = intent.getStringExtra("disater_type");

        // 判断显示本地图片还是网络图片
        if (disaterPic != null) {
            if (disaterPic.startsWith("http")) {
                netImage(disaterPic);
            } else {
                localImage();
            }
        } else {
            localImage();
        }

        tvDisasterDate.setText(disaterDate);
        tvDisasterLocation.setText(disaterLocation);
        tvDisasterType.setText(disaterType);
        tvDisasterDesc.setText(disaterDesc);
    }

    private void initListener() {
        ivPhotoLarge.setOnPhotoTapListener(mOnPhotoTapListener);
    }

    /**
     * Reached through the binder for clicks on return, the large photo and share; ids that have no
     * case here are ignored.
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

    public void localImage() {
        // The bundled drawable is loaded no matter what the extra held, so a non-http value is
        // never displayed.
        Glide.with(this).load(R.drawable.disaster).into(ivPhotoLarge);
        ivPhotoLarge.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // 单单处理点击图片
                if (isShowText) {
                    llReportInfo.setVisibility(View.GONE);
                    isShowText = false;
                } else {
                    llReportInfo.setVisibility(View.VISIBLE);
                    isShowText = true;
                }

            }
        });
    }

    /**
     * 加载网络图片
     *
     * @param url 图片的路径
     */
    private void netImage(String url) {
        // ImageLoader.getInstance() must already have been initialised with a configuration before
        // displayImage can load anything.
        ImageLoader.getInstance().displayImage(url, ivPhotoLarge);
        ivPhotoLarge.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                finish();
            }
        });
    }
}
