/*
 * Presenter for a screen with no remote data. initData at once reports success to the view with an
 * empty string and starts no request.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.user;

import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract.Model, PrivacyPolicyContract.View> implements PrivacyPolicyContract.Presenter {
    @Inject
    public PrivacyPolicyPresenter(PrivacyPolicyContract.Model model, PrivacyPolicyContract.View view) {
        super(model, view);
    }

    @Override
    public Disposable initData() {
        mView.showSuccessView("");
        // Returns null because no subscription exists, so callers that dispose the result must
        // allow null.
        return null;
    }
}
