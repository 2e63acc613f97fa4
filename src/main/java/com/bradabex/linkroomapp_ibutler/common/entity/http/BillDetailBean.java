/*
 * Serializable response wrapping a single BillDetailEntity result together with a code and
 * errorMsg, with Lombok accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillDetailBean implements Serializable {

    private int code;
    private String errorMsg;
    private BillDetailEntity result;

}
