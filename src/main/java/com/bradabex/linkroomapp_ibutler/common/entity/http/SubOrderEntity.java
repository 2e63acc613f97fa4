/*
 * Serializable, so order lines can be put in a Bundle; Lombok @Data generates the accessors for
 * the four fields.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.http;

import java.io.Serializable;

import lombok.Data;

/**
 * One goods line of an order: price is the decimal text of the unit price, amount the count.
 */
@Data
public class SubOrderEntity implements Serializable {
    private String title;
    private int amount;
    private String price;
    private String picUrl;
}
