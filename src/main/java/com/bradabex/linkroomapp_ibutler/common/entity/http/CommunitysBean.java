/*
 * Holds a city and community pair with a selection flag, shown as one item type in a multi-type
 * adapter list.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunitysBean implements Serializable, MultiItemEntity {
    public String cityName;
    public int communityId;
    public String communityName;
    /**
     * Lombok names this flag's accessors isSelected and setSelected.
     */
    public boolean isSelected;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_COMMUNITY_COMMUNITY;
    }
}
