/*
 * Response wrapper with a status code, error message and a single OrderDetailEntity result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderDetailBean implements Serializable {

    private int code;
    private String errorMsg;
    private OrderDetailEntity result;

}
