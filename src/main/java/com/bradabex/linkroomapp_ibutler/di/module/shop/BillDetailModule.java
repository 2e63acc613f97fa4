/*
 * Dagger module for the bill detail screen. It holds the view given at construction and builds a
 * BillDetailModel from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.BillDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BillDetailModule {
    private BillDetailContract.View view;

    /**
     * 构建BillDetailModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public BillDetailModule(BillDetailContract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BillDetailContract.View provideView() {
        return this.view;
    }

    /**
     * Each call constructs a new BillDetailModel. The scope annotation lets a component of that
     * scope keep one per component.
     */
    @ActivityScope
    @Provides
    public BillDetailContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new BillDetailModel(apiService, spUtils);
    }
}
