/*
 * Presenter for the open-credit screen whose initData only puts the view into its loading state
 * and starts no request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OpenCreditPresenter extends BasePresenter<OpenCreditContract.Model, OpenCreditContract.View>
        implements OpenCreditContract.Presenter {

    @Inject
    public OpenCreditPresenter(OpenCreditContract.Model model, OpenCreditContract.View view) {
        super(model, view);
    }

    /**
     * Returns null, so there is no Disposable to cancel, and nothing here dismisses the loading
     * state this method shows.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }
}
