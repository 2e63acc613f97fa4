/*
 * Presenter for the scan help screen: it makes no requests, and initData only shows the view's
 * loading state and returns null instead of a Disposable.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScanHelpPresenter extends BasePresenter<ScanHelpContract.Model, ScanHelpContract.View> implements ScanHelpContract.Presenter {

    @Inject
    public ScanHelpPresenter(ScanHelpContract.Model model, ScanHelpContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }
}
