/*
 * Loads the user's community data on each initData call: it shows loading, fetches with the stored
 * user id and token, and hands the parsed CommunityBean to the view when the response code is "0".
 * Loading is dismissed in both the success and error callbacks, and only an HTTP failure moves the
 * view to its empty state.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunityBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CommunityPresenter extends BasePresenter<CommunityContract.Model, CommunityContract.View> implements CommunityContract.Presenter {

    @Inject
    public CommunityPresenter(CommunityContract.Model model, CommunityContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        NoProgressObserver subscriber = mModel.getCommunityData(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"))
                .subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String community) {
                        // Any other code skips the success view but still reaches dismissLoading
                        // below.
                        if ("0".equals(GsonUtil.getCode(community))) {
                            CommunityBean communityBean = GsonUtil.fromJson(community, CommunityBean.class);
                            mView.showSuccessView(communityBean);
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        mView.dismissLoading();
                    }
                }));
        // Returning the observer gives the caller a handle to dispose the request while it is
        // still running.
        return subscriber;
    }
}
