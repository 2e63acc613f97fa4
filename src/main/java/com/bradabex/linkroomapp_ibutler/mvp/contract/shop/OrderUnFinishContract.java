/*
 * Declares the contract for a paged list of unfinished orders and the actions on one order:
 * cancel, finish, fetch payment details, pay by a chosen type, or pay with credit and a password.
 * Each Model call returns the server reply as an Observable of String. Each Presenter call returns
 * a Disposable so the caller can cancel the subscription. The View receives results through its
 * after… callbacks, aliPayStatus and payFail.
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

public interface OrderUnFinishContract {
    interface Model {
        Observable<String> getUnfinishOrder(String userId, String token, String page, String pageSize);
        Observable<String> orderCancle(String userId, String token, String orderId);
        Observable<String> orderFinish(String userId, String token, String orderId);
        Observable<String> getOrderPay(String userId, String token, String orderId);
        Observable<String> orderPay(String userId, String token, String orderId, String payType);
        Observable<String> creditPay(String userId, String token, String orderId, String pwd);

    }

    interface View extends  IBaseView<List> {
        SPUtils getSpUtil();

        void afterOrderCancle();

        void afterLoadMore(List entities);

        void afterOrderFinish();

        void afterOrderPay(ResultPayEntity resultPayEntity);

        void afterCreditPay(ResultPayEntity resultPayEntity);

        void aliPayStatus(String resultStatus);

        void payFail(String resultStatus);

        Activity getActiviy();
    }

    /**
     * Presenter methods take only order data, not the userId and token that the Model needs, so an
     * implementation has to obtain those itself; the View's getSpUtil is the source this contract
     * exposes.
     */
    interface Presenter extends IBasePresenter {
        Disposable loadMore(int page);
        Disposable orderCancle(String orderId);
        Disposable orderFinish(String orderId);
        Disposable getOrderPay(String orderId);
        Disposable orderPay(String orderId, String payType);
        Disposable creditPay(String orderId, String pwd);

    }
}
