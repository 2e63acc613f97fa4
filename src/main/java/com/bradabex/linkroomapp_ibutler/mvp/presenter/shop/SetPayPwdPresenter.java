/*
 * Sends a new payment password for the stored user and reports the outcome. Code "0" calls
 * afterSetPayPwd, and code "-1028" shows a tip and posts two EventBus events. Loading is dismissed
 * on every reply and on error.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.Model, SetPayPwdContract.View>
        implements SetPayPwdContract.Presenter {

    @Inject
    public SetPayPwdPresenter(SetPayPwdContract.Model model, SetPayPwdContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // No data is loaded on start, so this returns null rather than a Disposable.
        return null;
    }

    @Override
    public Disposable setPayPwd(String password) {
        // Unlike the ScanShopPresenter payment calls, this does not call showLoading itself,
        // though both callbacks dismiss it.
        Disposable disposable = mModel.setPayPwd(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), password)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String pwd) {
                        if ("0".equals(GsonUtil.getCode(pwd))) {
                            mView.afterSetPayPwd();
                        } else if ("-1028".equals(GsonUtil.getCode(pwd))) {
                            mView.showTip("设置支付密码失败");
                            // Both events go to the default EventBus and reach every subscriber
                            // registered there for EventBusEntity. The first carries
                            // "finish_setpaypwd" and the second "refresh_scanshop", each with an
                            // empty second argument.
                            EventBus.getDefault().post(new EventBusEntity("finish_setpaypwd", ""));
                            EventBus.getDefault().post(new EventBusEntity("refresh_scanshop",""));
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
