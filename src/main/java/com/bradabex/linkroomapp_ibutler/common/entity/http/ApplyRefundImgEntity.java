/*
 * Holds one imageUrl and reports Constants.ITEM_TYPE_APPLYREFUNDIMG; only this item type separates
 * it from ApplyRefundAddEntity, so both can sit in one adapter list with different layouts.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyRefundImgEntity implements Serializable, MultiItemEntity {
    private String imageUrl;
    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_APPLYREFUNDIMG;
    }
}
