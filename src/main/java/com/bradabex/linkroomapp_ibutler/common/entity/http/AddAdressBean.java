/*
 * A serializable response carrying a numeric code, an error message and a plain string result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddAdressBean implements Serializable {
    private int code;
    private String errorMsg;
    private String result;
}
