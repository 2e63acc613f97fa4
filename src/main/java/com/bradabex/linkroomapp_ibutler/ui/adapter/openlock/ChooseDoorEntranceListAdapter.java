/*
 * Lists door entrances for the user to pick from, binding each EntranceBean into
 * item_list_choose_door_entrance with only its name shown in tv_door.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.openlock;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;

import java.util.List;

public class ChooseDoorEntranceListAdapter extends BaseQuickAdapter<EntranceBean, BaseViewHolder> {

    public ChooseDoorEntranceListAdapter(@Nullable List<EntranceBean> data) {
        super(R.layout.item_list_choose_door_entrance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntranceBean item) {
        // Only the name is bound and no child click is wired here, so picking an entrance relies
        // on the adapter's item click listener.
        helper.setText(R.id.tv_door, item.name);
    }
}
