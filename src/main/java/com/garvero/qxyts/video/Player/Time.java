package com.garvero.qxyts.video.Player;

/**
 * 播放时间
 */
public class Time {
}
