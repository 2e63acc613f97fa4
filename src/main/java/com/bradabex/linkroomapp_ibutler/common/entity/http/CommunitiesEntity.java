/*
 * Pairs a community name with its ID, both kept as strings.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunitiesEntity implements Serializable{

    private String communityName;
    private String communityId;
}
