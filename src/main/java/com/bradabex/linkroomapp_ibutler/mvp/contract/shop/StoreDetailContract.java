/*
 * Declares a store detail screen that fetches a QR code string and the store's scan discount by
 * shopId; the Model adds userId and token and returns each reply as an Observable of String. Only
 * the discount has a View callback, afterScanDiscount with a ScanShopEntity; no View method here
 * receives the QR code string.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopEntity;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface StoreDetailContract {
    interface Model {
        Observable<String> getQrcodeStr(String userId, String token, String shopId);

        Observable<String> getScanDiscount(String userId, String token, String shopId);

    }

    interface View extends IBaseView<Object> {
        void afterScanDiscount(ScanShopEntity shopEntity);

        SPUtils getSpUtil();
    }

    interface Presenter extends IBasePresenter {
        Disposable getQrcodeStr(String shopId);

        Disposable getScanDiscount(String shopId);
    }
}
