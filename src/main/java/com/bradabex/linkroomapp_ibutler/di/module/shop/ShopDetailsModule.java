/*
 * Binds the shop-details screen's view and model into a Dagger graph. The view supplied to the
 * constructor is returned as is, and the model is constructed from the injected ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ShopDetailsModel;

import dagger.Provides;

/**
 * 类描述：ShopDetails页面module类
 */
@dagger.Module
public class ShopDetailsModule {

    /**
     * Stored by the constructor and never changed; provideView always returns this reference.
     */
    private ShopDetailsContract.View mView;



    public ShopDetailsModule(ShopDetailsContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ShopDetailsContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ShopDetailsContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ShopDetailsModel(apiService, spUtils);
    }

}
