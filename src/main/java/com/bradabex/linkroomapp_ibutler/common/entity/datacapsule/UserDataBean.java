/*
 * Bundles a user's credit, balance and address response beans into one serializable holder, with
 * Lombok's @Data generating the accessors and equality.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDataBean implements Serializable {
    private CreditBean creditBean;
    private BalanceBean balanceBean;
    private AdressBean adress;
}
