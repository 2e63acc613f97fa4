/*
 * Presenter for the about screen: it takes its model and view through an injected constructor, and
 * initData shows loading and then the success view with empty text.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AboutContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutContract.Model,AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View view) {
        super(model,view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mView.showSuccessView("");
        // No request is started, so there is no Disposable to return.
        return null;
    }
}
