/*
 * Binds each skill the user already has into a row with an editable remark field, and writes every
 * edit straight back into that row's UserSkillBean. Recycled rows keep their field, so the old
 * text watcher is stored on the view as a tag and removed before a new one is added for the
 * current item.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.common.entity.UserSkillBean;
import com.eldatia.mutualaidlibrary.ui.widgets.KeyEditText;

import java.util.List;

/**
 * @Description:已拥有的技能列表
 */

public class SkillEditAdapter extends BaseQuickAdapter<UserSkillBean, BaseViewHolder> {
    /**
     * Holds whichever edit field was bound last; it is overwritten on every bind.
     */
    KeyEditText keyEditText;
    public SkillEditAdapter(@LayoutRes int layoutResId, @Nullable List<UserSkillBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserSkillBean item) {
        keyEditText=(KeyEditText) helper.getView(R.id.ed_skilldetails);
        Object oldWatcher = keyEditText.getTag(R.id.ed_skilldetails);
        // Without removing the old watcher, a recycled field would go on writing typed text into
        // the remark of the item it showed before.
        if (oldWatcher instanceof TextWatcher) {
            keyEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the item's remark, so the list data always holds the latest
                // text without any save step.
                item.setRemark(editable.toString());
            }
        };
        keyEditText.addTextChangedListener(watcher);
        // The watcher is stored under the field's own id, so the next bind of this view can find
        // it and remove it.
        keyEditText.setTag(R.id.ed_skilldetails, watcher);
        keyEditText.setTextColor(mContext.getResources().getColor(R.color.black));
        // The default remark is shown as a hint, which appears only while the remark text is
        // empty.
        keyEditText.setHint(item.getDefaultRemark());
        // This runs after the new watcher is attached, so setting the text fires afterTextChanged
        // once and writes the same remark back into the item.
        helper.setText(R.id.ed_skilldetails,item.getRemark());
        helper.setText(R.id.tv_skillname,item.getSkillName());
        helper.addOnClickListener(R.id.iv_close);
    }
}
