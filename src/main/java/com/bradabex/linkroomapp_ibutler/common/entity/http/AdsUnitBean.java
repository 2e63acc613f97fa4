/*
 * Response wrapper holding an int code, errorMsg and a list of AdsUnitEntity results, with Lombok
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdsUnitBean implements Serializable {
    private int code;
    private String errorMsg;
    private List<AdsUnitEntity> result;
}
