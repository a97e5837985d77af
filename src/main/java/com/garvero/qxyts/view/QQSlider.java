/*
 * Slide-out menu built on horizontal scrolling: its single child must hold exactly two views, a
 * menu sized to the screen width minus a padding attribute and a content view one screen wide. A
 * scroll offset of mMenuWidth shows only content (closed) and 0 shows the whole menu (open);
 * openMenu and closeMenu smooth-scroll there and set mMenuIsOpen, which onLayout reapplies. Flings
 * open or close through the gesture detector, lifting settles on the nearer state, and a touch
 * right of an open menu closes it and swallows the gesture. onScrollChanged scales, fades and
 * shifts both views from the offset.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.ScreenUtils;

public class QQSlider extends HorizontalScrollView {
    private Context mContext;
    private GestureDetector mGestureDetector;
    private boolean mIntercept;
    //菜单打开状态
    private boolean mMenuIsOpen;
    //左菜单
    private View mLeftMenu;
    //菜单
    private View mMenuView;
    private View mContentView;
    private int mMenuWidth;
    private View mShadeView;

    public QQSlider(Context context) {
        this(context, null);
    }

    public QQSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化话资源
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public QQSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // 初始化手势处理者对象
        mGestureDetector = new GestureDetector(mContext, new GestureDetectorListener());
        // 1, 拿到自定义属性, 设置 右面距离
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QQSlider);
        // getDimension returns pixels and the default is 70dp; on a 1080 px screen at density 3
        // the padding is 210 px, so the menu is 870 px wide and 210 px of content stay visible
        // when open.
        float padding = typedArray.getDimension(0,
                ScreenUtils.dip2px(mContext, 70));
        // 右侧边距设置
        mMenuWidth = (int) (ScreenUtils.getScreenWidth(mContext) - padding);
        typedArray.recycle();
    }

    //填充布局
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        //初始化第0个孩子
        ViewGroup linearlayout = (ViewGroup) getChildAt(0);
        // The XML must wrap both views in one ViewGroup; any other child count fails at inflation.
        int childCount = linearlayout.getChildCount();
        //有两个孩子
        if (childCount != 2) {
            throw new RuntimeException("You can only place two sub view");
        }

        mMenuView = linearlayout.getChildAt(0);
        // 内容条目
        mContentView = linearlayout.getChildAt(1);

        // 2, 给菜单动态设置宽度(覆盖掉xml的设置)
        ViewGroup.LayoutParams contentViewParams;
        contentViewParams = mMenuView.getLayoutParams();
        // Set in onFinishInflate, before the first measure, so the first layout already uses these
        // widths instead of the XML ones.
        contentViewParams.width = mMenuWidth;
        mMenuView.setLayoutParams(contentViewParams);

        // 宽度就是手机屏幕宽度
        ViewGroup.LayoutParams viewParams;
        viewParams = mContentView.getLayoutParams();
        viewParams.width = ScreenUtils.getScreenWidth(mContext);
        mContentView.setLayoutParams(viewParams);
    }

    /**
     * 布局后滚动到菜单宽度处, 使菜单初始为关闭状态
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs on every layout pass, so a relayout jumps straight to the fully open or closed
        // offset; the first pass therefore starts closed.
        super.onLayout(changed, l, t, r, b);
        //onMeasure调用后就可以调用了

        //移动mLeftMenu的宽度
        scrollTo(mMenuIsOpen ? 0 : mMenuWidth, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 1, 如果菜单打开, 点击右侧区域就关闭

        mIntercept = false;

        // mIntercept is cleared on each intercept call; once this returns true the rest of the
        // gesture goes straight to onTouchEvent, where the flag blocks scrolling. getX is relative
        // to this view, so beyond mMenuWidth is the visible strip of content.
        if (mMenuIsOpen) {
            // 如果想关闭, 那这里就拦截, 不给孩子事件
            if (ev.getX() > mMenuWidth) {
                //已经展开选择关闭
                closeMenu();
                mIntercept = true;
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //手势处理
        if (mGestureDetector.onTouchEvent(ev)) {
            //让super不执行就可以下面不执行拦截孩子
            return true;
        }

        if (mIntercept) { //在拦截的情况，让手指继续移动不松手的情况下不进入super父类的滑动
            return true;
        }
        // 达到: 已经显示之后, 松手, 要么关闭, 要么完全显示
        // 2, 松手了 判断关闭还是打开
        int action = ev.getAction();
        switch (action) {
            // A lift with scrollX under half the menu width opens, otherwise it closes: with an
            // 870 px menu, 400 opens and 500 closes.
            case MotionEvent.ACTION_UP:
                //  松手的时候
                if (getScrollX() < mMenuWidth / 2) {
                    //  关闭状态--->打开
                    openMenu();
                } else {
                    // 打开状态--->关闭
                    closeMenu();
                }
                //自己消费掉
                return true;
        }
        return super.onTouchEvent(ev);
    }

    //滑动过程中更改动画
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //滑动距离和菜单总长度的比值
        float scale = l * 1f / mMenuWidth;//1--->0
        // The content shrinks toward its left edge at mid-height, the side that borders the menu.
        ViewCompat.setPivotX(mContentView, 0);
        ViewCompat.setPivotY(mContentView, mContentView.getMeasuredHeight() / 2);

        //内容缩放 0.7---1.0
        float rightScale = 0.7f + 0.3f * (scale);
        ViewCompat.setScaleX(mContentView, rightScale);
        ViewCompat.setScaleY(mContentView, rightScale);

        //透明度渐变 0.5---1.0
        float leftAlpha = 0.5f + (1 - scale) * 0.5f;
        ViewCompat.setAlpha(mMenuView, leftAlpha);

        float leftScale = 0.7f + 0.3f * (1 - scale);
        //缩放：0.7---1.0
        ViewCompat.setScaleX(mMenuView, leftScale);
        ViewCompat.setScaleY(mMenuView, leftScale);
        //平移
        ViewCompat.setTranslationX(mMenuView, 0.25f * l);

    }

    private class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
        //滑动手势监听器  //当拖动时（快速拖动），判断打开关闭

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Only a leftward fling closes an open menu and only a rightward one opens a closed
            // menu; any other fling returns false, so onTouchEvent goes on to its own handling,
            // including the settle on lift.
            if (mMenuIsOpen) {
                //已经打开，判断往左滑动的，关闭
                if (velocityX < 0) {
                    closeMenu();
                    return true;
                }
            } else {
                //已经关闭，判断往右滑动的，打开
                if (velocityX > 0) {
                    openMenu();
                    return true;
                }
            }
            return false;

        }
    }

    private void closeMenu() {
        // The flag flips at once while the scroll is still animating, so onLayout and
        // onInterceptTouchEvent already see the new state.
        smoothScrollTo(mMenuWidth, 0);
        mMenuIsOpen = false;
    }

    private void openMenu() {
        smoothScrollTo(0, 0);
        mMenuIsOpen = true;
    }
}
