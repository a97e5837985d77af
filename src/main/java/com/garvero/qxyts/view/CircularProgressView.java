/*
 * Draws a ring in two layers: a translucent full circle underneath, then an arc in the progress
 * colour whose sweep is the progress fraction of a full turn. setProgress and the animator both
 * end in invalidate, so each change is redrawn through onDraw.
 */
package com.garvero.qxyts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0~1），从顶部顺时针画
 */
public class CircularProgressView extends View {
    private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp, given to both paints so that the arc lies exactly over the background ring.
        float ringWidth = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(ringWidth);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        // A stroke is centred on its path, so insetting by half the stroke width keeps the whole
        // ring inside the padded area.
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // In drawArc's angles -90 is the top; progress 0.25 gives a sweep of 90 degrees, from the
        // top round to the right side.
        canvas.drawArc(rect, -90, 360 * progress, false, progressPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRingColor(int color) {
        // Only the arc's colour changes; the background ring keeps its own paint.
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * 画到progress，anim为true时从0动画过去
     */
    public void startAnim(float progress, boolean anim) {
        if (!anim) {
            setProgress(progress);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        // Each call starts a new animator that runs from 0 up to the target over 3 seconds,
        // whatever progress was showing before.
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
