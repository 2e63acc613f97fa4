/*
 * Supplies the community-selection screen's bindings. The view is injected through the constructor
 * and returned unchanged by provideView, and provideModel assembles a CommunitySelectModel from an
 * ApiService and an SPUtils. Both are marked ActivityScope, so each resolves to one instance per
 * component.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySelectContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.CommunitySelectModel;

import dagger.Provides;

@dagger.Module
public class CommunitySelectModule {
    private CommunitySelectContract.View mView;


    public CommunitySelectModule(CommunitySelectContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public CommunitySelectContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public CommunitySelectContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new CommunitySelectModel(apiService, spUtils);
    }

}
