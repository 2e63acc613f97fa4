/*
 * Provides the order detail info screen's view, which is the object passed to the constructor,
 * together with an OrderDetailInfoModel built from the component's ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OrderDetailInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OrderDetailInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailInfoModule {
    /**
     * Captured by the constructor and returned by provideView unchanged, so every consumer in the
     * scope sees the same view.
     */
    private OrderDetailInfoContract.View view;

    public OrderDetailInfoModule(OrderDetailInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderDetailInfoContract.View provideView(){
        return this.view;
    }

    /**
     * Returns a new OrderDetailInfoModel per call; the scope annotation allows a component to keep
     * one per activity.
     */
    @ActivityScope
    @Provides
    public OrderDetailInfoContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new OrderDetailInfoModel(apiService, spUtils);
    }
}
