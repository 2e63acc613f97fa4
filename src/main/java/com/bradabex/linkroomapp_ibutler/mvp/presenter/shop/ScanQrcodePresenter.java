/*
 * Presenter for QR-code scanning that looks up merchant discount info. getScanDiscount shows
 * loading and sends the stored user id and token, plus the scanned code, to the model. On a "0"
 * code it parses a ScanShopBean and passes its result to afterScanDiscount; other codes show a
 * tip. Loading is dismissed after either outcome and on error.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScanQrcodePresenter extends BasePresenter<ScanQrcodeContract.Model, ScanQrcodeContract.View> implements ScanQrcodeContract.Presenter {

    @Inject
    public ScanQrcodePresenter(ScanQrcodeContract.Model model, ScanQrcodeContract.View view) {
        super(model, view);
    }

    /**
     * Only shows loading and returns null; no request starts here.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable getScanDiscount(String scanCode) {
        mView.showLoading();
        // The user id and token are read from the view's getSpUtil store under ko_user_id and
        // ko_user_token; only scanCode comes from the caller.
        NoProgressObserver<String> disposable = mModel.getScanDiscount(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), scanCode)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // A non-"0" code, including a missing one, gives a fixed tip instead of
                        // parsing the body.
                        if ("0".equals(GsonUtil.getCode(s))){
                            ScanShopBean scanShopBean = GsonUtil.fromJson(s, ScanShopBean.class);
                            mView.afterScanDiscount(scanShopBean.getResult());
                        }else{
                            mView.showTip("暂无二维码商家信息");
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }
}
