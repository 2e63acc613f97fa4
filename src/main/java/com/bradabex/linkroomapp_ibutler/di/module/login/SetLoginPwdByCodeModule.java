/*
 * Dagger module for the SetLoginPwdByCodeContract screen: it returns the View supplied to its
 * constructor and constructs a SetLoginPwdByCodeModel from the injected ApiService and SPUtils.
 * Both methods carry @ActivityScope, so one component of that scope shares a single View and
 * Model.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SetLoginPwdByCodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.login.SetLoginPwdByCodeModel;

import dagger.Provides;

@dagger.Module
public class SetLoginPwdByCodeModule {
    /**
     * Assigned once from the constructor argument and never checked for null.
     */
    private SetLoginPwdByCodeContract.View  mView;
    public SetLoginPwdByCodeModule(SetLoginPwdByCodeContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public SetLoginPwdByCodeContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public SetLoginPwdByCodeContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new SetLoginPwdByCodeModel(apiService, spUtils);
    }

}
