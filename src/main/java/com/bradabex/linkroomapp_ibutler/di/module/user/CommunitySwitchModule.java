/*
 * Declares how the community-switch screen gets its view and model. The constructor stores the
 * view for provideView to return, and provideModel creates a CommunitySwitchModel from the
 * injected ApiService and SPUtils. Both bindings use ActivityScope, so within one component each
 * is built once and then reused.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.CommunitySwitchModel;

import dagger.Provides;

@dagger.Module
public class CommunitySwitchModule {
    private CommunitySwitchContract.View mView;

    public CommunitySwitchModule(CommunitySwitchContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public CommunitySwitchContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public CommunitySwitchContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new CommunitySwitchModel(apiService, spUtils);
    }

}
