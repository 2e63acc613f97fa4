/*
 * Dagger module for the scan-help contract. It exposes the ScanHelpContract.View given to its
 * constructor and builds a ScanHelpModel from ApiService and SPUtils. Both bindings are
 * @ActivityScope, so one instance of each is kept per component with that scope.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ScanHelpModel;

import dagger.Provides;

@dagger.Module
public class ScanHelpModule {
    /**
     * Written once in the constructor and returned as is by provideView, including a null value.
     */
    private ScanHelpContract.View mView;

    public ScanHelpModule(ScanHelpContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ScanHelpContract.View provideView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ScanHelpContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // Each direct call constructs a new ScanHelpModel.
        return new ScanHelpModel(apiService, spUtils);
    }
}
