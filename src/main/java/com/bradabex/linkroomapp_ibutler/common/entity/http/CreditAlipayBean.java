/*
 * Holds a response code, a string result and an error message.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import lombok.Data;

@Data
public class CreditAlipayBean {
    private int code;
    private String result;
    private String errorMsg;
}
