/*
 * Drives the store detail screen through two network calls on the model, each sent with the user
 * id and token read from the view's SpUtil. Each response arrives as a raw JSON string, which is
 * checked for code "0" with GsonUtil before it is parsed into a bean and handed to the view. Each
 * method returns the subscribed observer as a Disposable so the caller can cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopQrCodeBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StoreDetailPresenter extends BasePresenter<StoreDetailContract.Model, StoreDetailContract.View>
        implements StoreDetailContract.Presenter {
    @Inject
    public StoreDetailPresenter(StoreDetailContract.Model model, StoreDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        // Returns null and starts no request; the screen's data comes from getQrcodeStr and
        // getScanDiscount.
        return null;
    }

    @Override
    public Disposable getQrcodeStr(String shopId) {
        NoProgressObserver<String> callback = mModel.getQrcodeStr(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                shopId
        ).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String qrcode) {
                // Any other code, and any error, is dropped without telling the view, since
                // onError below is empty.
                if ("0".equals(GsonUtil.getCode(qrcode))) {
                    ShopQrCodeBean shopQrCodeBean = GsonUtil.fromJson(qrcode, ShopQrCodeBean.class);
                    mView.showSuccessView(shopQrCodeBean);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
        return callback;
    }

    @Override
    public Disposable getScanDiscount(String codeStr) {
        // Loading is shown before the request and dismissed on every path: after either branch of
        // onNext and in onError.
        mView.showLoading();
        NoProgressObserver<String> callback = mModel.getScanDiscount(
                mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                codeStr
        ).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String scanShop) {
                if ("0".equals(GsonUtil.getCode(scanShop))) {
                    ScanShopBean scanShopBean = GsonUtil.fromJson(scanShop , ScanShopBean.class);
                    mView.afterScanDiscount(scanShopBean.getResult());
                } else {
                    // A response with a code other than "0" shows this tip instead of a result.
                    mView.showTip("暂无二维码商家信息");
                }
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
            }
        }));
        return callback;
    }
}
