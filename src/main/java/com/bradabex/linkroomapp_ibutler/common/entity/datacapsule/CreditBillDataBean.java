/*
 * Pairs two CreditBillBean values in one Serializable object, with Lombok accessors named after
 * the capitalised fields.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditBillDataBean implements Serializable{

    /**
     * Lombok derives getNoCreditbill and setNoCreditbill from this capitalised name.
     */
    private CreditBillBean NoCreditbill;

    private CreditBillBean Creditbill;
}
