/*
 * Defines the contract for editing profile details: the model sends a gender or a nickname with
 * uid and cookie as String observables. Presenter calls return a Disposable, and the view gets the
 * same value back on success.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface UserInfoContract {
    interface Model {        /**
     * 完善信息 - 修改性别
     *
     * @param gender
     *
     */
        Observable<String> setGenderProfile(String uid, String cookie, String gender);
        /**
         * 完善信息 - 完善昵称
         *
         * @param nickname
         */
        Observable<String> setNickNameProfile(String uid, String cookie, String nickname);

    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        /**
         * 修改性别成功
         *
         * @param gender
         */
        void afterSetGender(String gender);

        /**
         * 修改昵称成功
         *
         * @param nickname
         */
        void afterSetNickName(String nickname);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes only the new value; the uid and cookie that the model calls need must come from
         * elsewhere, and the matching after-callback hands the value back to the view.
         */
        Disposable setGenderProfile(String gender);
        Disposable setNickNameProfile(String nickname);
    }

}
