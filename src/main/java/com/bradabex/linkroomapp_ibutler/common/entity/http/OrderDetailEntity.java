/*
 * Holds one order's full detail, including its shop and sub-orders, as a serializable data object
 * whose accessors Lombok's @Data generates; getItemType tags it for a multi-item list adapter.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderDetailEntity implements Serializable, MultiItemEntity {
    private String orderId;
    private String content;
    private String createedTime;
    private int paymentStatus;
    private int tradeStatus;
    private int uid;
    private int shopId;
    private String updateTime;
    private int amount;
    private double postFee;
    private String phoneNumber;
    private String addr;
    private String paymentDesc;
    private double realPay;
    private String paymentMethod;
    private String msg;
    private ShopEntity shop;
    private ArrayList<SubOrderEntity> subOrders;

    @Override
    public int getItemType() {
        // Constant 16 selects this entity's view type, distinct from OrderEntity's 10.
        return 16;
    }
}
