/*
 * Bundles a list of CreditListEntity records with one BalanceBean into a single Serializable
 * object; the list starts empty while the balance stays null until set.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditListEntity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class CreditListDataBean implements Serializable {

    /**
     * Java serialization of this bean also writes every list element, so each element must be
     * serializable too.
     */
    private ArrayList<CreditListEntity> creditList = new ArrayList<>();

    private BalanceBean balanceBean;

}
