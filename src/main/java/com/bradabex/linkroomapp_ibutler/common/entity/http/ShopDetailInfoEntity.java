package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopDetailInfoEntity  implements Serializable,MultiItemEntity{
    /**
     * This value must differ from every other item type mixed into the same adapter.
     */
    @Override
    public int getItemType() {
        // view type of the shop detail info item in multi-item lists
        return Constants.ITEM_TYPE_SHOPDETAILSINFO;
    }
}
