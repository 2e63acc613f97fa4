/*
 * Holds one skill entry with its icon, name, id, category and remark, and tags itself as a skill
 * row for a multi-type list.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

/**
 * 全部技能数据实体.
 */

public class AllSkillBean implements MultiItemEntity {
    /**
     * skillName : 理发修脚
     * id : 25
     * skillCategoryId : 3
     * categoryName : 上门服务
     */

    public String skillIcon;
    public String skillName;
    public String id;
    public String skillCategoryId;
    public String categoryName;
    public String remark;

    public AllSkillBean() {
    }

    public AllSkillBean(String skillName) {
        this.skillName = skillName;
    }

    /**
     * Always returns ITEM_TYPE_SKILL (0), the same code as SkillBean, so an adapter keyed on this
     * code treats both alike.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SKILL;
    }

    @Override
    public String toString() {
        // Leaves out remark, and prints id without quotes even though it is a String.
        return "AllSkillBean{" +
                "skillIcon='" + skillIcon + '\'' +
                ", skillName='" + skillName + '\'' +
                ", id=" + id +
                ", skillCategoryId='" + skillCategoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
