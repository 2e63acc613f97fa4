/*
 * Shows a user's skills as plain rows, each with the skill name as title and its remark as
 * description, and registers no click targets.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.common.entity.UserSkillBean;

import java.util.ArrayList;

public class UserSkillAdapter extends BaseQuickAdapter<UserSkillBean, BaseViewHolder> {

    public UserSkillAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<UserSkillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSkillBean item) {
        // Both fields are set on every bind, so a recycled row never keeps text from an earlier
        // item.
        helper.setText(R.id.tv_skill_title, item.skillName);
        helper.setText(R.id.tv_skill_desc, item.remark);
    }
}
