/*
 * A response whose result is a list of address entries; unlike the other responses, its code is a
 * string.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.util.List;

import lombok.Data;

@Data
public class AddressListBean {

    public String code;
    public String errorMsg;
    public List<AddressListEnitity> result;
}
