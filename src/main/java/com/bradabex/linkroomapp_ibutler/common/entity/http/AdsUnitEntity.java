/*
 * Serializable unit record with its building and community ids and names; Lombok @Data supplies
 * accessors and equality, and getItemType always reports Constants.ITEM_TYPE_UNIT, so a multi-type
 * adapter renders every instance with the unit layout.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdsUnitEntity implements Serializable, MultiItemEntity {
    private String unitId;
    private String unitName;
    private String buildingId;
    private String buildingTitle;
    private String communityId;
    private String communityName;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_UNIT;
    }
}
