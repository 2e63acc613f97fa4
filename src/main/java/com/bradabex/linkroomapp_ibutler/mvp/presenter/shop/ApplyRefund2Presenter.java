/*
 * Sends a refund request for an order, using the user id and token read from the view's
 * preferences together with the reason, amount, picture name and order id supplied by the caller.
 * The view is told of success only when the response code is "0". Every path that finishes the
 * request also hides the loading indicator that was shown when it started.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ApplyRefund2Presenter extends BasePresenter<ApplyRefund2Contract.Model, ApplyRefund2Contract.View>
        implements ApplyRefund2Contract.Presenter {

    @Inject
    public ApplyRefund2Presenter(ApplyRefund2Contract.Model mModel, ApplyRefund2Contract.View mView) {
        super(mModel, mView);
    }

    @Override
    public Disposable initData() {

        // Only shows the loading indicator. It starts no request and returns null, so callers get
        // nothing to dispose, and the indicator stays visible until something calls
        // dismissLoading.
        mView.showLoading();

        return null;
    }

    @Override
    public Disposable orderRefund(String reason, String money, String picName, String orderId) {
        mView.showLoading();
        // Credentials are read from preferences on every call, so a changed token is picked up the
        // next time a refund is submitted.
        Disposable disposable = mModel.orderRefund(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), reason, money, picName, orderId)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String refund) {

                        // Logs the raw response body at error level, whatever its code.
                        LogUtil.e(refund);
                        if ("0".equals(GsonUtil.getCode(refund))) {

                            // Any code other than "0" gets no view callback; the screen only sees
                            // the loading indicator disappear.
                            mView.afterRefundSuc();
                        }

                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing errors are not reported to the view beyond hiding the
                        // loading indicator.
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

}
