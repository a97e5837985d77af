/*
 * Video playback screen. onCreate sets the layout, title and back button, then plays the "url"
 * extra in a VideoView with the system media controller. onDestroy stops playback.
 * VideoPlaysActivity reuses it and only changes the title.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.garvero.qxyts.R;

/**
 * 点播：用系统播放器播放intent里"url"的视频
 */
public class VideoPlayActivity extends BaseActivity {
    VideoView videoView;
    /**
     * Not private: VideoPlaysActivity renames the title through it after super.onCreate has
     * assigned it.
     */
    TextView txtTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_play);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText("视频点播");
        findViewById(R.id.ll_onekeyshare).setVisibility(View.GONE);
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the stream and releases the player when the screen closes.
        videoView.stopPlayback();
    }
}
