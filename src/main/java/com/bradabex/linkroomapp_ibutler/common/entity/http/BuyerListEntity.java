/*
 * Holds one buyer application record; Lombok @Data generates accessors, equals and hashCode.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class BuyerListEntity implements Serializable{
    private int applyId;
    private int uid;
    private String houseTitle;
    private String applyTime;
    private int amount;
    private int commodityId;
    private String phoneNumber;
    private String profileImage;
    /**
     * Typed as Object, so callers must check its runtime type.
     */
    private Object shopId;
}
