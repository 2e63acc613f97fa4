/*
 * A section-header entity with no fields for multi-type lists; it always reports
 * ITEM_TYPE_SECTION_TITLE (2).
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 全部技能数据实体.
 */

public class SectionTitleBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SECTION_TITLE;
    }
}
