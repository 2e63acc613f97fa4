/*
 * Supplies the scan screen's view and model to a Dagger graph. The view comes in through the
 * constructor and is handed back unchanged, while the model is built from the injected ApiService
 * and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ScanShopModel;

import dagger.Provides;

/**
 * 类描述：扫一扫module类
 */
@dagger.Module
public class ScanShopModule {

    /**
     * Set once by the constructor; provideView returns this same reference for every request.
     */
    private ScanShopContract.View mView;

    public ScanShopModule(ScanShopContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ScanShopContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ScanShopContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ScanShopModel(apiService, spUtils);
    }

}
