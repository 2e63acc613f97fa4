/*
 * Adds only the XML-inflation constructor; paging and touch handling are ViewPager's own.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The skill categories' horizontal pager; it holds a vertical pager on each page.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
