/*
 * Binds recent-contact rows that sit in a SwipeLayout, routes avatar and delete taps to the
 * child-click listener and writes a number into the unread badge.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.common.entity.RecentContactsBean;
import com.eldatia.mutualaidlibrary.ui.widgets.SwipeLayout;

import java.util.List;

/**
 * @Description: 最近联系人
 */

public class RecentContactsAdapter extends BaseQuickAdapter<RecentContactsBean,BaseViewHolder> {
    /**
     * 构造函数
     *
     * @param layoutResId layout的id
     * @param data        RecyclerView的数据
     */
    public RecentContactsAdapter(@LayoutRes int layoutResId, @Nullable List<RecentContactsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecentContactsBean item) {
        // The swipe layout is partly opened on every bind, so recycled rows are reset the same
        // way.
        SwipeLayout swipeLayout= (SwipeLayout) helper.getView(R.id.swipelayout);
        swipeLayout.SimulateScroll(1);//侧滑一段距离
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.delete);
        // The badge shows the row's layout position, not a value from the item: the third row
        // shows "2". The contact bean itself is never read here.
        helper.setText(R.id.tv_unread_count,helper.getLayoutPosition()+"");
    }
}
