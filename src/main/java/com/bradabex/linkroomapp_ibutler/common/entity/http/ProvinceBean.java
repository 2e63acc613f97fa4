/*
 * One province entry for a multi-type list; Lombok @Data supplies accessors, and getItemType
 * returns a shared Constants value so the adapter picks the province layout.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProvinceBean implements Serializable,MultiItemEntity {

    private String name;
    private String pinyi;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_PROVICE;
    }
}
