/*
 * One credit record made of numeric ids, text fields, a status and a double amount; Lombok @Data
 * adds accessors, equals and hashCode.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditListEntity implements Serializable {

    private int id;
    private int uid;
    private String content;
    private String picUrl;
    private String orderId;
    private int shopId;
    private Object tradeType;
    private String tradeTime;
    private int status;
    private double amount;

}
