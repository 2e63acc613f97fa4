/*
 * Payment stage of an order: getOrderPay submits it, orderPay pays it by a type, creditPay pays
 * with a password, and orderFinish completes it. Each presenter method takes the order id plus a
 * type or password, and the model adds userId and sessionId. Results reach the view as
 * ResultPayEntity through afterOrderPay and afterCreditPay, the Alipay status as a String, and
 * failures as a message through payFail.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface OrderDetailInfoContract {
    interface View extends IBaseView<List> {
        //更改订单状态
        void afterOrderPay(ResultPayEntity result);

        //支付宝状态
        void aliPayStatus(String result);
        //信用卡支付
        void afterCreditPay(ResultPayEntity result);

        void afterOrderFinish();

        void payFail(String msg);
        Activity getActiviy();
        SPUtils getSpUtil();
    }

    interface Model {
        //提交订单
        Observable<String> getOrderPay(String userId, String sessionId, String orderid);

        //订单支付
        Observable<String> orderPay(String userId, String sessionId, String orderid, String type);
        //订单完成
        Observable<String> orderFinish(String userId, String sessionId, String orderId);
       //信用卡支付
        Observable<String> creditPay(String userId, String sessionId, String orderId, String password);

    }

    interface Presenter extends IBasePresenter {
        //订单支付
        Disposable orderPay(String orderid, String type);

        //订单完成
        Disposable orderFinish(String orderId);
        //信用卡支付
        Disposable creditPay(String orderid,String password);
        //提交订单
        Disposable getOrderPay(String orderid);

    }
}
