/*
 * Serializable record of one apply entry by a user, with house title, time, amount, commodity,
 * contact details and shop; applyTime and shopId are kept as strings.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopBuyerEntity implements Serializable {

    private int applyId;
    private int uid;
    private String houseTitle;
    private String applyTime;
    private int amount;
    private int commodityId;
    private String phoneNumber;
    private String profileImage;
    private String shopId;


}
