/*
 * Dagger module for the proclaim contract. It returns the ProclaimContract.View given at
 * construction and builds a ProclaimModel from ApiService and SPUtils. Each binding is marked
 * @ActivityScope, so a component of that scope keeps one instance per binding.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ProclaimContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ProclaimModel;

import dagger.Provides;

@dagger.Module
public class ProclaimModule {
    /**
     * Fixed at construction; provideView returns it as given, even if null.
     */
    private ProclaimContract.View mView;

    public ProclaimModule(ProclaimContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ProclaimContract.View provideView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ProclaimContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // Creates a new ProclaimModel on every direct call; the scope decides reuse.
        return new ProclaimModel(apiService, spUtils);
    }
}
