// Stand-in for materialbanner's MaterialBanner: a ViewPager whose pages come from the holders the
// creator makes (one per data item), with an optional indicator over or under the pages, page
// clicks reported by position, and timed turning to the next page.
package com.freegeek.android.materialbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.freegeek.android.materialbanner.holder.Holder;
import com.freegeek.android.materialbanner.holder.ViewHolderCreator;
import com.freegeek.android.materialbanner.view.indicator.Indicator;

import java.util.List;

public class MaterialBanner<T> extends LinearLayout {
    private final FrameLayout frame;
    private final ViewPager pager;
    private View indicator;
    private boolean indicatorInside, match = true, turning;
    private long turningTime;
    private OnItemClickListener onItemClickListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            postDelayed(this, turningTime);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MaterialBanner(Context context) {
        this(context, null);
    }

    public MaterialBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        frame = new FrameLayout(context);
        pager = new ViewPager(context);
        frame.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public MaterialBanner<T> setPages(final ViewHolderCreator holderCreator, final List<T> data) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = (Holder<T>) holderCreator.createHolder();
                View view = holder.createView(container.getContext());
                holder.UpdateUI(container.getContext(), position, data.get(position));
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) ((Indicator) indicator).setViewPager(pager);
        return this;
    }

    public <I extends View & Indicator> MaterialBanner<T> setIndicator(I indicator) {
        if (this.indicator != null) ((ViewGroup) this.indicator.getParent()).removeView(this.indicator);
        this.indicator = indicator;
        placeIndicator();
        indicator.setViewPager(pager);
        return this;
    }

    /** True: the indicator lies over the bottom of the pages; false: under them. */
    public MaterialBanner<T> setIndicatorInside(boolean inside) {
        indicatorInside = inside;
        if (indicator != null) {
            ((ViewGroup) indicator.getParent()).removeView(indicator);
            placeIndicator();
        }
        return this;
    }

    private void placeIndicator() {
        if (indicatorInside) {
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        } else {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            addView(indicator, lp);
        }
    }

    /** The page style flag (plain turning when true); the pages look the same either way here. */
    public MaterialBanner<T> setMatch(boolean match) {
        this.match = match;
        return this;
    }

    public boolean isMatch() {
        return match;
    }

    /** Turns to the next page every turningTime ms while the banner is attached. */
    public MaterialBanner<T> startTurning(long turningTime) {
        this.turningTime = turningTime;
        turning = true;
        removeCallbacks(turn);
        postDelayed(turn, turningTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, turningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
