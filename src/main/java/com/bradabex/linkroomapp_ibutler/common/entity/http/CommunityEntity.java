/*
 * Serializable profile of one community; the member count is numeric and every other field is
 * text.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommunityEntity implements Serializable{
    private String joinTime;
    private String address;
    private String name;
    private int memberNum;
    private String propertyCompany;
}
