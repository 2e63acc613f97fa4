/*
 * Response wrapper holding an int code, errorMsg and a single AlipayEntity result, with Lombok
 * accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class AlipayBean implements Serializable {
    private int code;
    private String errorMsg;
    private AlipayEntity result;
}
