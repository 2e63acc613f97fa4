/*
 * Declares fetching a shop's scan discount: the Presenter's getScanDiscount takes a shopId, the
 * Model's version also takes userId and token and returns the reply as an Observable of String,
 * and the View receives a ScanShopEntity in afterScanDiscount.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ScanQrcodeContract {
    interface Model {
        Observable<String> getScanDiscount(String userId, String token, String shopId);

    }

    interface View extends IBaseView<Object> {
        void afterScanDiscount(ScanShopEntity shopEntity);

        SPUtils getSpUtil();
    }

    interface Presenter extends IBasePresenter {
        Disposable getScanDiscount(String shopId);
    }

}
