package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdataEntity implements Serializable {
    /**
     * @Notes 版本号
     */
    private int versionCode;

    /**
     * @Notes 版本名
     */
    private String versionName;

    /**
     * @Notes 新版本的url
     */
    private String url;

    /**
     * @Notes 新版本描述
     */
    private String desc;

    /**
     * @Notes 是否强制
     */
    private boolean forced;
}
