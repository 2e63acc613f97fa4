/*
 * Dagger module for the second refund screen. It holds the view given at construction and builds
 * an ApplyRefund2Model from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ApplyRefund2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyRefund2Module {
    private ApplyRefund2Contract.View view;

    /**
     * 构建ApplyRefund2Module时将View的实现类传进来,这样就可以为View提供数据了
     */
    public ApplyRefund2Module(ApplyRefund2Contract.View view) {
        // No null check is made here. A null view is stored and only fails when the view factory's
        // checkNotNull runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ApplyRefund2Contract.View provideView() {
        return this.view;
    }

    /**
     * Each call constructs a new ApplyRefund2Model. The scope annotation lets a component of that
     * scope keep one per component.
     */
    @ActivityScope
    @Provides
    public ApplyRefund2Contract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ApplyRefund2Model(apiService, spUtils);
    }
}
