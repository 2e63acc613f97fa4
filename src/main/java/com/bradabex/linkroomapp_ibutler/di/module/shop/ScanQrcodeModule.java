/*
 * Dagger module for the QR-scan contract. It returns the ScanQrcodeContract.View supplied at
 * construction and builds a ScanQrcodeModel from ApiService and SPUtils. Both provider methods are
 * @ActivityScope, so a component carrying that scope holds a single instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ScanQrcodeModel;

import dagger.Provides;

@dagger.Module
public class ScanQrcodeModule {
    /**
     * Only the constructor assigns this field, so provideView always yields the object passed in,
     * null included.
     */
    private ScanQrcodeContract.View mView;

    public ScanQrcodeModule(ScanQrcodeContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    public ScanQrcodeContract.View provideView(){
        return mView;
    }
    @ActivityScope
    @Provides
    public ScanQrcodeContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // A new ScanQrcodeModel is created on every direct call; sharing comes from the scope.
        return new ScanQrcodeModel(apiService, spUtils);
    }
}
