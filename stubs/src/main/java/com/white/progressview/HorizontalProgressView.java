/*
 * A small stand-in for the library com.white.progressview (HorizontalProgressView), not the
 * library itself: a horizontal bar that draws its progress (0-100), set at once or animated.
 */
package com.white.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a rounded grey track with a rounded blue part over the first progress/100 of its width,
 * and animates between values with a ValueAnimator. Its colours are fixed in code and no layout
 * attribute is read for them, unlike the library, whose layout attributes set these colours.
 */
public class HorizontalProgressView extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private ValueAnimator animator;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFE0E0E0);
        reachedPaint.setColor(0xFF3D7EFF);
    }

    /** Shows the given progress at once, stopping any running animation. */
    public void setProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        applyProgress(progress);
    }

    /** Moves the bar from where it is to the given progress over duration milliseconds. */
    public void setProgressInTime(int progress, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(this.progress, Math.max(0, Math.min(MAX, progress)));
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> applyProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void applyProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            rect.right = left + (right - left) * progress / MAX;
            canvas.drawRoundRect(rect, radius, radius, reachedPaint);
        }
    }
}
