/*
 * Supplies the user screen's view and model, tagged with FragmentScope rather than the activity
 * scope. provideView returns the view given at construction, and provideModel returns a new
 * UserModel around the injected ApiService and SPUtils on each call.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.FragmentScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.UserModel;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserContract.View mView;

    public UserModule(UserContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    public UserContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    public UserContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new UserModel(apiService, spUtils);
    }
}
