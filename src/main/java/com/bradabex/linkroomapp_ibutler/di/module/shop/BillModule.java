/*
 * Dagger module for the bill screen. It keeps the view given at construction and builds a
 * BillModel from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.BillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BillModule {
    private BillContract.View view;

    /**
     * 构建BillModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public BillModule(BillContract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BillContract.View provideView() {
        return this.view;
    }

    /**
     * Each call constructs a new BillModel, and the scope annotation decides how many are kept.
     */
    @ActivityScope
    @Provides
    public BillContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new BillModel(apiService, spUtils);
    }
}
