/*
 * A serializable response wrapper holding a numeric code, an error message and a single address
 * entity.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdressBean implements Serializable {
    private int code;
    private String errorMsg;
    private AdressEntity result;
}
