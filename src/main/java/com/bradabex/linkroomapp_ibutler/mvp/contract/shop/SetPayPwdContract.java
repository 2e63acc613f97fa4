/*
 * Declares setting a pay password: the Presenter's setPayPwd takes only the password, the Model's
 * version adds userId and token and returns an Observable of String, and afterSetPayPwd informs
 * the View.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface SetPayPwdContract {
    interface Model {
        Observable<String> setPayPwd(String userId, String token, String newpwd);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();
        void afterSetPayPwd();
    }

    interface Presenter extends IBasePresenter {
        Disposable setPayPwd(String pwd);
    }

}
