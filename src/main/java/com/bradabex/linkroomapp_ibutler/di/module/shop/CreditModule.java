/*
 * Gives Dagger the credit screen's view and model. The view is whatever the constructor received,
 * and the model is a CreditModel made from the injected ApiService and SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditModule {
    /**
     * Held for the module's lifetime and handed out unchanged by provideView.
     */
    private CreditContract.View view;

    /**
     * 构建CreditModule时将View的实现类传进来,这样就可以为View提供数据了
     *
     * @param view
     */
    public CreditModule(CreditContract.View view) {
        this.view = view;

    }

    @ActivityScope
    @Provides
    public CreditContract.View provideView(){
        return this.view;
    }

    /**
     * Each call constructs a new CreditModel. Keeping one instance per activity scope relies on
     * the component honoring the scope annotation.
     */
    @ActivityScope
    @Provides
    public CreditContract.Model provideModel(ApiService apiService, SPUtils spUtils){
        return new CreditModel(apiService, spUtils);
    }
}
