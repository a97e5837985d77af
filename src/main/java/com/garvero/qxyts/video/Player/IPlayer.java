package com.garvero.qxyts.video.Player;

/**
 * 播放器的接口
 */
public interface IPlayer {
}
