/*
 * Groups credit, balance and pay-password status beans into one serializable holder; Lombok @Data
 * supplies accessors, and each field stays null until set.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.PayPwdStatusBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderDataBean implements Serializable {
    private CreditBean creditBean;
    private BalanceBean balanceBean;
    private PayPwdStatusBean payPwdStatusBean;
}
