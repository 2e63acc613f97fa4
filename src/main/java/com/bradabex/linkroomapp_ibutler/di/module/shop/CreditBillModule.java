/*
 * Binds CreditBillContract's view and model for an activity-scoped Dagger component. The view is
 * the instance passed to the constructor, and the model is built from the injected ApiService and
 * SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.di.module.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.di.scope.ActivityScope;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.CreditBillContract;
import com.bradabex.linkroomapp_ibutler.mvp.model.shop.CreditBillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditBillModule {
    private CreditBillContract.View view;

    /**
     * 构建CreditBillModule时将View的实现类传进来,这样就可以为View提供数据了
     */
    public CreditBillModule(CreditBillContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CreditBillContract.View provideView() {
        // Returns the constructor argument as it is, so a null view surfaces as a
        // NullPointerException in CreditBillModule_ProvideViewFactory.get().
        return this.view;
    }

    @ActivityScope
    @Provides
    public CreditBillContract.Model provideModel(ApiService apiService, SPUtils spUtils) {
        // Creates a fresh CreditBillModel per call. Sharing one per activity depends on the
        // component applying @ActivityScope, not on this module.
        return new CreditBillModel(apiService, spUtils);
    }
}
