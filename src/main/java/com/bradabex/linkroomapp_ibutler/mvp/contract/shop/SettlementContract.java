/*
 * Declares checkout for shopping-car items: the Presenter loads car goods, computes totals and
 * postage, posts an order and then pays by type or by credit with a password. Model calls return
 * the reply as an Observable of String. afterPostOrder hands the View a list of order ids and a
 * total price string, and orderPay, creditPay and getOrderPay each take one order id. Payment
 * results reach afterOrderPay, afterCreditPay, aliPayStatus or payFail.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.SettlementDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public interface SettlementContract {
    interface Model {
        Observable<String> getAddressList(String userId, String token);

        Observable<String> getBalance(String userId, String token);

        Observable<String> getCredit(String userId, String token);

        /**
         * createOrder takes one shopId, one addressId and the products as a single productInfo
         * string, while postOrder takes a list of DbShoppingCar, so the Presenter has to build
         * that string from the list.
         */
        Observable<String> createOrder(String userId, String token, String shopId,
                                       String productInfo, String adressId);

        Observable<String> getOrderPay(String userId, String token, String orderId);
        Observable<String> orderPay(String userId, String token, String orderId, String payType);

        Observable<String> creditPay(String userId, String token, String orderId, String pwd);

    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
        void afterGetData(SettlementDataBean datas);

        Activity getActiviy();

        void getNullAdress();

        void afterPostOrder(ArrayList<String> orderIds, String totalPrice);

        void failPostOrder();

        void payFail(String resultStatus);

        void afterOrderPay(ResultPayEntity resultPayEntity);

        void afterCreditPay(ResultPayEntity resultPayEntity);

        void aliPayStatus(String resultStatus);
    }

    interface Presenter extends IBasePresenter {
        void getCarGoods();
        /**
         * getTotalPrice and getTotalPostfree both take the list to total and return a double, so
         * the caller decides which items count.
         */
        double getTotalPrice(List<DbShoppingCar> checkList);
        void setOrderMsg(String shopId, String msg);
        double getTotalPostfree(List<DbShoppingCar> orderList);

        Disposable postOrder(List<DbShoppingCar> orderList, String adressId);

        void delectGood(DbShoppingCar good);

        Disposable orderPay(String orderId, String payType);
        Disposable creditPay(String orderId, String pwd);

        Disposable getOrderPay(String orderId);
    }
}
