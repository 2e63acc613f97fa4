/*
 * Dagger module for the login screen. It holds the view passed in at construction and builds a
 * LoginModel from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.LoginContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.login.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public LoginModule(LoginContract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View provideView() {
        return this.view;
    }

    /**
     * The model is built from whatever ApiService and SPUtils the component supplies.
     */
    @ActivityScope
    @Provides
    public LoginContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new LoginModel(apiService, spUtils);
    }
}
