/*
 * Declares the user screen's roles: the model fetches address, balance and credit as raw String
 * observables from uid and cookie, and the view exposes its SPUtils store and host
 * FragmentActivity.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract  {

    interface Model {
        /**
         * 获取个人数据
         */
        Observable<String> getAdress(String uid, String cookie, String bName, String uName, String hName);
        /**
         * 获取个人钱包信息
         */
        Observable<String> getBalance(String uid, String cookie);
        /**
         * 获取个人信用信息
         */
        Observable<String> getCredit(String uid, String cookie);
    }

    /**
     * The view is typed on raw List, so the data type it receives is not fixed by this contract.
     */
    interface View extends IBaseView<List> {
        SPUtils getSpUtil();
        FragmentActivity getActivity();
    }

    interface Presenter extends IBasePresenter {


    }
}
