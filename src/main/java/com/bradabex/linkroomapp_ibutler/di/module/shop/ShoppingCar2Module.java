/*
 * Supplies the view and model for the ShoppingCar2 screen to a Dagger graph. The constructor
 * records the view for provideView, and provideModel builds the model from the component's
 * ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ShoppingCar2Model;

import dagger.Provides;

/**
 * 类描述：ShoppingCar2页面module类
 */
@dagger.Module
public class ShoppingCar2Module {

    /**
     * Written only by the constructor; provideView returns this exact reference on every call.
     */
    private ShoppingCar2Contract.View mView;



    public ShoppingCar2Module(ShoppingCar2Contract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ShoppingCar2Contract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ShoppingCar2Contract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ShoppingCar2Model(apiService,spUtils);
    }

}
