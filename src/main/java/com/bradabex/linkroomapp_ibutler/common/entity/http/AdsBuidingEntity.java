/*
 * Building entry of the ads area picker; Lombok @Data generates its accessors, and getItemType
 * puts it in the building row of a multi-type list.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdsBuidingEntity implements Serializable, MultiItemEntity {
    private String buildingId;
    private String buildingTitle;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_BUILDING;
    }
}
