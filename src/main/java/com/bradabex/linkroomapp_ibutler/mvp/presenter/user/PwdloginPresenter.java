/*
 * Changes the login password. setLoginPwd sends the stored user id, an MD5 hash of the old
 * password and the new password as given, then reports the outcome to the view. A reply code of
 * "0" triggers afterSetLoginPwd, and "-1017" shows a fixed tip. Every other code, and any error,
 * only hides the spinner.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PwdloginContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PwdloginPresenter extends BasePresenter<PwdloginContract.Model, PwdloginContract.View> implements PwdloginContract.Presenter {
    @Inject
    public PwdloginPresenter(PwdloginContract.Model model, PwdloginContract.View view) {
        super(model, view);
    }

    /**
     * Only shows the loading indicator and returns null. The members injector for this class calls
     * it, so the spinner appears as soon as the presenter is injected.
     */
    @Override
    @Inject
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable setLoginPwd(String password, String newPassword) {
        // Only the old password is hashed. newPassword reaches the model unchanged.
        Disposable disposable = mModel.setLoginPwd(mView.getSpUtil().getString("ko_user_id"), StringUtil.md5(password), newPassword)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String pwd) {
                        if ("0".equals(GsonUtil.getCode(pwd))) {
                            mView.afterSetLoginPwd();
                        } else if ("-1017".equals(GsonUtil.getCode(pwd))) {
                            mView.showTip("请输入正确的旧密码");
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
