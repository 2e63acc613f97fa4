/*
 * Provides the privacy-policy screen's view and model for injection. The view given to the
 * constructor is passed back as-is by provideView, and provideModel constructs a
 * PrivacyPolicyModel from an injected ApiService and SPUtils. ActivityScope on both methods ties
 * each binding to one instance per component.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.PrivacyPolicyContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.PrivacyPolicyModel;

import dagger.Provides;

@dagger.Module
public class PrivacyPolicyModule {
    private PrivacyPolicyContract.View mView;

    public PrivacyPolicyModule(PrivacyPolicyContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public PrivacyPolicyContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public PrivacyPolicyContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new PrivacyPolicyModel(apiService, spUtils);
    }

}
