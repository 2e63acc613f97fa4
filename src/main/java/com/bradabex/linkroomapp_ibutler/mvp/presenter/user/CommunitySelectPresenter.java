/*
 * Handles choosing a community: initData asks the CloudIntercomLibrary singleton for the city's
 * communities through a callback, and adressSelect sends the chosen platform community id to the
 * model. On a "0" response the selected id and name are written through the library's
 * SharedPreferencesUtils, the id is also copied into the app's preference helper, and the view is
 * told the selection is done. A "-5002" code shows a not-found tip and other codes are ignored.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitySelectBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.CommunityBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CommunitySelectPresenter extends BasePresenter<CommunitySelectContract.Model, CommunitySelectContract.View> implements CommunitySelectContract.Presenter {
    private static final String UNITIT = "1";

    @Inject
    public CommunitySelectPresenter(CommunitySelectContract.Model model, CommunitySelectContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        CloudIntercomLibrary.getInstance().getCityCommunity(mView.getContext(), new CloudIntercomLibrary.getDataCallBack<List<CommunityBean>>() {
            @Override
            public void onSuccess(List<CommunityBean> result) {
                mView.showSuccessView(result);
            }

            @Override
            public void onError(Throwable e) {
                // The view receives an empty message, so it gets no detail about why the list
                // failed to load.
                mView.showErrorView("");
            }
        });
        // The list request goes through the library callback rather than an Rx stream, so there is
        // no Disposable to hand back.
        return null;
    }

    @Override
    public Disposable adressSelect(String wkCommunityId, String wkCommunityName) {
        NoProgressObserver subscriber = mModel.adressSelect(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"), wkCommunityId).
                subscribeWith(new NoProgressObserver<>(mView, new ObserverCallback<String>() {
                    @Override
                    public void onNext(String community) {
                        if ("0".equals(GsonUtil.getCode(community))) {
                            // getResult is dereferenced three times with no null check, so a "0"
                            // response has to carry a result object.
                            CommunitySelectBean communitySelectBean = GsonUtil.fromJson(community, CommunitySelectBean.class);
                            SharedPreferencesUtils.put("ko_user_wkcommunityid", communitySelectBean.getResult().getWkCommunityId());//平台小区Id
                            SharedPreferencesUtils.put("ko_user_wkcommunityname", communitySelectBean.getResult().getWkCommunityName());//平台小区名字
                            // The same platform id is stored in two separate preference stores, so
                            // code reading either one sees the newly selected community.
                            mView.getSpUtil().putString("ko_user_communityid", communitySelectBean.getResult().getWkCommunityId());//原小区
                            mView.afterAdressSelect();
                        } else if ("-5002".equals(GsonUtil.getCode(community))) {
                            mView.showTip("没有找到对应的小区");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof HttpException) {
                            mView.showEmptyView();
                        }
                        // Loading is dismissed on error only; the success path leaves the
                        // indicator to the view's afterAdressSelect handling.
                        mView.dismissLoading();
                    }
                }));
        return subscriber;
    }
}
