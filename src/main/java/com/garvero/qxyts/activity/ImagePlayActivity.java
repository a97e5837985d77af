package com.garvero.qxyts.activity;

/**
 * 图片动画：卫星云图、雷达回波的播放页。ImagePlaysActivity reads the same extras
 * (image_url_list_key, image_date_list_key, image_title_key) and plays the frames with their
 * times; with no "type" extra it shows one list. Its ButterKnife binder serves this class too.
 */
public class ImagePlayActivity extends ImagePlaysActivity {
}
