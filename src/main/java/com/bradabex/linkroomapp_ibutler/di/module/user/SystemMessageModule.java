/*
 * Hands Dagger the system-message screen's view and model, both tagged with the activity scope.
 * provideView returns the single view captured by the constructor, while provideModel wraps the
 * injected ApiService and SPUtils in a new SystemMessageModel on every call.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.SystemMessageContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.SystemMessageModel;

import dagger.Provides;

@dagger.Module
public class SystemMessageModule {
    private SystemMessageContract.View mView;

    public SystemMessageModule(SystemMessageContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    public SystemMessageContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public SystemMessageContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new SystemMessageModel(apiService, spUtils);
    }
}
