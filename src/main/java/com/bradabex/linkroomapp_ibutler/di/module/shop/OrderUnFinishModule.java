/*
 * Dagger module that exposes the OrderUnFinishContract.View passed to its constructor. It also
 * builds an OrderUnFinishModel from the ApiService and SPUtils that the graph provides. Both
 * provider methods are @ActivityScope, so a component with that scope holds one instance of each.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderUnFinishContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderUnFinishModel;

import dagger.Provides;

@dagger.Module
public class OrderUnFinishModule {
    /**
     * Assigned only in the constructor and returned unchanged by provideView; a null view is
     * passed through.
     */
    private OrderUnFinishContract.View mView;

    public OrderUnFinishModule(OrderUnFinishContract.View view){
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public OrderUnFinishContract.View provideView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    public OrderUnFinishContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        // Each direct call yields a new OrderUnFinishModel; sharing depends on the scope.
        return new OrderUnFinishModel(apiService, spUtils);
    }
}
