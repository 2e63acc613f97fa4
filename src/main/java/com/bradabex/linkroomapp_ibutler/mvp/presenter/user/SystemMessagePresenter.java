/*
 * Drives the system-message screen by calling the cloud intercom library singleton for paged
 * message lists and for marking messages read, and forwards its asynchronous callbacks to the
 * view. Every public method returns null, so callers get no Disposable to cancel these requests.
 * initData only shows the loading indicator; getSystemMessageList is the call that fetches the
 * first page and dismisses that indicator when it succeeds.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.SystemMessageBean;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.Model, SystemMessageContract.View>
        implements SystemMessageContract.Presenter {

    /**
     * Page number passed for the initial load; later pages come from the caller of
     * loadMoreSystemMessageList, with the same page size of 10.
     */
    private static final int CURPAGE=1;
    private static final int PAGE_SIZE=10;

    @Inject
    public SystemMessagePresenter(SystemMessageContract.Model model, SystemMessageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public Disposable readSystemMessage() {

        // Errors from the mark-read call are ignored, so the view is notified only on success and
        // nothing is shown when the call fails.
        CloudIntercomLibrary.getInstance().markMsgRead(mContext, new CloudIntercomLibrary.getDataCallBack() {
            @Override
            public void onSuccess(Object response) {
                mView.afterReadSystemMessageList();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

        return null;
    }

    @Override
    public Disposable getSystemMessageList() {

        CloudIntercomLibrary.getInstance().getSystemMsgList(mContext, CURPAGE, PAGE_SIZE, new CloudIntercomLibrary.getDataCallBack<SystemMessageBean>() {
            @Override
            public void onSuccess(SystemMessageBean response) {
                mView.showSuccessView(response);
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure shows the error view with an empty message; dismissLoading is called
                // only on the success path.
                mView.showErrorView("");
            }
        });
        return null;
    }

    @Override
    public Disposable loadMoreSystemMessageList(int page) {

        // Same request as the first-page load but with the caller's page, and success goes to
        // afterLoadMoreSystemMessageList so the view handles it separately from the first page.
        CloudIntercomLibrary.getInstance().getSystemMsgList(mContext, page, PAGE_SIZE, new CloudIntercomLibrary.getDataCallBack<SystemMessageBean>() {
            @Override
            public void onSuccess(SystemMessageBean response) {
                mView.afterLoadMoreSystemMessageList(response);
                mView.dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showErrorView("");
            }
        });

        return null;
    }
}
