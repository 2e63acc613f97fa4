/*
 * Code-and-error wrapper whose result is a list of ShopBuyerEntity records; Lombok @Data generates
 * accessors, equals and toString.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ShopBuyerBean implements Serializable {

    private int code;
    private String errorMsg;
    private ArrayList<ShopBuyerEntity> result;


}
