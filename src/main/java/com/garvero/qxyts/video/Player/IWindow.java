/*
 * Contract for anything that returns a View through getDispalyView.
 */
package com.garvero.qxyts.video.Player;

import android.view.View;

/**
 * 显示窗口的接口
 *
 */
public interface IWindow {
	public abstract View getDispalyView();
}
