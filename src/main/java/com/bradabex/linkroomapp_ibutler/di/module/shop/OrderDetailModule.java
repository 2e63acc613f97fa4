/*
 * Supplies Dagger with the order detail screen's view, as passed to the constructor, and an
 * OrderDetailModel constructed from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {
    /**
     * Set by the constructor and returned by provideView without modification.
     */
    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderDetailContract.View provideView(){
        return this.view;
    }

    /**
     * Makes a new OrderDetailModel on every call; per-activity reuse relies on the scope
     * annotation.
     */
    @ActivityScope
    @Provides
    public OrderDetailContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new OrderDetailModel(apiService, spUtils);
    }
}
