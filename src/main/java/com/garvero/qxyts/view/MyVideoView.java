/*
 * VideoView that takes exactly the size its parent offers, ignoring the video's own dimensions and
 * proportions, and fixes the drawing surface to that same size.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MyVideoView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// getDefaultSize with 0 gives 0 only for an UNSPECIFIED spec; otherwise it takes the
		// spec's size.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		getHolder().setFixedSize(width,height);//必须加这行才好用
		this.setMeasuredDimension(width, height);
	}
}
