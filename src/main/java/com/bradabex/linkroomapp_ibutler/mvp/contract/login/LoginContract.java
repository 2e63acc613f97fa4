/*
 * Declares the login screen's three roles. The presenter's login call matches the model's
 * getLoginData, whose Observable yields the raw String reply, and success reaches the view as a
 * user-info string through startActivityAndClearTop.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.login;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IBaseView<Object> {
        //登录成功
        void startActivityAndClearTop(String userInfo);

        Activity getActivity();

        SPUtils getSpUtil();

    }

    interface Model {
        //登录
        Observable<String> getLoginData(String phone, String type, String msgCode);
    }

    interface Presenter extends IBasePresenter {
        void login(String phone, String type, String msgCode);


    }
}
