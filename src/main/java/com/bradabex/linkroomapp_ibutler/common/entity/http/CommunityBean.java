/*
 * Response wrapper with a numeric code, an error message and one community record.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunityBean implements Serializable {

    private int code;
    private String errorMsg;
    private CommunityEntity result;
}
