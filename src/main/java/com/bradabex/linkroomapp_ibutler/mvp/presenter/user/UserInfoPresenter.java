/*
 * Updates the user's nickname and gender on the server through the model, reading the user id and
 * token from the view's preference helper. Each update subscribes with a NoProgressObserver and
 * returns it as the Disposable, so the caller can cancel the request. Only a response whose code
 * is "0" counts as success: the new value is saved to shared preferences and the view's
 * after-callback fires. Any other code just dismisses loading.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View>
        implements UserInfoContract.Presenter {

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable setNickNameProfile(final String nickname) {
        // The id and token are read at call time under the keys ko_user_id and ko_user_token, so
        // they must already be stored there when this runs.
        NoProgressObserver<String> disposable = mModel.setNickNameProfile(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), nickname)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))) {
                            SharedPreferencesUtils.put("user_nick_name", nickname);
                            mView.afterSetNickName(nickname);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only HTTP-level failures switch the view to its empty state; any other
                        // throwable only dismisses loading.
                        if (t instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }

    @Override
    public Disposable setGenderProfile(final String gender) {
        NoProgressObserver<String> disposable = mModel.setGenderProfile(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), gender)
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String response) {
                        if ("0".equals(GsonUtil.getCode(response))) {
                            // The gender string is stored as an int, so "1" is saved as 1, while a
                            // non-numeric value such as "m" throws NumberFormatException inside
                            // onNext after the server has already returned code "0".
                            SharedPreferencesUtils.put("user_sex", Integer.parseInt(gender));
                            mView.afterSetGender(gender);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }
                }));
        return disposable;
    }
}
