/*
 * Registration flow: request a verification code, register with phone, type and code, and log in.
 * Each presenter method forwards to the model method of the same name, which returns the reply as
 * a String Observable. registerSuc and loginSuc report the two outcomes to the view.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.login;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface RegisterContract {
    interface View extends IBaseView<Object> {
        //注册成功
        void registerSuc(String phone, String type);

        //登录成功
        void loginSuc();

        SPUtils getSpUtil();

        Activity getActivity();
    }

    interface Model {
        //获取验证码
        Observable<String> getRegisterCode(String phone, String areaCode, String type);

        //注册
        Observable<String> register(String phone, String type, String msgCode);

        //登录
        Observable<String> getLoginData(String phone, String type, String msgCode);
    }

    interface Presenter extends IBasePresenter {
        //获取验证码
        Disposable getRegisterCode(String phone, String areaCode, String type);

        //注册
        Disposable register(String phone, String type, String msgCode);

        //登录
        void login(String phone, String type, String msgCode);
    }
}
