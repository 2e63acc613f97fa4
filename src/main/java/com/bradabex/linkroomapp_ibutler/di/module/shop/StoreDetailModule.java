/*
 * Gives a Dagger graph the StoreDetail screen's view and model. The constructor stores the view
 * that provideView returns, and provideModel creates the model from the injected ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.StoreDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.StoreDetailModel;

import dagger.Provides;

/**
 * 类描述：StoreDetail页面module类
 */
@dagger.Module
public class StoreDetailModule {

    /**
     * Assigned by the constructor and returned as the same reference by provideView each time.
     */
    private StoreDetailContract.View mView;



    public StoreDetailModule(StoreDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public StoreDetailContract.View provideView() {
        return this.mView;
    }

    /**
     * Scoped to the activity, so a component with that scope creates this model once and reuses it
     * for every injection point.
     */
    @ActivityScope
    @Provides
    public StoreDetailContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        return new StoreDetailModel(apiService, spUtils);
    }

}
