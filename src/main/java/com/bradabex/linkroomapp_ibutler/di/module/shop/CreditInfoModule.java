/*
 * Binds CreditInfoContract's view and model for an activity-scoped Dagger component. The view is
 * the instance given to the constructor, and the model is built from the injected ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditInfoModule {
    private CreditInfoContract.View view;

    /**
     * 构建CreditInfoModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public CreditInfoModule(CreditInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CreditInfoContract.View provideView() {
        // Returns the constructor argument unchanged, so a null view appears as a
        // NullPointerException in CreditInfoModule_ProvideViewFactory.get().
        return this.view;
    }

    @ActivityScope
    @Provides
    public CreditInfoContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        // Builds a new CreditInfoModel per call. Reuse within an activity comes from the component
        // applying @ActivityScope, not from this module.
        return new CreditInfoModel(apiService, spUtils);
    }
}
