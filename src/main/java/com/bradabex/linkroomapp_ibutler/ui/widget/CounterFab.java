/*
 * Floating action button that draws its content description as a centred label and, when mCount is
 * above zero, a red badge with the count in the top right corner. setCount(), increase() and
 * decrease() all pass through one clamp, which keeps the count at zero or more and requests a
 * redraw.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * 带数量角标的悬浮按钮 (the cart button): a red badge with the count in the top right corner,
 * hidden at 0.
 */
public class CounterFab extends FloatingActionButton {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCirclePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        // Badge text is 11dp and the badge radius reuses this size, so at density 3 both are 33px.
        mTextPaint.setTextSize(11 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        // Negative input becomes 0, so decrease() at zero leaves the count at zero and the badge
        // hidden.
        mCount = Math.max(count, 0);
        invalidate();
    }

    public void increase() {
        setCount(mCount + 1);
    }

    public void decrease() {
        setCount(mCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // its word (the layout's content description) over the placeholder art
        canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                (getHeight() - mTextPaint.descent() - mTextPaint.ascent()) / 2, mTextPaint);
        if (mCount > 0) {
            // The circle of radius r is centred at (width - r, r), touching the top and right
            // edges; for a width of 168px and r of 33px, cx is 135. Counts above 99 show as 99+.
            // Subtracting half of descent plus ascent (ascent is negative) centres the text
            // vertically on the circle.
            float radius = mTextPaint.getTextSize();
            float cx = getWidth() - radius;
            canvas.drawCircle(cx, radius, radius, mCirclePaint);
            canvas.drawText(mCount > 99 ? "99+" : String.valueOf(mCount), cx,
                    radius - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }
}
