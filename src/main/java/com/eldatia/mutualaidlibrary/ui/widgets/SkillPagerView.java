/*
 * Builds the view for one skill category: a header with the category's title and its place among
 * all categories, above a vertical pager of SkillListView grids holding at most nine skills each.
 * The constructor stores its inputs and runs initView, which must find the pager before
 * initViewPager splits the skills into pages and attaches the adapter. The category is the element
 * of list at mPosition, so that index must be valid.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.R;
import com.eldatia.mutualaidlibrary.common.entity.SkillsBean;

import java.util.ArrayList;
import java.util.List;

public class SkillPagerView {
    public static final int STATUS_EXPIRED = 0;

    private final int mPosition;
    private final Context mContext;
    private final ViewPager mVpMain;
    private View mRootView;
    private TextView tv_skillCategoryId;
    private NestedVerticalViewPager vvp_skils;
    private TextView ttv_all;
    private TextView ttv_cur;
    private int mAll;
    private List<SkillsBean> list;

    private PagerAdapter mPagerAdapter;
    private List<SkillListView> mPagerList;

    public SkillPagerView(Context context, ViewPager viewPager, int position, int all, List<SkillsBean> list) {
        mContext = context;
        mVpMain = viewPager;
        mPosition = position;
        mAll = all;
        this.list = list;
        mRootView = initView();
    }

    private void initViewPager() {
        mPagerList = new ArrayList<>();
        int pageCount = 0;
        // The page count is the ceiling of size over nine: 18 skills give 2 pages, 20 give 20/9+1
        // = 3, and an empty category gives 0 pages.
        if (list.get(mPosition).getSkillListBeen().size() % 9 == 0)
            pageCount = list.get(mPosition).getSkillListBeen().size() / 9;
        else
            pageCount = list.get(mPosition).getSkillListBeen().size() / 9 + 1;
        for (int i = 1; i <= pageCount; i++) {
            // Every page except a partial last one takes the slice from i*9-9 to i*9. For the last
            // page of 20 skills, i is 3, so the slice runs from 18 to 20%9+18 = 20, which is the
            // list size.
            if (list.get(mPosition).getSkillListBeen().size() % 9 == 0)
                mPagerList.add(new SkillListView(mContext, vvp_skils, i, list.get(mPosition).getSkillListBeen().subList(i * 9 - 9, i * 9)));
            else if (i != pageCount)
                mPagerList.add(new SkillListView(mContext, vvp_skils, i, list.get(mPosition).getSkillListBeen().subList(i * 9 - 9, i * 9)));
            else
                mPagerList.add(new SkillListView(mContext, vvp_skils, i, list.get(mPosition).getSkillListBeen().subList(i * 9 - 9, list.get(mPosition).getSkillListBeen().size() % 9 + (i * 9 - 9))));
        }

        // This is null on the first build. Only a repeated initView call reaches it, and the
        // previous adapter is notified before it is replaced.
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }

        mPagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPagerList.get(position).getRootView());
                // The page's root view doubles as its key object, so isViewFromObject compares by
                // identity and destroyItem casts the key back to a View.
                return mPagerList.get(position).getRootView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // The count is recomputed from the skill list instead of read from mPagerList. It
                // matches the built pages only while that list keeps its size, because
                // instantiateItem indexes mPagerList by position.
                int pageCount = 0;
                if (list.get(mPosition).getSkillListBeen().size() % 9 == 0)
                    pageCount = list.get(mPosition).getSkillListBeen().size() / 9;
                else
                    pageCount = list.get(mPosition).getSkillListBeen().size() / 9 + 1;
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        mPagerAdapter.notifyDataSetChanged();
        vvp_skils.setAdapter(mPagerAdapter);
        vvp_skils.setCurrentItem(0);
    }


    public View initView() {
        mRootView = View.inflate(mContext, R.layout.ma_item_skill_viewpager_edit, null);
        vvp_skils = (NestedVerticalViewPager) mRootView.findViewById(R.id.vp_items_skills);
        // Up to six pages on each side of the current one stay attached, so nearby grids are not
        // rebuilt while scrolling.
        vvp_skils.setOffscreenPageLimit(6);
        ttv_cur = (TextView) mRootView.findViewById(R.id.ttv_cur);
        // The index shown is one-based against the total, so position 0 of 4 categories reads 1
        // and 4.
        ttv_cur.setText(String.valueOf(mPosition + 1));
        ttv_all = (TextView) mRootView.findViewById(R.id.ttv_all);
        ttv_all.setText(String.valueOf(mAll));
        tv_skillCategoryId = (TextView) mRootView.findViewById(R.id.tv_skillCategoryId);
        tv_skillCategoryId.setText(list.get(mPosition).getTitle());
        initViewPager();
        return mRootView;
    }

    public View getRootView() {
        return mRootView;
    }

}
