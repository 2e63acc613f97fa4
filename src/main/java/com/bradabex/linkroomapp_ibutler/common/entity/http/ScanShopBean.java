/*
 * Wraps one ScanShopEntity result with a status code and error message; Lombok @Data supplies the
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScanShopBean implements Serializable {

    private int code;
    private String errorMsg;
    private ScanShopEntity result;

}
