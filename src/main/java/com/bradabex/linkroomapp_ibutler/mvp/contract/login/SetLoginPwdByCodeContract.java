/*
 * Password reset by verification code: getForgotpwdCode requests a code, setLoginPwdByCode sets
 * the password with phone, type and code, and login signs in. The presenter methods mirror the
 * model methods one to one, and replies arrive as String Observables. afterSetLoginPwd passes type
 * and phone back to the view, and loginSuc signals the login.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.login;

import android.app.Activity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface SetLoginPwdByCodeContract {
    interface View extends IBaseView<Object> {
        //设置登录密码成功
        void afterSetLoginPwd(String type, String phone);

        void loginSuc();

        SPUtils getSpUtil();

        Activity getActivity();
    }

    interface Model {
        //获取验证码
        Observable<String> getForgotpwdCode(String phone, String areaCode, String type);

        //设置登录密码
        Observable<String> setLoginPwdByCode(String phone, String type, String msgCode);

        //登录
        Observable<String> getLoginData(String phone, String type, String msgCode);
    }

    interface Presenter extends IBasePresenter {
        //获取验证码
        Disposable getForgotpwdCode(String phone, String areaCode, String type);

        //设置登录密码
        Disposable setLoginPwdByCode(String phone, String type, String msgCode);

        //登录
        void login(String phone, String type, String msgCode);
    }
}
