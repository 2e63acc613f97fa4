/*
 * Carries a city name as a multi-type list item with one fixed view type.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class CityBean implements Serializable, MultiItemEntity {
    public String cityName;

    public CityBean(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_COMMUNITY_PROVICE;
    }
}
