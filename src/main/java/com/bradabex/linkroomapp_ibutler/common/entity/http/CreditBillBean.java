/*
 * Serializable response whose result is a list of bill entries, alongside a code and an error
 * message.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class CreditBillBean implements Serializable {
    private int code;
    private String errorMsg;
    private ArrayList<CreditBillEntity> result;
}
