/*
 * Order-detail contract. The presenter loads an order's details and cancels orders, and the view
 * hears back through getOrderDetailSuc with an untyped Object and through afterOrderCancel. Model
 * calls add userId and sessionId to the presenter's single argument.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface OrderDetailContract {
    interface View extends IBaseView<Object> {
        //订单详情
        void getOrderDetailSuc(Object detail);

        //取消订单
        void afterOrderCancel();

        SPUtils getSpUtil();
    }

        interface Model {
        //订单详情
        Observable<String> getOrderDetail(String userId, String sessionId, String orderid);

        //订单状态
        Observable<String> getOrderStatus(String userId, String sessionId, String orderId, String callbackTime, String callbackType);


        //取消订单
        Observable<String> orderCancel(String userId, String sessionId, String orderid);

    }

    interface Presenter extends IBasePresenter {
        //订单详情
        Disposable getOrderDetail(String type);

        //取消订单
        Disposable orderCancel(String orderid);
    }
}
