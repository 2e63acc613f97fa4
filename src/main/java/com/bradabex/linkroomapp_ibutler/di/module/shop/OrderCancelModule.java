/*
 * Hands Dagger the order-cancel screen's view, received in the constructor, and an
 * OrderCancelModel built from the ApiService and SPUtils the component injects.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderCancelContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderCancelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderCancelModule {
    /**
     * Assigned once, then returned as the same reference by provideView.
     */
    private OrderCancelContract.View view;

    public OrderCancelModule(OrderCancelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderCancelContract.View provideView(){
        return this.view;
    }

    /**
     * Creates a new OrderCancelModel on each call; reuse within an activity depends on the scope
     * annotation.
     */
    @ActivityScope
    @Provides
    public OrderCancelContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new OrderCancelModel(apiService, spUtils);
    }
}
