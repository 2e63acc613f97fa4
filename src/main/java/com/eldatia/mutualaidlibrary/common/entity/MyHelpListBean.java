/*
 * A list entity with no fields that always reports ITEM_TYPE_SKILL (0) as its row type.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 我的求助数据实体.
 */

public class MyHelpListBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SKILL;
    }
}
