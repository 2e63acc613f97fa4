/*
 * Lists the order states the backend reports, from awaiting payment through shipping and
 * completion to refund and cancellation.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.type;

/**
 * 订单状态(后台返回类型)
 *
 */

public enum OrderStatusType {

    /*WAITPAY:等待支付;*/
    WAITPAY,
    /*WAITPOST:已支付,待收货;*/
    WAITPOST,
    /*SHIPPED:已发货;*/
    SHIPPED,
    /*TRADESUC:完成; */
    TRADESUC,
    /*REFUND:申请退货;TRADECANCELREFUND:退货完成 */
    REFUND,

    TRADECANCEL,
    TRADECANCELREFUND;


    /*TRADECANCEL:交易取消;*/

}
