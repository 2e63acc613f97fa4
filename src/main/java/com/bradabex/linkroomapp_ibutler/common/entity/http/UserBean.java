/*
 * Wraps a status code and error message around one user record.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBean implements Serializable {

    private int code;
    private String errorMsg;
    private UserEntity result;


}
