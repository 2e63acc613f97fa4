/*
 * Binds the user's own help posts into rows showing title, detail and formatted release time, and
 * reports taps on the row container.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.util.DateUtil;

import java.util.Date;
import java.util.List;

public class MyHelpListAdapter extends BaseQuickAdapter<HelpInfoBean, BaseViewHolder> {

    public MyHelpListAdapter(@LayoutRes int layoutResId, @Nullable List<HelpInfoBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HelpInfoBean item) {
        helper.setText(R.id.iv_help_title,item.title);
        helper.setText(R.id.tv_help_desc,item.detail);
        // releaseTime holds epoch milliseconds as a string. It is parsed and shown as month, day,
        // hour and minute. A non-numeric or null value throws while the row is being bound.
        String releaseTime= DateUtil.date2Str(new Date(Long.parseLong(item.releaseTime)), "MM月dd日 HH:mm");
        helper.setText(R.id.tv_help_time, releaseTime);
        // Taps on ll_myhelp go to the adapter's child-click listener, not to the item-click
        // listener.
        helper.addOnClickListener(R.id.ll_myhelp);
    }
}
