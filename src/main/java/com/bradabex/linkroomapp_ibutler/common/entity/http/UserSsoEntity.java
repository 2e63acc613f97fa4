/*
 * Pairs two differently typed user records; either stays null unless set.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserSsoEntity implements Serializable {

    private KoUserBean koUser;
    private WekerUserBean wekerUser;
}
