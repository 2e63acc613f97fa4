/*
 * Dagger module that binds OrderContract.View to the instance passed to its constructor and builds
 * an OrderModel from ApiService and SPUtils. Both bindings carry @ActivityScope, so a component
 * with that scope keeps one result of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderModel;

import dagger.Provides;

@dagger.Module
public class OrderModule {

    /**
     * Set once in the constructor; provideView hands it back unchanged, including null.
     */
    private OrderContract.View mView;

    public OrderModule(OrderContract.View view){
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public OrderContract.View provideView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    public OrderContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // A direct call makes a new OrderModel every time; reuse comes only from the scope.
        return new OrderModel(apiService, spUtils);
    }
}
