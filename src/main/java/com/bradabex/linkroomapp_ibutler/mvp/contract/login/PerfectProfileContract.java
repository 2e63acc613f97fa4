/*
 * Defines view, model and presenter for setting a nickname and a gender. Presenter methods take
 * only the new value, while the model methods also need userId and token, so the presenter has to
 * supply those itself. The view exposes an SPUtils preference store through getSpUtil.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface PerfectProfileContract {
    interface View extends IBaseView<Object> {
        void afterSetNickName(String name);

        void afterSetGender(String name);

        SPUtils getSpUtil();
    }

    interface Model {
        //设置昵称
        Observable<String> setNickNameProfile(String userId, String token, String name);

        //设置性别
        Observable<String> setGenderProfile(String userId, String token, String name);
    }

    interface Presenter extends IBasePresenter {
        //设置昵称
        Disposable setNickNameProfile(String name);

        //设置性别
        Disposable setGenderProfile(String gender);
    }


}
