/*
 * Serializable detail record for one bill, holding trade, shop, order and user fields, with amount
 * and realPay as doubles.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillDetailEntity implements Serializable{

    private int id;
    private String tradeTime;
    private double amount;
    private String tradeType;
    /**
     * Declared as Object, so any value type is accepted here.
     */
    private Object publicAddress;
    private String logoUrl;
    private String note;
    private String payment;
    private int orderId;
    private int shopId;
    private String shopName;
    private int uid;
    private Object otherInfo;
    private double realPay;

}
