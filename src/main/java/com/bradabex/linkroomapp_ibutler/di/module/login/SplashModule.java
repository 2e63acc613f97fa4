/*
 * Dagger module for the SplashContract screen: it returns the View given to its constructor and
 * builds a SplashModel from the injected ApiService and SPUtils. Both bindings are @ActivityScope,
 * so a component of that scope keeps one View and one Model.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.login.SplashModel;

import dagger.Provides;

@dagger.Module
public class SplashModule {
    /**
     * Held only so provideView can return it; no null check is made.
     */
    private SplashContract.View mView;

    public SplashModule(SplashContract.View view) {
        mView = view;
    }


    @ActivityScope
    @Provides
    public SplashContract.View provideView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    public SplashContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new SplashModel(apiService, spUtils);
    }
}
