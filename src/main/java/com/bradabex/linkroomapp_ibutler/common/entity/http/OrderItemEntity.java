/*
 * Serializable order entry shown in a multi-type list; Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderItemEntity implements Serializable,MultiItemEntity {

    private int status;
    private String title;
    private String desc;
    private String updateTime;
    private String orderId;
    private Object uid;

    @Override
    public int getItemType() {
        // Every instance reports type 13, so all entries share one layout.
        return 13;
    }
}
