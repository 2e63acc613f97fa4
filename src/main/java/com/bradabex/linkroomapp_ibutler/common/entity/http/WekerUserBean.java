/*
 * Serializable user record with token, contact and profile data plus a nested account object;
 * Lombok @Data generates accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class WekerUserBean implements Serializable {

    private String token;
    private String phoneNumber;
    private String uid;
    private int sex;
    private String avatar;
    private String nickName;
    private EaseMobUserBean userEasemobAccount;
}
