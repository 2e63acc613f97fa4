/*
 * Pairs a balance response with a credit info response so both travel as one serializable object.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditInfosBean implements Serializable {
    private BalanceBean balanceBean;
    private CreditInfoBean creditInfoBean;
}
