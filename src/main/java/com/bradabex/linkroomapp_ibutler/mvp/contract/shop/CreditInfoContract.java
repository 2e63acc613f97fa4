/*
 * Credit repayment contract. The model reads credit info and balance, and repays either through
 * Alipay or through creditRepay with an extra field argument, all keyed by userId and session.
 * Presenter methods take only a double amount, plus a type for creditRepay. Results return to the
 * view through aliPayStatus and afterRePay, and getActiviy gives the presenter an Activity.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface CreditInfoContract {
    interface View extends IBaseView<Object> {
        void aliPayStatus(String result);

        void afterRePay(String result);

        Activity getActiviy();

        SPUtils getSpUtil();
    }

    interface Model {
        //信用卡信息
        Observable<String> getCreditInfo(String userId, String seesion);

        //获取余额
        Observable<String> getBalance(String userId, String seesion);

        //信用卡还款支付宝
        Observable<String> creditAlipay(String userId, String seesion, double amount);

        //信用卡还款
        Observable<String> creditRepay(String userId, String seesion, double amount, String field);


    }

    interface Presenter extends IBasePresenter {
        //信用卡还款支付宝
        Disposable creditAlipay(double amount);

        //信用卡还款
        Disposable creditRepay(double money, String type);
    }
}
