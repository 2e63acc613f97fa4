/*
 * Response wrapper pairing a numeric code and an error message with a CommunitySelectEntity
 * result.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunitySelectBean implements Serializable {

    private int code;
    private String errorMsg;
    private CommunitySelectEntity result;
}
