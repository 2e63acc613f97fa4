package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdataBean implements Serializable {
    /**
     * code : 0
     * errorMsg :
     * result : {"versionCode":2,"versionName":"1.1","url":"http://files.example/deploy/app-1.1.apk","desc":"...","forced":false}
     */

    private int code;
    private String errorMsg;
    private UpdataEntity result;
}
