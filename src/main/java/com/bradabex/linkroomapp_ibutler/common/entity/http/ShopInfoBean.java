/*
 * Wraps a shop-information response: a numeric status code, an error message and a ShopEntity
 * payload, with accessors generated by Lombok.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

/**
 * Description : 商店信息
 */
@Data
public class ShopInfoBean implements Serializable{
    /**
     * code : 40004
     * errorMsg :
     * result : {"id":"2","docName":"设施门店","docDesc":"小区设施门店"}
     */

    private int code;
    private String errorMsg;
    private ShopEntity result;
}
