/*
 * Wraps an app update check response: status code, error message and an UpdataEntity holding the
 * update details, with accessors generated by Lombok.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdataBean implements Serializable {
    /**
     * code : 0
     * errorMsg :
     * result : {"upgrade":"1","androidVersion":"1.0","forceUpdate":"0","androidUrl":"http://files.example/deploy/app-1.0.apk"}
     */

    private int code;
    private String errorMsg;
    private UpdataEntity result;
}
