/*
 * View that animates a red dot, 8dp in radius, along a quadratic Bezier curve over 600ms and then
 * removes itself from its parent. Callers set the start and end points first, because
 * startBeizerAnimation() reads them once to fix the control point. Each animation frame recomputes
 * the dot's position and redraws the view.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加入购物车的抛物线动画: a red dot flies along a quadratic Bezier curve from the start point to
 * the end point, then removes itself from its parent.
 */
public class NXHooldeView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private Point mStart = new Point();
    private Point mEnd = new Point();
    /**
     * -1 means no frame has run yet, and onDraw skips drawing while mX is negative.
     */
    private float mX = -1, mY = -1;

    public NXHooldeView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setStartPosition(Point start) {
        mStart = start;
    }

    public void setEndPosition(Point end) {
        mEnd = end;
    }

    /**
     * Both points are stored as passed and must be set before this call, because the control point
     * below is computed only once.
     */
    public void startBeizerAnimation() {
        // 控制点在起点与终点连线中点的上方
        final float cx = (mStart.x + mEnd.x) / 2f;
        // The control point sits midway along x and 200px above the higher endpoint: start
        // (100,800) and end (500,100) give (300,-100).
        final float cy = Math.min(mStart.y, mEnd.y) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Quadratic Bezier with u = 1 - t. For the points above, t = 0.5 gives x = 25 +
                // 150 + 125 = 300 and y = 200 - 50 + 25 = 175.
                mX = u * u * mStart.x + 2 * t * u * cx + t * t * mEnd.x;
                mY = u * u * mStart.y + 2 * t * u * cy + t * t * mEnd.y;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the view detaches itself, so the caller only has to add it to a
                // ViewGroup before starting.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(NXHooldeView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mX >= 0) {
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }
    }
}
