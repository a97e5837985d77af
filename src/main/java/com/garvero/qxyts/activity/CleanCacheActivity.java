/*
 * Runs a timed scan that fills in storage figures from ClearCacheManagerUtil while an image
 * rotates and a percentage counts up. It then offers a button that clears the cache and, on a
 * later press, closes the screen. onCreate binds views, starts the rotation and launches
 * scanCache, whose background thread reads the figures and posts every view change back to the UI
 * thread. isCleaned is the state shared between the clean button and the exit path: after one
 * completed clean it turns the button from clean into finish.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.ClearCacheManagerUtil;

/**
 * 清理缓存
 */
public class CleanCacheActivity extends BaseActivity {

    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llTotalSize;
    TextView tvProgress;
    TextView tvHNWeatherMemory;
    TextView tvResidueMemory;
    TextView tvTotal;
    TextView tvCacheTitle;
    LinearLayout llOnekeyshare;
    LinearLayout llCacheSize;
    ImageView ivScanView;
    ImageView ivFirst;
    TextView tvScan;
    TextView tvCacheSize;
    Button btnCleanCache;
    /**
     * Set to true only in the UI-thread post that ends the cleaning count. Until then, a press of
     * the clean button starts a clean.
     */
    private boolean isCleaned = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_cache);
        ButterKnife.bind(this);

        llOnekeyshare.setVisibility(View.GONE);
        txtTitle.setText("缓存清理");


        // These lines only log values. None of the results reaches the UI, which reads its own
        // figures in scanCache.
        Log.e("内存", "可用内存：" + ClearCacheManagerUtil.getAvailMemory(CleanCacheActivity.this));// 获取可用内存大小
        Log.e("内存", "总的内存：" + ClearCacheManagerUtil.getTotalMemory(CleanCacheActivity.this));
        Log.e("内存", "获取手机内部存储空间：" + ClearCacheManagerUtil.getInternalMemorySize(CleanCacheActivity.this));// 获得手机内存总大小
        Log.e("内存", "获取手机内部可用存储空间：" + ClearCacheManagerUtil.getAvailableInternalMemorySize(CleanCacheActivity.this));// 获得手机可用内存大小
        Log.e("内存", "获取手机外部存储空间：" + ClearCacheManagerUtil.getExternalMemorySize(CleanCacheActivity.this));// 获得手机外部存储空间
        Log.e("内存", "获取手机外部可用存储空间：" + ClearCacheManagerUtil.getAvailableExternalMemorySize(CleanCacheActivity.this));// 获得手机外部可用存储空间
        // 获得本APP占用内存所占空间
        Log.e("内存", "本APP占用存储空间：" + ClearCacheManagerUtil.getRunningAppProcessInfo(CleanCacheActivity.this));
        // The return values here are discarded.
        ClearCacheManagerUtil.getAvailMemory(CleanCacheActivity.this);// 获取可用内存大小
        ClearCacheManagerUtil.getTotalMemory(CleanCacheActivity.this);
        // Rotation starts before the scan thread so the image spins while the percentage counts.
        // The scan's final post is what stops it.
        startRotate();
        scanCache();
    }

    /**
     * 设置旋转
     */
    private void startRotate() {
        // Spins about the view's own centre (0.5, 0.5 relative), one turn per 2000 ms at constant
        // speed, repeating until clearAnimation is called.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        ivScanView.startAnimation(animation);

    }

    /**
     * Reads all four figures first, then counts from 1 to 100 at 40 ms a step, about 4 seconds.
     * The progress text is therefore timed, not tied to the reads. If a read throws, the stack
     * trace is printed and neither the count nor the result panel runs.
     */
    private void scanCache() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    final String totalMemory = ClearCacheManagerUtil.getExternalMemorySize(CleanCacheActivity.this);
                    final String hnMemory = ClearCacheManagerUtil.getRunningAppProcessInfo(CleanCacheActivity.this);
                    final String resideMemory = ClearCacheManagerUtil.getAvailableExternalMemorySize(CleanCacheActivity.this);
                    final String allCache = ClearCacheManagerUtil.getTotalCacheSize(CleanCacheActivity.this);
                    int i = 0;
                    for (int j = 0; j < 100; j++) {
                        i++;
                        // A fresh final copy per step is needed because a non-final local cannot
                        // be captured by the anonymous Runnable. Each posted update also keeps its
                        // own value.
                        final int finalI = i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvProgress.setText(finalI + "%");
                            }
                        });
                        SystemClock.sleep(40);
                    }
                    // Posted after the last progress update, so it follows the 100% text. It stops
                    // and hides the spinner and shows the figures panel.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvScan.setText("扫描完成");
                            ivScanView.clearAnimation();//取消扫描动画
                            ivFirst.setImageResource(R.drawable.ic_two2);//设置第二张图片
                            // 隐藏扫描view  直接显示第二个布局
                            ivScanView.setVisibility(View.GONE);
                            llTotalSize.setVisibility(View.VISIBLE);
                            tvHNWeatherMemory.setText(getString(R.string.app_name) + "：" + hnMemory);
                            tvResidueMemory.setText("可用内存：" + resideMemory);
                            tvTotal.setText("总内存：" + totalMemory);
                            llCacheSize.setVisibility(View.VISIBLE);
                            // Only the exact string "0K" counts as an empty cache. That case shows
                            // the cache title and hides the size row. Any other text shows the
                            // size and the clean button.
                            if ("0K".equals(allCache)) {
                                tvCacheTitle.setVisibility(View.VISIBLE);
                                llCacheSize.setVisibility(View.GONE);
                            } else {
                                tvCacheSize.setText(allCache);
                                btnCleanCache.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }


    /**
     * Handles the two views wired by the binder, telling them apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                //返回
                this.finish();
                break;
            case R.id.btn_clean_cache:
                // Restores the first image and the scan view, which the scan had hidden.
                ivFirst.setImageResource(R.drawable.ic_first);//设置第一张图片
                ivScanView.setVisibility(View.VISIBLE);//扫描view恢复为显示状态
                // The figures are read before clearAllCache runs, and these same values are what
                // the final post displays.
                final String totalMemory = ClearCacheManagerUtil.getExternalMemorySize(CleanCacheActivity.this);
                final String hnMemory = ClearCacheManagerUtil.getRunningAppProcessInfo(CleanCacheActivity.this);
                final String resideMemory = ClearCacheManagerUtil.getAvailableExternalMemorySize(CleanCacheActivity.this);
                try {
                    // The result is discarded; only a possible exception is handled.
                    ClearCacheManagerUtil.getTotalCacheSize(CleanCacheActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The first press cleans. Once isCleaned is true, the same button closes the
                // screen.
                if (!isCleaned) {
                    startRotate();
                    //清理缓存
                    ClearCacheManagerUtil.clearAllCache(CleanCacheActivity.this);
                    tvScan.setText("正在清理···");
                    // The button stays disabled during the count, 100 steps at 30 ms, about 3
                    // seconds, and is re-enabled in the final post.
                    btnCleanCache.setEnabled(false);//不可用
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            int i = 0;
                            for (int j = 0; j < 100; j++) {
                                i++;
                                final int finalK = i;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvProgress.setText(finalK + "%");
                                        ivFirst.setImageResource(R.drawable.ic_two2);//设置第二张图片
                                    }
                                });
                                SystemClock.sleep(30);
                            }
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivScanView.clearAnimation();
                                        tvScan.setText("清理完成");
                                        btnCleanCache.setEnabled(true);//设为可用
                                        // The size label is set to fixed text, not measured again.
                                        tvCacheSize.setText("0KB");
                                        btnCleanCache.setText("完成清理");
                                        // Set inside the final post, so it turns true only after
                                        // the count reaches 100% and the button is usable again.
                                        isCleaned = true;
                                        tvHNWeatherMemory.setText(getString(R.string.app_name) + "：" + hnMemory);
                                        tvResidueMemory.setText("可用内存：" + resideMemory);
                                        tvTotal.setText("总内存：" + totalMemory);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    //关闭activity
                    this.finish();
                }

                break;

        }
    }
}
