/*
 * A section header that groups skill rows under a category name. It reports
 * ITEM_TYPE_SKILL_SECTION (1), which keeps it apart from the skill rows' 0.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 联系人数据实体.
 */

public class SkillSectionTitleBean implements MultiItemEntity {
    /**
     * skillCategoryName : 上门服务
     */

    public String skillCategoryName;

    public SkillSectionTitleBean() {
    }

    /**
     * Prints only the category name, the class's one field.
     */
    @Override
    public String toString() {
        return "SkillSectionTitleBean{" +
                "skillCategoryName='" + skillCategoryName + '\'' +
                '}';
    }

    public SkillSectionTitleBean(String skillCategoryName) {
        this.skillCategoryName = skillCategoryName;
    }

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SKILL_SECTION;
    }
}
