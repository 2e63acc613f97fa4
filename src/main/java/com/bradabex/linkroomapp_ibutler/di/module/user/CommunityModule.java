/*
 * Provides the community screen's view and model to the injector. The view comes from the
 * constructor and is returned as given, and provideModel creates a CommunityModel from the
 * injected ApiService and SPUtils. ActivityScope on both bindings limits each to one instance
 * within its component.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.CommunityModel;

import dagger.Provides;

@dagger.Module
public class CommunityModule {
    private CommunityContract.View mView;


    public CommunityModule(CommunityContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public CommunityContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public CommunityContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new CommunityModel(apiService, spUtils);
    }

}
