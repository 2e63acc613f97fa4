/*
 * Carries a numeric code, an error message and a list of credit entries.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class CreditListBean implements Serializable {

    private int code;
    private String errorMsg;
    private ArrayList<CreditListEntity> result;


}
