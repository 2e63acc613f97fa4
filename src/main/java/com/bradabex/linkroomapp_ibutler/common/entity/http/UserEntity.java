/*
 * Plain serializable user record; Lombok @Data generates its getters, setters, equals, hashCode
 * and toString from these fields.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEntity implements Serializable {

    private String uid;
    private String username;
    private String nickname;
    /**
     * Like the other int fields here, this reads 0 until set.
     */
    private int gender;
    private String profileImage;
    private String email;
    private String password;
    /**
     * Registration time is kept as a string, not a date type.
     */
    private String regTime;
    private String token;
    private String phoneNumber;
    private int houseId;
    private String memo;
    private String publicAddress;
    private double money;
    private String roomNo;
    private int communityId;
    private int userType;
    private int appStatus;
    private int cardStatus;
    private String communityName;
    private int pswStatus;
    private int nimRegStatus;

}
