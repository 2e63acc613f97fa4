/*
 * Provides Dagger with the open-credit screen's view, taken from the constructor, and an
 * OpenCreditModel built from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.OpenCreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.OpenCreditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenCreditModule {
    /**
     * Kept from construction and handed back by provideView without any change.
     */
    private OpenCreditContract.View view;

    public OpenCreditModule(OpenCreditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OpenCreditContract.View provideView(){
        return this.view;
    }

    /**
     * Constructs a new OpenCreditModel every time it is called; one-per-activity reuse depends on
     * the scope annotation.
     */
    @ActivityScope
    @Provides
    public OpenCreditContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new OpenCreditModel(apiService, spUtils);
    }
}
