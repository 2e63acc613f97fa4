/*
 * Payment response wrapper: a code and an error message around a ResultPayEntity result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResultPayBean implements Serializable {

    private int code;
    private String errorMsg;
    private ResultPayEntity result;
}
