/*
 * Presenter for a credit screen that needs no server data: initData shows loading, then at once
 * the success view with an empty string, and returns null because nothing is subscribed.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CreditPresenter extends BasePresenter<CreditContract.Model, CreditContract.View>
        implements CreditContract.Presenter {

    @Inject
    public CreditPresenter(CreditContract.Model model, CreditContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showLoading();
        mView.showSuccessView("");
        return null;
    }
}
