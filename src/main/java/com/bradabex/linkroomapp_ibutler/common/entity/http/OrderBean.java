/*
 * Response wrapper with a status code, error message and a list of OrderEntity results.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderBean implements Serializable {

    private int code;
    private String errorMsg;
    private ArrayList<OrderEntity> result;

}
