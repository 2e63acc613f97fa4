/*
 * Holds one skill's icon, name and id, and marks itself as a skill row in multi-type lists. The
 * one-argument constructor sets only the name and leaves icon and id null.
 */
package com.eldatia.mutualaidlibrary.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.Constants;

public class SkillBean implements MultiItemEntity {
    /**
     * skillName : 理发修脚
     * id : 25
     */

    public String skillIcon;
    public String skillName;
    public String id;

    public SkillBean() {
    }

    public SkillBean(String skillName) {
        this.skillName = skillName;
    }

    /**
     * Returns ITEM_TYPE_SKILL (0), the code it shares with AllSkillBean.
     */
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_SKILL;
    }
}
