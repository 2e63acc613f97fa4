/*
 * Same code-and-error wrapper as ScanShopBean, but its result is a list of ShopEntity items.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ShopBean implements Serializable {

    private int code;
    private String errorMsg;
    private ArrayList<ShopEntity> result;


}
