/*
 * Supplies the settings screen's view and model to Dagger, both marked with the activity scope.
 * The view is the one passed to the constructor, and provideModel returns a new SettingModel over
 * the injected ApiService and SPUtils each time it runs.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SettingContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.SettingModel;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    public SettingContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public SettingContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new SettingModel(apiService, spUtils);
    }
}
