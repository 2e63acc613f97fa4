/*
 * Loads lists of community proclamations through the CloudIntercomLibrary singleton instead of the
 * injected model. getProclaimList fetches the first page, and loadMoreProclaimList fetches a given
 * page and passes it to afterLoadMoreProclaimList. Both report a failure as showErrorView with an
 * empty message. All three methods return null, since the library reports through a callback
 * rather than an Rx stream, so a caller has nothing to dispose.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProclaimPresenter extends BasePresenter<ProclaimContract.Model, ProclaimContract.View>
        implements ProclaimContract.Presenter{
    /**
     * Kept as ints because the library takes int page arguments; the first page is 1 and each page
     * holds 10 entries.
     */
    private static final int CURPAGE = 1;
    private static final int PAGE_SIZE = 10;

    @Inject
    public ProclaimPresenter(ProclaimContract.Model model, ProclaimContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        // Only the loading indicator is started here; no request is made.
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable getProclaimList(String comId) {
        // The result goes straight to showSuccessView, a failure to showErrorView.
        CloudIntercomLibrary.getInstance().getProclaimList(mContext, comId, CURPAGE, PAGE_SIZE,
                new CloudIntercomLibrary.getDataCallBack<ProclaimBean>() {
            @Override
            public void onSuccess(ProclaimBean result) {
                mView.showSuccessView(result);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showErrorView("");
            }
        });
        return null;
    }

    @Override
    public Disposable loadMoreProclaimList(String comId, int pageNum) {
        // pageNum is passed on as given, with the same page size of 10.
        CloudIntercomLibrary.getInstance().getProclaimList(mContext, comId, pageNum, PAGE_SIZE,
                new CloudIntercomLibrary.getDataCallBack<ProclaimBean>() {
            @Override
            public void onSuccess(ProclaimBean result) {
                mView.afterLoadMoreProclaimList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showErrorView("");
            }
        });
        return null;
    }
}
