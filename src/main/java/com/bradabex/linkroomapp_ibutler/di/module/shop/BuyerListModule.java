/*
 * Binds BuyerListContract's view and model for an activity-scoped Dagger component. The view is
 * whatever the constructor received, and the model is built from the injected ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BuyerListContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.BuyerListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyerListModule {
    private BuyerListContract.View view;

    /**
     * 构建BuyerListModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public BuyerListModule(BuyerListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BuyerListContract.View provideView() {
        // Returns the constructor argument unchanged, so a null view here shows up as a
        // NullPointerException in BuyerListModule_ProvideViewFactory.get().
        return this.view;
    }

    @ActivityScope
    @Provides
    public BuyerListContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        // Builds a new BuyerListModel on every call. Any reuse within an activity comes from the
        // component honouring @ActivityScope, not from this module.
        return new BuyerListModel(apiService, spUtils);
    }
}
