/*
 * One serializable address entry that ties a user id and a community id to the address text, with
 * its creation time and default flag.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressListEnitity implements Serializable {
    public String addressId;
    public String uid;//用户id
    public String addressDetail;
    public String createTime;
    public int isDefault;//是否默认地址 0 不是 1 是
    public String communityId;//地址属于哪个小区
}
