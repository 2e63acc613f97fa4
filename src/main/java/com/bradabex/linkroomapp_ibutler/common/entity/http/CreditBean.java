/*
 * Serializable response holding a code, an error message and a string result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditBean implements Serializable {
    private int code;
    private String errorMsg;
    private String result;
}
