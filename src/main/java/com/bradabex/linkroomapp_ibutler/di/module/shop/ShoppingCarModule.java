/*
 * Provides the ShoppingCar screen's view and model for injection. The view passed in at
 * construction is returned unchanged, and the model is created from the ApiService and SPUtils the
 * component supplies.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ShoppingCarModel;

import dagger.Provides;

/**
 * 类描述：ShoppingCar页面module类
 */
@dagger.Module
public class ShoppingCarModule {

    /**
     * Held from construction onward; provideView always returns this same reference.
     */
    private ShoppingCarContract.View mView;



    public ShoppingCarModule(ShoppingCarContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ShoppingCarContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ShoppingCarContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ShoppingCarModel(apiService, spUtils);
    }

}
