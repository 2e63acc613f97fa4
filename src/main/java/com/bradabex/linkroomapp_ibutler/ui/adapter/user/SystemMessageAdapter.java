/*
 * Binds system message entries into rows that show the creation time, the message text and an
 * unread marker.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.user;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;
import com.eldatia.cloudintercomlibrary.util.DateUtil;

import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageBean.ListEntity,BaseViewHolder>{

    public SystemMessageAdapter(@Nullable List<SystemMessageBean.ListEntity> data) {
        super(R.layout.item_list_system_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,SystemMessageBean.ListEntity item) {

        // gmtCreated is read as epoch milliseconds by Date(long). DateUtil then formats it as
        // month-day and hour:minute, without the year.
        String date = DateUtil.date2Str(new Date(item.gmtCreated),"MM-dd HH:mm");
        helper.setText(R.id.tv_date,date);
        helper.setText(R.id.tv_system_msg,item.content);
    boolean isRead = true;
        // 暂时都按已读处理
        if (isRead) {
            // With isRead fixed to true, this branch always runs, so the unread marker is hidden
            // on every row.
            helper.setVisible(R.id.tv_unread,false);
        } else {
            helper.setVisible(R.id.tv_unread,true);
        }
    }
}
