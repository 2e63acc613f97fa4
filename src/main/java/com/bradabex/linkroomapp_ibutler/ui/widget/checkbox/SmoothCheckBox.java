/*
 * A tap goes performClick → toggle → setChecked, which stores the new state, schedules a redraw
 * and tells the listener. onDraw reads mChecked to choose between a grey outline and a red disc
 * with a tick. All drawing shares one Paint. Its stroke width is set once, and onDraw sets its
 * style and colour again on every pass.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆形勾选框: a tap toggles it; checked draws a filled circle with a white tick.
 */
public class SmoothCheckBox extends View implements Checkable {
    /**
     * Shared by the circle and the tick, so onDraw must set style and colour before each shape it
     * draws.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke is 2dp, for example 6px at density 3; onDraw also takes it off the radius.
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        // Makes the view take taps so that performClick runs.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggling before super means an OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change redraws and notifies, so setting the same value twice fires the
        // listener once.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
            if (mListener != null) {
                mListener.onCheckedChanged(this, checked);
            }
        }
    }

    /** The tick is drawn at once either way; animate only matters for the look. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the shorter side minus the stroke width, for example a 48x40 view at
        // density 2 gives 20 - 4 = 16, which keeps the stroke inside the bounds.
        float r = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mPaint.setStyle(mChecked ? Paint.Style.FILL : Paint.Style.STROKE);
        mPaint.setColor(mChecked ? Color.parseColor("#FB4E44") : Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, mPaint);
        if (mChecked) {
            Path tick = new Path();
            // Tick points scale with r: for r = 16 it runs from (cx-8, cy) down to (cx-2, cy+5.3)
            // and up to (cx+8, cy-5.3).
            tick.moveTo(cx - r / 2, cy);
            tick.lineTo(cx - r / 8, cy + r / 3);
            tick.lineTo(cx + r / 2, cy - r / 3);
            // Tick uses the same 2dp stroke width as the outline.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(tick, mPaint);
        }
    }
}
