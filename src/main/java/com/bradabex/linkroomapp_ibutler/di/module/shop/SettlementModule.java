/*
 * Provides the settlement screen's view and model for Dagger injection. The view is captured at
 * construction and returned unchanged, while the model is assembled from the ApiService and
 * SPUtils the component already supplies.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.SettlementModel;

import dagger.Provides;

/**
 * 类描述：Settlement页面module类
 */
@dagger.Module
public class SettlementModule {

    /**
     * Holds the view passed to the constructor; provideView gives back exactly this reference.
     */
    private SettlementContract.View mView;



    public SettlementModule(SettlementContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public SettlementContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public SettlementContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new SettlementModel(apiService, spUtils);
    }

}
