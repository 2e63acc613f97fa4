/*
 * Declares a recharge by amount: the Presenter's chargeAlipay takes only a double price, while the
 * Model's getChargeAlipay also needs userId and token. The outcome reaches the View as a status
 * string in rechargeStatus, and the View supplies its Activity through getActiviy.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface RechargeContract {
    interface Model {
        Observable<String> getChargeAlipay(String userId, String token, double price);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        Activity getActiviy();

        void rechargeStatus(String resultStatus);
    }

    interface Presenter extends IBasePresenter {
        Disposable chargeAlipay(double price);
    }

}
