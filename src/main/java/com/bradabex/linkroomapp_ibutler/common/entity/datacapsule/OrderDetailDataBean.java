/*
 * Pairs an order detail with its order status in one serializable holder; both fields stay null
 * until their Lombok setters run.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderDetailBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderStatusBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderDetailDataBean implements Serializable {
    private OrderDetailBean orderDetail;
    private OrderStatusBean orderStatus;
}
