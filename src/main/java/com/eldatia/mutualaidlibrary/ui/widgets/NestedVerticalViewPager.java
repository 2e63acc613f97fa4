/*
 * Adds only the two-argument constructor, so the view can be inflated from layout XML. Scrolling
 * behaves exactly as in VerticalViewPager.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * The vertical pager of one skill category, nested in the categories' horizontal pager.
 */
public class NestedVerticalViewPager extends VerticalViewPager {

    public NestedVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
