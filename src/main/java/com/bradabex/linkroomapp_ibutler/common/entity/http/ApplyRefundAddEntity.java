/*
 * Single-field item holding an imageUrl; its view type, Constants.ITEM_TYPE_APPLYREFUNDADD, is all
 * that tells it apart in an adapter from ApplyRefundImgEntity, which has the same field.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyRefundAddEntity implements Serializable, MultiItemEntity {
    private String imageUrl;
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_APPLYREFUNDADD;
    }
}
