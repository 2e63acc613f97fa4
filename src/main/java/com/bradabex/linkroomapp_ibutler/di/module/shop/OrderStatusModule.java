/*
 * Dagger module for the order-status contract. It stores the view given at construction and
 * returns it as the View binding. For the Model binding it builds an OrderStatusModel from
 * ApiService and SPUtils. Both are @ActivityScope, so a component of that scope keeps a single
 * instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderStatusContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderStatusModel;

import dagger.Provides;

@dagger.Module
public class OrderStatusModule {
    /**
     * Never reassigned after the constructor, so provideView always returns what was passed in,
     * null included.
     */
    private OrderStatusContract.View mView;

    public OrderStatusModule(OrderStatusContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public OrderStatusContract.View provideView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    public OrderStatusContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // Constructs a fresh OrderStatusModel on each direct call.
        return new OrderStatusModel(apiService, spUtils);
    }
}
