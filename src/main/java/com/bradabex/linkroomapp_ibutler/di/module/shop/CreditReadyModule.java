/*
 * Exposes to Dagger the view passed in at construction and a CreditReadyModel built from the
 * component's ApiService and SPUtils. This is what lets a CreditReadyContract screen receive both
 * its view and its model.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditReadyContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditReadyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditReadyModule {
    /**
     * Stored by the constructor with no null check. provideView returns it as is.
     */
    private CreditReadyContract.View view;

    /**
     * 构建CreditReadyModule时将View的实现类传进来,这样就可以为View提供数据了
     *
     * @param view
     */
    public CreditReadyModule(CreditReadyContract.View view) {
        this.view = view;

    }

    @ActivityScope
    @Provides
    public CreditReadyContract.View provideView(){
        return this.view;
    }

    /**
     * Returns a new CreditReadyModel whenever it is called. Reuse within an activity comes from
     * the scope annotation on the component side.
     */
    @ActivityScope
    @Provides
    public CreditReadyContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new CreditReadyModel(apiService, spUtils);
    }
}
