/*
 * Serializable house record carrying its unit, building and community ids and names; Lombok @Data
 * generates accessors, equals, hashCode and toString, and getItemType tags every instance as a
 * house row for a multi-type list adapter.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdsHouseEntity implements Serializable, MultiItemEntity {
    private String houseId;
    private String houseTitle;
    private String houseName;
    private String unitId;
    private String unitName;
    private String buildingTitle;
    private String communityId;
    private String communityName;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_HOUSE;
    }
}
