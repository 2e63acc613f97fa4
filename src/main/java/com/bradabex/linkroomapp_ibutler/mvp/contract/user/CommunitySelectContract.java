/*
 * Defines the contract for choosing an address: the model posts the choice with uid and cookie,
 * and the view supplies a Context and SPUtils and is told once the choice succeeds.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.user;

import android.content.Context;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface CommunitySelectContract {
    interface Model {
        Observable<String> adressSelect(String uid, String cookie, String addressId);
    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        Context getContext();

        /**
         * 选择地址成功
         */
        void afterAdressSelect();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes cityId and bid, while the model's adressSelect takes a single addressId besides
         * uid and cookie.
         */
        Disposable adressSelect(String cityId,String bid);
    }
}
