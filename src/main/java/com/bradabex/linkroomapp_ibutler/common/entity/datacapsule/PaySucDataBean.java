/*
 * Holds a payment result as five strings; since a constructor is declared, Lombok @Data adds no
 * no-arg constructor.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaySucDataBean implements Serializable{
    private String orderId;
    private String shopName;
    private String payType;
    private String amount;
    private String type;

    /**
     * Type comes first, unlike the field order, and all arguments are strings, so swapped
     * arguments still compile.
     */
    public PaySucDataBean(String type, String orderId, String shopName, String payType, String amount) {
        this.type = type;
        this.orderId = orderId;
        this.shopName = shopName;
        this.payType = payType;
        this.amount = amount;
    }
}
