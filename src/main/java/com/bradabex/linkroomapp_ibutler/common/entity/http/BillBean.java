/*
 * Serializable response carrying a list of BillEntity rows with a code and errorMsg; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class BillBean implements Serializable{

    private int code;
    private String errorMsg;
    private ArrayList<BillEntity> result;


}
