/*
 * Lays out a privacy policy or user agreement page as a list of title rows and content rows. Each
 * row kind is tied to its own layout through its item type.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.user;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PrivacyContentBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PrivacyTitleBean;

import java.util.List;

/**
 * 隐私政策和用户协议
 */

public class PrivacyPolicyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public PrivacyPolicyAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        this.addItemType(Constants.ITEM_TYPE_PRIVACYPOLICY_TITLE, R.layout.item_user_privacytitle);
        this.addItemType(Constants.ITEM_TYPE_PRIVACYPOLICY_CONETENT, R.layout.item_user_privacycontent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The item type picks both the layout and the cast. A title item must be a
        // PrivacyTitleBean and a content item a PrivacyContentBean. Any other type binds nothing.
        switch (item.getItemType()){
            case Constants.ITEM_TYPE_PRIVACYPOLICY_TITLE:
                helper.setText(R.id.tv_title,((PrivacyTitleBean)item).getTitle());
                break;
            case Constants.ITEM_TYPE_PRIVACYPOLICY_CONETENT:
                helper.setText(R.id.tv_content,((PrivacyContentBean)item).getContent());
                break;
        }
    }
}
