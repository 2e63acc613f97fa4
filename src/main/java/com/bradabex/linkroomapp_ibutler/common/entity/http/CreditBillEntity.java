/*
 * One serializable bill record with ids, report month, amount and two integer state fields.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditBillEntity implements Serializable {
    private int id;
    private int uid;
    private String reportMonth;
    private double amount;
    private int status;
    private int repayment;
}
