/*
 * Sends the profile-completion edits to the server. Each setter reads the stored user id and token
 * from the view's preference helper, passes them with the new value to the model, and returns the
 * subscribing observer as the Disposable so the caller can cancel the request. On result code "0"
 * the new value is written to the same preferences and the view is told; any other code changes
 * nothing locally. Every reply and every error ends by hiding loading.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.login;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class PerfectProfilePresenter extends BasePresenter<PerfectProfileContract.Model, PerfectProfileContract.View> implements PerfectProfileContract.Presenter {

    @Inject
    public PerfectProfilePresenter(PerfectProfileContract.Model model, PerfectProfileContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // Only logs, then returns null because nothing is loaded at start and there is no
        // subscription.
        LogUtil.e("initData");
        return null;
    }

    /**
     * Nickname update; the nickname is final so the callback can store and pass on the exact value
     * that was sent.
     */
    @Override
    public Disposable setNickNameProfile(final String nickname) {
        NoProgressObserver<String> disposable =
                mModel.setNickNameProfile(mView.getSpUtil().getString("ko_user_id"),
                        mView.getSpUtil().getString("ko_user_token"),
                        nickname)
                        .
                                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                                    @Override
                                    public void onNext(String response) {
                                        if ("0".equals(GsonUtil.getCode(response))) {
                                            // The local copy is written only after the server
                                            // accepts it, so this method stores no name that the
                                            // server rejected.
                                            mView.getSpUtil().putString("ko_user_nick_name", nickname);
                                            mView.afterSetNickName(nickname);
                                        }
                                        mView.dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // An HTTP error status shows the empty view, while other
                                        // failures, such as no connection, only hide loading.
                                        if (e instanceof HttpException) {
                                            mView.showEmptyView();
                                        }
                                        mView.dismissLoading();
                                    }
                                }));

        return disposable;
    }

    /**
     * Gender update. The gender string must be a decimal integer, because a successful reply
     * stores Integer.parseInt(gender); for example, "1" is saved as the int 1 under ko_user_sex.
     */
    @Override
    public Disposable setGenderProfile(final String gender) {
        NoProgressObserver<String> disposable =
                mModel.setGenderProfile(mView.getSpUtil().getString("ko_user_id"),
                        mView.getSpUtil().getString("ko_user_token"),
                        gender)
                        .
                                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                                    @Override
                                    public void onNext(String response) {
                                        if ("0".equals(GsonUtil.getCode(response))) {
                                            mView.getSpUtil().putInt("ko_user_sex", Integer.parseInt(gender));
                                            mView.afterSetGender(gender);
                                        }
                                        mView.dismissLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Handles errors the same way as the nickname update: the
                                        // empty view for an HTTP error status, then loading is
                                        // hidden.
                                        if (e instanceof HttpException) {
                                            mView.showEmptyView();
                                        }
                                        mView.dismissLoading();
                                    }
                                }));

        return disposable;
    }
}
