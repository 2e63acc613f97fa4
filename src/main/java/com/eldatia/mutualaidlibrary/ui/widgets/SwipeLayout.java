/*
 * Forces horizontal orientation and moves its content by scrolling. SimulateScroll opens the row
 * by scrolling to the last child's width, and closes it by scrolling back to 0.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal row whose last child (the delete button) lies past the right edge; the row slides
 * left to show it.
 */
public class SwipeLayout extends LinearLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 1 slides the row open (shows the delete button), 0 closes it.
     */
    public void SimulateScroll(int type) {
        // The last child's measured width is the offset, so a 200px button scrolls to 200. With
        // one child, or before measuring, the offset is 0.
        int width = getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
        scrollTo(type == 1 ? width : 0, 0);
    }
}
