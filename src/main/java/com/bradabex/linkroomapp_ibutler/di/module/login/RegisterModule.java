/*
 * Dagger module for the RegisterContract screen: it holds the View passed in at construction and
 * builds a RegisterModel from the injected ApiService and SPUtils. Both provider methods are
 * @ActivityScope, so each component of that scope reuses one instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.RegisterContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.login.RegisterModel;

import dagger.Provides;

@dagger.Module
public class RegisterModule {


    /**
     * Set once in the constructor and only read by provideView.
     */
    private RegisterContract.View mView;

    public RegisterModule(RegisterContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public RegisterContract.View provideView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    public RegisterContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new RegisterModel(apiService, spUtils);
    }
}
