/*
 * Declares showing a shop's info and marking it with fav: getInfo and fav take a shopId, the
 * Model's matching calls add userId and token, and the View gets the fav outcome as a Boolean
 * object in favResult, which can therefore also be null.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ShopInfoContract {
    interface Model {
        Observable<String> getShopInfo(String userId, String token, String shopId);

        Observable<String> fav(String userId, String token, String shopId);

    }

    interface View extends IBaseView<Object> {
        SPUtils getSpUtil();

        void favResult(Boolean aBoolean);
    }

    interface Presenter extends IBasePresenter {
        Disposable getInfo(String shopId);

        Disposable fav(String shopId);
    }
}
