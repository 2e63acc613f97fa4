/*
 * Code, string result and error message response; unlike its neighbours, it is not Serializable.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import lombok.Data;

@Data
public class ProfileBean {

    private int code;
    private String result;
    private String errorMsg;
}
