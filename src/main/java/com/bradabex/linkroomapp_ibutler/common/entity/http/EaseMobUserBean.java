/*
 * Groups a user id with EaseMob account, password and related ids, all strings; Lombok @Data
 * supplies the accessors.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class EaseMobUserBean implements Serializable {

    private String userId;
    private String easemobAccount;
    private String easemobPassword;
    private String entranceId;
    private String easemobId;

}
