/*
 * A list entity with no fields that always reports ITEM_TYPE_SEEK_HELP (1) as its row type.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 求助数据实体.
 */

public class SeekHelpBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SEEK_HELP;
    }
}
