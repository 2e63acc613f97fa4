/*
 * Serializable response wrapping one credit info record with a code and an error message.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditInfoBean implements Serializable {
    private int code;
    private String errorMsg;
    private CreditInfoEntity result;
}
