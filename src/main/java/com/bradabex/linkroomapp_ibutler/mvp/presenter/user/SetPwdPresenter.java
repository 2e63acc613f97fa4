/*
 * Presenter for the set-password screen, built from SetPwdContract model and view. initData only
 * shows the loading indicator, starts no request and returns null, so callers must allow a null
 * Disposable.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.Model, SetPwdContract.View> implements CommunityContract.Presenter {
    @Inject
    public SetPwdPresenter(SetPwdContract.Model model, SetPwdContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }
}
