/*
 * Provides the set-password screen's view and model to the injector. The view captured in the
 * constructor is returned unchanged, and provideModel creates a SetPwdModel from an injected
 * ApiService and SPUtils. Both bindings are ActivityScope, so one component reuses a single
 * instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SetPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.SetPwdModel;

import dagger.Provides;

@dagger.Module
public class SetPwdModule {
    private SetPwdContract.View mView;


    public SetPwdModule(SetPwdContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public SetPwdContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public SetPwdContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new SetPwdModel(apiService, spUtils);
    }

}
