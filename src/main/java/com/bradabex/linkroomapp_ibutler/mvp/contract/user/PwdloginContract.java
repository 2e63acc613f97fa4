/*
 * Defines the contract for setting a login password: the model sends uid, token and password as a
 * String observable, and the view is notified afterwards.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface PwdloginContract {

    interface Model {

        Observable<String> setLoginPwd(String uid,String token,String password);
    }

    /**
     * The view is typed on raw List and exposes its host FragmentActivity besides its SPUtils
     * store.
     */
    interface View extends IBaseView<List> {
        FragmentActivity getActivity();
        SPUtils getSpUtil();
        void afterSetLoginPwd();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes a phoneNumber, while the model needs uid and token, so an implementation must
         * supply those itself.
         */
        Disposable setLoginPwd(String phoneNumber, String password);
    }
}
