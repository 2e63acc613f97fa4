/*
 * Binds skill entries into rows showing only the skill name, and reports taps on that name to the
 * child-click listener.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;

import java.util.ArrayList;

/**
 * @Description:已拥有的技能的分组的adapter
 */

public class SkillEditItemEditAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SkillEditItemEditAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<MultiItemEntity> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // Every item must be an AllSkillBean, or this cast throws a ClassCastException.
        baseViewHolder.setText(R.id.tv_skill_section_name,((AllSkillBean)multiItemEntity).skillName);
        baseViewHolder.addOnClickListener(R.id.tv_skill_section_name);
    }
}
