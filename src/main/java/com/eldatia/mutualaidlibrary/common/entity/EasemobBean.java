/*
 * Carries one device's chat-account details: block name, device id, account, id and password.
 */
package com.eldatia.mutualaidlibrary.common.entity;

/**
 * 环信实体类
 */

public class EasemobBean {
    /**
     * blockName : 未绑定
     * deviceId : 1
     * easemobAccount : 1
     * easemobPassword : 1
     */

    public String blockName;
    /**
     * A boxed Long, so a missing deviceId stays null rather than 0.
     */
    public Long deviceId;
    public String easemobAccount;  // 环信账号
    public String easemobId;       // 环信
    public String easemobPassword;  // 环信密码

}
