/*
 * ViewFlipper that cycles through a supplied list of views every 3 seconds, fading the old view
 * out and the new one in.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的公告栏: shows the given views one after another, scrolling up every 3 seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setViews(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // Flipping starts only when there are two or more views. A single view just stays shown,
        // and an empty list shows nothing.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
