/*
 * Renders one flat list that mixes category headers and skill entries, picking each row's layout
 * from its item type. Type 1 rows show a category name, and type 0 rows show a skill name with its
 * icon. Only skill rows report clicks, through the adapter's child-click listener.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillSectionTitleBean;

import java.util.List;

/**
 * 全部技能适配器
 */
public class SkillSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SkillSectionAdapter(Context context, @Nullable List<MultiItemEntity> data) {
        super( data);
        // An item's getItemType must return 0 only for an AllSkillBean and 1 only for a
        // SkillSectionTitleBean, because convert casts on that value and a mismatch throws
        // ClassCastException.
        addItemType(0, R.layout.ma_item_list_skill);
        addItemType(1, R.layout.ma_item_list_skill_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                AllSkillBean allSkillBean = (AllSkillBean) item;
                helper.setText(R.id.tv_skill_name, allSkillBean.skillName);
                Glide.with(MutualAidLibrary.getInstance().getApplicationContext()).
                        load(allSkillBean.skillIcon).
                        dontAnimate().
                        into((ImageView) helper.getView(R.id.iv_skill));
                // Only a skill row's ll_skill view forwards clicks, and header rows register none.
                helper.addOnClickListener(R.id.ll_skill);
                break;
            case 1:
                SkillSectionTitleBean skillSectionTitleBean = (SkillSectionTitleBean) item;
                helper.setText(R.id.tv_skill_section_name, skillSectionTitleBean.skillCategoryName);
                break;
        }
    }
}
