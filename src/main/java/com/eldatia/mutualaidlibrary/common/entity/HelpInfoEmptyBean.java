/*
 * A placeholder row with no data that marks an empty list by reporting ITEM_TYPE_HELP_INFO_EMPTY
 * (4).
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 空数据提示条目数据实体.
 */

public class HelpInfoEmptyBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_HELP_INFO_EMPTY;
    }
}
