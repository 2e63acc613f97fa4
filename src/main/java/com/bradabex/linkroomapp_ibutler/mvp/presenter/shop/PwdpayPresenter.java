/*
 * Presenter for the pay-password screens: one call requests a reset code for a mobile number, and
 * the other sets a new pay password with that code. Both show the view's loading state and
 * subscribe to the model's string response through a NoProgressObserver. A GsonUtil code of "0"
 * counts as success and triggers a view callback. Loading is dismissed on success, on failure and
 * on error, and the returned Disposable lets the caller cancel the request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.PwdpayContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PwdpayPresenter extends BasePresenter<PwdpayContract.Model, PwdpayContract.View> implements PwdpayContract.Presenter {

    @Inject
    public PwdpayPresenter(PwdpayContract.Model model, PwdpayContract.View view) {
        super(model, view);
    }

    /**
     * Performs no load and returns null, so callers must accept a null Disposable.
     */
    @Override
    public Disposable initData() {
        return null;
    }

    /**
     * Passes mobile, timestamp and sign to the model unchanged; this presenter neither builds the
     * timestamp nor computes the signature.
     */
    @Override
    public Disposable getForgotpwdCode(String mobile, String timestamp, String sign) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.getForgotpaypwdCode(mobile, timestamp, sign)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // Any code other than "0", including a missing one, counts as failure and
                        // shows a fixed tip.
                        if ("0".equals(GsonUtil.getCode(s))){
                            mView.afterGetCodeSuc();
                        }else {
                            mView.showTip("发送验证码失败");
                        }
                        // Placed after the branch so it runs whether or not the code was "0".
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    /**
     * The user id and token come from the view's getSpUtil store under the keys ko_user_id and
     * ko_user_token, not from the caller; yanzhengma and mimaxin are sent as given.
     */
    @Override
    public Disposable setPayPwdByCode(String yanzhengma, String mimaxin) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.setPayPwdByCode(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), yanzhengma, mimaxin)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // On a non-"0" code the user sees nothing; only the loading state is
                        // dismissed.
                        if ("0".equals(GsonUtil.getCode(s))){
                            mView.afterSetPayPwd();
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
