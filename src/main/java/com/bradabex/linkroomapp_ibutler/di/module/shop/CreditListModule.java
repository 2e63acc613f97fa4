/*
 * Gives Dagger the credit screen's view and model. The view is the instance handed to the
 * constructor, and the model is a CreditListModel built from the ApiService and SPUtils that the
 * component supplies.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditListContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditListModule {
    /**
     * Set once by the constructor and returned unchanged by provideView, so every injection of the
     * view gets that same object.
     */
    private CreditListContract.View view;

    /**
     * 构建CreditListModule时将View的实现类传进来,这样就可以为View提供数据了
     *
     * @param view
     */
    public CreditListModule(CreditListContract.View view) {
        this.view = view;

    }

    @ActivityScope
    @Provides
    public CreditListContract.View provideView(){
        return this.view;
    }

    /**
     * Creates a new CreditListModel on each call. The scope annotation lets a scoped component
     * keep one per activity scope.
     */
    @ActivityScope
    @Provides
    public CreditListContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new CreditListModel(apiService, spUtils);
    }
}
