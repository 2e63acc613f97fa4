/*
 * Wires the community-address screen for injection. The constructor captures the view, provideView
 * returns exactly that object, and provideModel combines the injected ApiService and SPUtils into
 * a new CommunityAdressModel. The ActivityScope annotation on both methods means a single
 * component hands out one shared instance per binding.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.CommunityAdressModel;

import dagger.Provides;

@dagger.Module
public class CommunityAdressModule {
    /**
     * Set once by the constructor and never reassigned. If it is null, provideView returns null.
     */
    private CommunityAdressContract.View mView;

    public CommunityAdressModule(CommunityAdressContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public CommunityAdressContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public CommunityAdressContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new CommunityAdressModel(apiService, spUtils);
    }
}
