/*
 * Serializable credit account record with numeric amounts, a status, identity fields, and creation
 * and update times kept as strings.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreditInfoEntity implements Serializable {
    private int uid;
    private double bills;
    private double uBills;
    private double amount;
    private int status;
    private String idCard;
    private String truename;
    private String createTime;
    private String updateTime;
}
