/*
 * A list entity with no fields that reports ITEM_TYPE_SKILL (0), the same row type as SkillBean
 * and AllSkillBean.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 联系人数据实体.
 */

public class MultiItemEntityBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SKILL;
    }
}
