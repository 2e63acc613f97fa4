/*
 * Credit account list with repayment. getCreditList takes a time range and loadMore takes a type
 * and a page, with new rows going to afterLoadMore. Repayment through Alipay or creditRepay takes
 * a double amount, and its results come back through aliPayStatus and afterRePay. The model also
 * offers getBalance, which no presenter method mirrors.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CreditListContract {
    interface View extends IBaseView<Object> {

        void afterLoadMore(List credits);

        void aliPayStatus(String result);

        void afterRePay(String result);

        Activity getActiviy();

        SPUtils getSpUtil();
    }

    interface Model {
        //账户列表
        Observable<String> getCreditList(String userId, String sessionId, String startTime, String endTime, String type);

        //信用卡还款支付宝
        Observable<String> creditAlipay(String userId, String seesion, double amount);

        //信用卡还款
        Observable<String> creditRepay(String userId, String seesion, double amount, String field);

        //获取余额
        Observable<String> getBalance(String userId, String seesion);
    }

    interface Presenter extends IBasePresenter {
        //账户列表
        Disposable getCreditList(String startTime, String endTime);

        /**
         * Here the type comes before the page, unlike the time-range arguments of getCreditList,
         * so callers must keep this order.
         */
        Disposable loadMore(String type, int page);

        //信用卡还款支付宝
        Disposable creditAlipay(double amount);

        //信用卡还款
        Disposable creditRepay(double money, String type);
    }
}
