/*
 * Hands a Dagger graph the shop screen's view and model. The constructor stores the view for
 * provideView to return, and the model is made from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ShopModel;

import dagger.Provides;

/**
 * 类描述：Shop页面module类
 */
@dagger.Module
public class ShopModule {

    /**
     * Captured once at construction; provideView returns this same object each time.
     */
    private ShopContract.View mView;


    public ShopModule(ShopContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ShopContract.View provideView() {
        return this.mView;
    }

    /**
     * Scoped to the activity, so a component of that scope makes this model once and shares it.
     */
    @ActivityScope
    @Provides
    public ShopContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ShopModel(apiService, spUtils);
    }

}
