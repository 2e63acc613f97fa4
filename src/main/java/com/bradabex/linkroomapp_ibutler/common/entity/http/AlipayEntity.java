/*
 * Serializable payment payload holding signedStr, orderId and payPswStatus; Lombok @Data provides
 * accessors, and getItemType fixes the adapter view type to Constants.ITEM_TYPE_ALIPAY.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;

import java.io.Serializable;

import lombok.Data;

@Data
public class AlipayEntity implements Serializable, MultiItemEntity {
    private String signedStr;
    private String orderId;
    private int payPswStatus;

    @Override
    public int getItemType() {
        return Constants.ITEM_TYPE_ALIPAY;
    }
}
