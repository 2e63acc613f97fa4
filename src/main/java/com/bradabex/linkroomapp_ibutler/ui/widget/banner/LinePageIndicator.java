/*
 * Indicator view that draws one horizontal line per ViewPager page and highlights the current one.
 * setViewPager() registers it as a page change listener, its size follows the adapter's page
 * count, and onPageSelected() moves the highlight and redraws. Lengths are set in dp and kept in
 * pixels.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.freegeek.android.materialbanner.view.indicator.Indicator;

/**
 * 线条指示器: one short line per banner page, the current page's line in the selected colour.
 */
public class LinePageIndicator extends View implements Indicator, ViewPager.OnPageChangeListener {
    private final Paint mPaintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private float mLineWidth;
    private int mCurrentPage;

    public LinePageIndicator(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLineWidth = 12 * mDensity;
        // Unselected lines are semi-transparent white until setUnselectedColor() is called.
        mPaintUnselected.setColor(0x88FFFFFF);
        mPaintUnselected.setStrokeWidth(2 * mDensity);
        mPaintSelected.setStrokeWidth(2 * mDensity);
    }

    public void setUnselectedColor(int color) {
        mPaintUnselected.setColor(color);
        invalidate();
    }

    public void setSelectedColor(int color) {
        mPaintSelected.setColor(color);
        invalidate();
    }

    /** Line width in dp. */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth * mDensity;
        requestLayout();
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager first stops an old pager from still moving this
        // indicator's highlight.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        requestLayout();
    }

    private int getCount() {
        // No pager or no adapter counts as zero pages, so the indicator holds only its gap.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float gap = 4 * mDensity;
        // The measure specs are ignored. Width is each line plus a gap, plus one trailing gap, and
        // height is 12dp. At density 2 with 3 pages, lines are 24px and gaps 8px, so the size is 3
        // x 32 + 8 = 104 by 24px.
        setMeasuredDimension((int) (getCount() * (mLineWidth + gap) + gap), (int) (12 * mDensity));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 4 * mDensity;
        float y = getHeight() / 2f;
        for (int i = 0; i < getCount(); i++) {
            // Lines start after a leading gap and step by one line plus one gap. In that example
            // they begin at 8, 40 and 72px, and the last ends at 96, leaving an 8px margin on each
            // side.
            float left = gap + i * (mLineWidth + gap);
            canvas.drawLine(left, y, left + mLineWidth, y, i == mCurrentPage ? mPaintSelected : mPaintUnselected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection moves the highlight; the scroll callbacks are empty, so it jumps from
        // line to line rather than sliding.
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
