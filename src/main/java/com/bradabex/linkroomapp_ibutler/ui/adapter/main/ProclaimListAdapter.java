/*
 * Binds announcement entries to rows of item_proclaim_list, showing each entry's creation time,
 * title and content, and setting whether the row's red point is visible.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.main;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;
import com.eldatia.cloudintercomlibrary.util.DateUtil;

import java.util.Date;
import java.util.List;

public class ProclaimListAdapter extends BaseQuickAdapter<ProclaimBean.ListEntity, BaseViewHolder> {

    public ProclaimListAdapter(@Nullable List<ProclaimBean.ListEntity> data) {
        super(R.layout.item_proclaim_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProclaimBean.ListEntity item) {
        // gmtCreated is taken by new Date as epoch milliseconds and formatted as month-day with
        // 24-hour time and no year.
        String date = DateUtil.date2Str(new Date(item.gmtCreated), "MM-dd HH:mm");
        helper.setText(R.id.tv_date, date);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.content);

        boolean isRead = true;
        if (isRead) {
            helper.setVisible(R.id.red_point, false);
        } else {
            helper.setVisible(R.id.red_point, true);
        }

    }

}
