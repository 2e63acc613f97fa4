/*
 * Gathers credit, balance, pay-password status, address list and shopping-car items into one
 * serializable holder with Lombok-generated accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.PayPwdStatusBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SettlementDataBean implements Serializable {
    private CreditBean creditBean;
    private BalanceBean balanceBean;
    private PayPwdStatusBean payPwdStatusBean;
    private AddressListEnitity addressListEnitity;
    /**
     * This list has no initializer and starts null, so callers must check it before iterating.
     */
    private List<DbShoppingCar> list;
}
