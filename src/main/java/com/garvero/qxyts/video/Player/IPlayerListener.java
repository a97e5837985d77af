/*
 * Two callbacks an IPlayer can deliver: stream arrival and a Time.
 */
package com.garvero.qxyts.video.Player;

public interface IPlayerListener {
	public void onStreamArrived(IPlayer player);
	public void onPlayerTime(IPlayer player, Time time);
}
