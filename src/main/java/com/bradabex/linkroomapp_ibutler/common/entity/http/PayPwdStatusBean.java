/*
 * Response wrapper with a code, an error message and a plain string result; Lombok generates
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayPwdStatusBean implements Serializable {

    private int code;
    private String errorMsg;
    private String result;
}
