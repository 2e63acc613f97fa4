/*
 * Dagger module for the PerfectProfileContract screen: it returns the View given to its
 * constructor and builds a PerfectProfileModel from the injected ApiService and SPUtils. Both
 * bindings are @ActivityScope, so one component of that scope hands out a single View and a single
 * Model.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.login.PerfectProfileModel;

import dagger.Provides;

@dagger.Module
public class PerfectProfileModule {
    /**
     * Stored without a null check and returned unchanged by provideView.
     */
    private PerfectProfileContract.View mView;

    public PerfectProfileModule(PerfectProfileContract.View view) {
        mView = view;
    }


    @ActivityScope
    @Provides
    public PerfectProfileContract.View provideView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    public PerfectProfileContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new PerfectProfileModel(apiService, spUtils);
    }
}
