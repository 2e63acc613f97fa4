/*
 * Carries the current status value and the list of OrderItemEntity rows, and is itself a list item
 * whose view type comes from Constants.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderStatusEntity implements Serializable,MultiItemEntity {

    private int curStatus;
    private ArrayList<OrderItemEntity> list;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_ORDERSTATUS;
    }
}
