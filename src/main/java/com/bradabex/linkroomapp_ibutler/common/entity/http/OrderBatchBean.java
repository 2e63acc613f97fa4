/*
 * Response wrapper pairing a status code and error message with one OrderBatchEntity result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderBatchBean implements Serializable {

    private int code;
    private String errorMsg;
    private OrderBatchEntity result;

}
