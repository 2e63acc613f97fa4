/*
 * Dagger module for the refund screen. It holds the view given at construction and builds an
 * ApplyRefundModel from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefundContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ApplyRefundModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyRefundModule {
    private ApplyRefundContract.View view;

    /**
     * 构建ApplyRefundModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public ApplyRefundModule(ApplyRefundContract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ApplyRefundContract.View provideView() {
        return this.view;
    }

    /**
     * Each call constructs a new ApplyRefundModel. The scope annotation lets a component of that
     * scope keep one per component.
     */
    @ActivityScope
    @Provides
    public ApplyRefundContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ApplyRefundModel(apiService, spUtils);
    }
}
