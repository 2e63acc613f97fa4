/*
 * Provides the user-info screen's view and model under the activity scope. The view comes from the
 * constructor argument and is returned unchanged, while the model is a fresh UserInfoModel built
 * from the injected ApiService and SPUtils whenever provideModel is called.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.UserInfoModel;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {
    private UserInfoContract.View mView;

    public UserInfoModule(UserInfoContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    public UserInfoContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    public UserInfoContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new UserInfoModel(apiService, spUtils);
    }
}
