/*
 * Exposes the merchant-information screen's view and model to Dagger. The view given at
 * construction is returned directly, and the model is built from the component's ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.ShopInfoModel;

import dagger.Provides;

/**
 * 类描述：商户信息页面module类
 */
@dagger.Module
public class ShopInfoModule {
    /**
     * Set in the constructor and returned unchanged by provideView.
     */
    private ShopInfoContract.View mView;


    public ShopInfoModule(ShopInfoContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public ShopInfoContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    public ShopInfoContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new ShopInfoModel(apiService, spUtils);
    }
}
