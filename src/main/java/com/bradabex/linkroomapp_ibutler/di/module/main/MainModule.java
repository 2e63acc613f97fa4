/*
 * Dagger module for the main screen. It keeps the view given at construction and builds a
 * MainModel from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.main;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.main.MainContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.main.MainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public MainModule(MainContract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainContract.View provideView() {
        return this.view;
    }

    /**
     * Each call constructs a new MainModel, and the scope annotation decides how many are kept.
     */
    @ActivityScope
    @Provides
    public MainContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new MainModel(apiService, spUtils);
    }
}
