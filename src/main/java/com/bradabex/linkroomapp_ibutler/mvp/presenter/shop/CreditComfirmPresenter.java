/*
 * Sends the two requests of a credit confirmation form. One asks for a verification code for the
 * stored mobile number; the other submits the real name, code and identity card number. Both read
 * the user id, token and mobile number from the view's shared preferences and map the reply's code
 * onto view calls. Neither request shows the loading indicator itself; initData does that, and
 * both requests dismiss it on any reply or error.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditComfirmContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CreditComfirmPresenter extends BasePresenter<CreditComfirmContract.Model, CreditComfirmContract.View> implements CreditComfirmContract.Presenter {

    @Inject
    public CreditComfirmPresenter(CreditComfirmContract.Model model, CreditComfirmContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable getCreditCode() {
        // Sends the mobile number, the token and "0". The view's codeResult runs only when the
        // reply code is "0"; other codes update nothing but the loading indicator.
        NoProgressObserver<String> disposable = mModel.getCreditCode(mView.getSpUtil().getString("ko_user_mobile"), mView.getSpUtil().getString("ko_user_token"), "0").subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))) {
                            mView.codeResult();
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }

    @Override
    public Disposable createCredit(String truename, String authcode, String idCard) {
        NoProgressObserver<String> disposable = mModel.createCredit(mView.getSpUtil().getString("ko_user_id"),mView.getSpUtil().getString("ko_user_token"),truename,authcode,idCard, mView.getSpUtil().getString("ko_user_mobile")).subscribeWith(
                new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String response) {
                        // "-3104" and "-3103" become fixed tips: already applied and awaiting
                        // activation, and wrong verification code. Every other code, "0" included,
                        // goes to createCreditResult for the view to interpret. The code is
                        // re-read from the JSON for each comparison.
                        if ("-3104".equals(GsonUtil.getCode(response))){
                            mView.showTip("您已经申请过，等待开通");
                        }else if ("-3103".equals(GsonUtil.getCode(response))){
                            mView.showTip("请输入正确的验证码");
                        }else {
                            mView.createCreditResult(GsonUtil.getCode(response));
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }
                }
        ));
        return disposable;
    }
}
