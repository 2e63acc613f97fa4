/*
 * Wraps a QR code response whose result is a plain string, such as a URL, next to a status code
 * and an error message.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

/**
 * Description : 二维码bean
 */
@Data
public class ShopQrCodeBean implements Serializable{
    /**
     * code : 0
     * errorMsg :
     * result : https://shop.example/api/info
     */

    private int code;
    private String errorMsg;
    private String result;
}
