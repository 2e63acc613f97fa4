/*
 * Serializable record of a shop's name, id, discount, default amount and logo URL, with
 * Lombok-generated accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScanShopEntity implements Serializable {

    private String shopName;
    private int shopId;
    private int discount;
    private double defaultAmount;
    private String logoUrl;
}
