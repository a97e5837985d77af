/*
 * Root layout that takes over touch handling while its DragLayout, set through setDragLayout,
 * reports OPEN: it intercepts every event so children get none, and closes the drag layout when
 * the finger lifts. Otherwise interception is left to RelativeLayout, but onTouchEvent still
 * returns true, consuming any event that reaches it.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 根布局
 */
public class MyRelativelayout extends RelativeLayout {
    private DragLayout dragLayout;
    public MyRelativelayout(Context context) {
        super(context);
    }

    public MyRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //如果拖拽布局不等于空和已打开
        if(dragLayout!=null&&dragLayout.getStatus()== DragLayout.Status.OPEN){
            //拦截事件
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(dragLayout!=null&&dragLayout.getStatus()== DragLayout.Status.OPEN){
            // Only the lift closes it; down and move events still return true so the rest of the
            // gesture keeps arriving here.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dragLayout.close();
                return true;
            }else{
                return true;
            }
        }
        return true;
    }

    public void setDragLayout(DragLayout dragLayout) {
        this.dragLayout=dragLayout;
    }
}
