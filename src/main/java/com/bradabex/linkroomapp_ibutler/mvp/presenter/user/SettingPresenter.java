/*
 * Presenter for the settings screen, built from SettingContract model and view. initData shows the
 * loading indicator, starts no request and returns null, so callers must allow a null Disposable.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> implements CommunityContract.Presenter {
    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }
}
