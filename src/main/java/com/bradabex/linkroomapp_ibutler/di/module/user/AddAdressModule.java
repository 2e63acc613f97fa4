/*
 * Binds the add-address screen's view and model for injection. The view passed to the constructor
 * is returned unchanged by provideView, while provideModel builds a fresh AddAdressModel from the
 * injected ApiService and SPUtils. Both bindings are ActivityScope, so one component reuses a
 * single instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.user;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.user.AddAdressModel;

import dagger.Provides;

@dagger.Module
public class AddAdressModule {
    private AddAdressContract.View mView;


    public AddAdressModule(AddAdressContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    public AddAdressContract.View provideView() {
        return mView;
    }
    @ActivityScope
    @Provides
    public AddAdressContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new AddAdressModel(apiService, spUtils);
    }

}
