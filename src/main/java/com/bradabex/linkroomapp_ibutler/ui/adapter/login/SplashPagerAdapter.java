/*
 * Pages through a fixed list of ImageViews. It adds the view for a position to the ViewPager when
 * asked and removes it when the pager discards that page.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.login;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页适配器: one page per guide image.
 */
public class SplashPagerAdapter extends PagerAdapter {
    private final List<ImageView> mList;

    public SplashPagerAdapter(Context context, List<ImageView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mList.get(position);
        // A view can have only one parent, so destroyItem must remove it before the pager asks for
        // the same position again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
