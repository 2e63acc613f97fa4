/*
 * Declares calls to request a code for a forgotten pay password and to set a new pay password with
 * an SMS code; each Presenter call returns a Disposable and reports success through its own View
 * callback.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface PwdpayContract {
    interface Model {
        Observable<String> getForgotpaypwdCode(String userId, String phone, String token);
        Observable<String> setPayPwdByCode(String userId, String smsCode , String newPay, String token);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        void afterGetCodeSuc();

        void afterSetPayPwd();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Unlike the Model's getForgotpaypwdCode, whose third parameter is a token, this method
         * takes an smsCode in that position.
         */
        Disposable getForgotpwdCode(String userId, String phone, String smsCode);

        Disposable setPayPwdByCode(String smsCode, String newPwd);
    }
}
