/*
 * Payment outcome: the new balance and savings as doubles, plus its own code, message and order
 * id.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResultPayEntity implements Serializable {

    private double newBalance;
    private double savings;
    private int code;
    private String msg;
    private String orderId;
}
