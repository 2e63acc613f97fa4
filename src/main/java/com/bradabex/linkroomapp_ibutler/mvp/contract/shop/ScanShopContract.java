/*
 * Declares paying a shop order after a QR scan, either by pay type or by credit with a password,
 * with the fee passed as a String. The Model also lists password-status, balance and credit
 * queries that the Presenter does not declare. Presenter calls return a Disposable, and the View
 * is told through afterOrderQrPay, afterCreditQrPay or payFail with a status string.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface ScanShopContract {
    interface Model {
        Observable<String> getPwdStatus(String userId, String token);

        Observable<String> getBalance(String userId, String token);

        Observable<String> getCredit(String userId, String token);

        Observable<String> orderQrPay(String userId, String token, String orderId, String fee, String payTyope);

        Observable<String> creditQrPay(String userId, String token, String orderId, String fee, String pwd);

    }

    interface View extends IBaseView<List> {
        SPUtils getSpUtil();

        void afterOrderQrPay();

        void afterCreditQrPay();

        void payFail(String resultStatus);
    }

    interface Presenter extends IBasePresenter {
        Disposable orderQrPay(String orderId,String fee, String payTyope);
        Disposable creditQrPay(String orderId, String fee, String pwd);

    }
}
