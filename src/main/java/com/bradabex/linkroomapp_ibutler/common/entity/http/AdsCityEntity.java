/*
 * City entry of the ads area picker; Lombok @Data generates the accessors, and getItemType sends
 * it to the city row of a multi-type list.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdsCityEntity implements Serializable, MultiItemEntity {
    private String cityId;
    private String cityName;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_CITY;
    }
}
