/*
 * Binds the view supplied to the constructor and a CreditUnReadyModel for Dagger. The model is
 * created from the ApiService and SPUtils the component provides, so both parts of a
 * CreditUnReadyContract screen come from one module instance.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditUnReadyContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditUnReadyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditUnReadyModule {
    /**
     * Stays the same for the module's lifetime. provideView returns exactly this reference.
     */
    private CreditUnReadyContract.View view;

    /**
     * 构建CreditUnReadyModule时将View的实现类传进来,这样就可以为View提供数据了
     *
     * @param view
     */
    public CreditUnReadyModule(CreditUnReadyContract.View view) {
        this.view = view;

    }

    @ActivityScope
    @Provides
    public CreditUnReadyContract.View provideView(){
        return this.view;
    }

    /**
     * Builds a new CreditUnReadyModel per call. The activity-scope annotation lets a scoped
     * component reuse one.
     */
    @ActivityScope
    @Provides
    public CreditUnReadyContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new CreditUnReadyModel(apiService, spUtils);
    }
}
