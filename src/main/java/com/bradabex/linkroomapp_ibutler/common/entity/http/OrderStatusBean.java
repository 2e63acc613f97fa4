/*
 * Wraps an order-status response: a code, an error message and an OrderStatusEntity result, with
 * getItemType giving a list adapter a constant view type.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderStatusBean implements Serializable,MultiItemEntity {

    private int code;
    private String errorMsg;
    private OrderStatusEntity result;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_ORDERSTATUSBEAN;
    }
}
