/*
 * Holds an order as a serializable data object whose accessors Lombok's @Data generates. It has
 * the same fields as the detail entity plus orderType, but its trade status, uid, shop id and
 * amount are strings.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderEntity implements Serializable, MultiItemEntity {
    private String orderId;
    private String content;
    private String createedTime;
    private int paymentStatus;
    private String tradeStatus;
    private String uid;
    private String shopId;
    private String updateTime;
    private String amount;
    private double postFee;
    private String phoneNumber;
    private String addr;
    private String paymentDesc;
    private double realPay;
    private String paymentMethod;
    private String msg;
    private String orderType;
    private ArrayList<SubOrderEntity> subOrders;
    private ShopEntity shop;

    @Override
    public int getItemType() {
        // Constant 10 is this entity's view type in a multi-item adapter.
        return 10;
    }
}
